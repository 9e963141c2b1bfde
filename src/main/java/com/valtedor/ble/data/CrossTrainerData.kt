/*
 * Adds no fields: a distinct type over the shared FTMS values.
 */
package com.valtedor.ble.data

class CrossTrainerData : FtmsBaseData()
