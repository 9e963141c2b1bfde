/*
 * Selects which motor a command targets: left, right or both, each as a one-byte code.
 */
package com.valtedor.ble.type

public enum class SrvoMotorType(private val value: Byte) {
    LEFT(0x00),
    RIGHT(0x01),
    /**
     * 0xFF is out of Byte range, so toByte() stores it as -1.
     */
    ALL(0xFF.toByte());

    fun getValue(): Byte {
        return value
    }
}
