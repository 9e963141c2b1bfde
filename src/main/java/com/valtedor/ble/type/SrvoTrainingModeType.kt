/*
 * Gives each training mode a one-byte code and a separate integer apiValue.
 */
package com.valtedor.ble.type

enum class SrvoTrainingModeType(val value: Byte, val apiValue: Int) {
    STANDARD_MODE(0x00, 1),
    ECCENTRIC_MODE(0x01, 2),
    ISOKINETIC_MODE(0x02, 3)
}
