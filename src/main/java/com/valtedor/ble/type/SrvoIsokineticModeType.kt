/*
 * Maps each isokinetic speed mode to its one-byte code, which getValue returns.
 */
package com.valtedor.ble.type

public enum class SrvoIsokineticModeType(private val value: Byte) {
    FAST(0x01),
    SLOW(0x00);

    fun getValue(): Byte {
        return value
    }
}
