/*
 * Gives the motor run states as one-byte codes, which getValue returns.
 */
package com.valtedor.ble.type

public enum class SrvoMotorStateType (private val value: Byte) {
    STOP(0x00),
    START(0x01),
    PAUSE(0x02);


    fun getValue(): Byte {
        return value
    }

}
