/*
 * Adds nothing to the FTMS base values; only its type sets it apart.
 */
package com.valtedor.ble.data

class TreadmillData : FtmsBaseData()
