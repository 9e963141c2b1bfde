/*
 * FTMS base values plus a stroke count, which stays null until set.
 */
package com.valtedor.ble.data

class RowerData : FtmsBaseData() {
    var strokeCount: Int? = null
}
