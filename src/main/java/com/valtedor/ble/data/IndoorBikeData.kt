/*
 * Adds nothing to the FTMS base values; only its type differs.
 */
package com.valtedor.ble.data

class IndoorBikeData : FtmsBaseData()
