/*
 * Builds the byte payloads written to the Fitness Machine Control Point: the op code first, then
 * any parameter bytes.
 */
package com.valtedor.ble.cmd

import kotlin.math.roundToInt

import no.nordicsemi.android.ble.data.Data

import timber.log.Timber

/*
 Fitness Machine Control Point (0x2AD9) requests: op code, then the parameter in little endian
 */
object FitnessMachineControlPointCmd {
    const val REQUEST_CONTROL = 0x00
    const val RESET = 0x01
    const val SET_TARGET_SPEED = 0x02
    const val SET_TARGET_INCLINATION = 0x03
    const val SET_TARGET_RESISTANCE_LEVEL = 0x04
    const val START_OR_RESUME = 0x07
    const val STOP_OR_PAUSE = 0x08
    const val RESPONSE_CODE = 0x80

    /**
     * Each Int keeps only its low 8 bits through toByte, so callers split wider values into bytes
     * first.
     */
    private fun cmd(vararg bytes: Int): Data {
        Timber.d("FitnessMachineControlPointCmd bytes=${bytes.joinToString()}")
        return Data(ByteArray(bytes.size) { bytes[it].toByte() })
    }

    @JvmStatic
    fun requestControl(): Data = cmd(REQUEST_CONTROL)

    @JvmStatic
    fun reset(): Data = cmd(RESET)

    @JvmStatic
    fun startOrResume(): Data = cmd(START_OR_RESUME)

    /**
     * Stop and pause share one op code and differ by the parameter byte, 0x01 or 0x02.
     */
    @JvmStatic
    fun stop(): Data = cmd(STOP_OR_PAUSE, 0x01)

    @JvmStatic
    fun pause(): Data = cmd(STOP_OR_PAUSE, 0x02)

    // uint16, 0.01 km/h
    @JvmStatic
    fun setTargetSpeed(speedKmH: Float): Data {
        // Clamped to the uint16 range: 12.5 km/h gives 1250 = 0x04E2, sent as E2 then 04.
        val value = (speedKmH * 100).roundToInt().coerceIn(0, 0xFFFF)
        return cmd(SET_TARGET_SPEED, value and 0xFF, value shr 8)
    }

    // sint16, 0.1 %
    @JvmStatic
    fun setTargetInclination(inclination: Float): Data {
        val value = (inclination * 10).roundToInt().coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
        // Negative values go out as two's complement bytes: -2.5 % gives -25, sent as E7 then FF.
        return cmd(SET_TARGET_INCLINATION, value and 0xFF, (value shr 8) and 0xFF)
    }

    // uint8, 0.1
    @JvmStatic
    fun setTargetResistanceLevel(level: Float): Data {
        val value = (level * 10).roundToInt().coerceIn(0, 0xFF)
        return cmd(SET_TARGET_RESISTANCE_LEVEL, value)
    }
}
