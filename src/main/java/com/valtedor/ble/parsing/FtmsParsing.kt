/*
 * Each machine-data parser reads the flags at the start of the packet, then walks a Reader forward
 * through the fields. It stores the wanted ones, scaled, in a new data object and skips the rest
 * by their byte size. The flag checks must keep the packet's field order, because each field's
 * offset is the sum of the sizes before it. Short packets do not fail: reads past the end give
 * null fields. The status, training-status and control-point parsers read single bytes and map
 * them to enums or a response object.
 */
package com.valtedor.ble.parsing

import com.valtedor.ble.data.CrossTrainerData
import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.data.FtmsBaseData
import com.valtedor.ble.data.HrData
import com.valtedor.ble.data.IndoorBikeData
import com.valtedor.ble.data.RowerData
import com.valtedor.ble.data.StepClimberData
import com.valtedor.ble.data.TreadmillData
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.TrainingStatusType

import no.nordicsemi.android.ble.data.Data

/*
 Parsing of the FTMS (0x1826) and Heart Rate (0x180D) characteristics: fields follow the flags in the order of the
 Bluetooth FTMS / HRS specifications; a field whose flag is clear is absent
 */
object FtmsParsing {
    /**
     * The low four bits of each Nordic Data format constant are its byte size, so read advances
     * the offset by 1, 2 or 3. The offset moves even when a read past the end returns null, so
     * every later field is null too.
     */
    private class Reader(private val data: Data, var offset: Int) {
        /**
         * `and` binds tighter than `!=`, so this tests one bit: flags 0x0084 has bits 2 and 7 set.
         */
        fun has(flags: Int, bit: Int) = flags and (1 shl bit) != 0
        private fun read(format: Int): Int? =
            data.getIntValue(format, offset).also { offset += format and 0x0F }
        fun uint8() = read(Data.FORMAT_UINT8)
        fun uint16() = read(Data.FORMAT_UINT16_LE)
        fun sint16() = read(Data.FORMAT_SINT16_LE)
        fun uint24() = read(Data.FORMAT_UINT24_LE)
        fun skip(length: Int) { offset += length }

        // Total Energy (uint16 kcal), Energy Per Hour (uint16), Energy Per Minute (uint8)
        fun energy(target: FtmsBaseData) { target.totalEnergy = uint16(); skip(3) }
        // Elapsed Time, Remaining Time (uint16 s)
        fun times(flags: Int, elapsedBit: Int, target: FtmsBaseData) {
            if (has(flags, elapsedBit)) target.elapsedTime = uint16()
            if (has(flags, elapsedBit + 1)) target.remainingTime = uint16()
        }
    }

    private fun Int.scaled(resolution: Double) = this * resolution

    @JvmStatic
    fun parsingTreadmillData(data: Data): TreadmillData? {
        // A packet shorter than the flags gives null rather than an empty object.
        val flags = data.getIntValue(Data.FORMAT_UINT16_LE, 0) ?: return null
        val result = TreadmillData()
        with(Reader(data, 2)) {
            // Bit 0 works the other way: speed is present when it is clear, and raw 1050 becomes
            // 10.5. With flags 0x0084, speed is read at offset 2, distance at 4–6 and total energy
            // at 7–8. The offset ends at 12 after the skipped energy per hour and per minute.
            if (!has(flags, 0)) result.instantaneousSpeed = uint16()?.scaled(0.01)
            if (has(flags, 1)) skip(2) // average speed
            if (has(flags, 2)) result.totalDistance = uint24()
            // Inclination is signed, so raw -25 becomes -2.5; the 2-byte ramp angle after it is
            // skipped.
            if (has(flags, 3)) { result.inclination = sint16()?.scaled(0.1); skip(2) } // + ramp angle
            if (has(flags, 4)) { result.positiveElevationGain = uint16()?.scaled(0.1); skip(2) } // + negative
            if (has(flags, 5)) skip(1) // instantaneous pace
            if (has(flags, 6)) skip(1) // average pace
            if (has(flags, 7)) energy(result)
            if (has(flags, 8)) result.heartRate = uint8()
            if (has(flags, 9)) skip(1) // metabolic equivalent
            times(flags, 10, result)
        }
        return result
    }

    @JvmStatic
    fun parsingIndoorBikeData(data: Data): IndoorBikeData? {
        val flags = data.getIntValue(Data.FORMAT_UINT16_LE, 0) ?: return null
        val result = IndoorBikeData()
        with(Reader(data, 2)) {
            if (!has(flags, 0)) result.instantaneousSpeed = uint16()?.scaled(0.01)
            if (has(flags, 1)) skip(2) // average speed
            // Cadence comes in half units: raw 170 becomes 85.0.
            if (has(flags, 2)) result.instantaneousCadence = uint16()?.scaled(0.5)
            if (has(flags, 3)) skip(2) // average cadence
            if (has(flags, 4)) result.totalDistance = uint24()
            // Kept as the raw signed value, unlike the machine-status target, which the manager
            // divides by 10.
            if (has(flags, 5)) result.resistanceLevel = sint16()
            if (has(flags, 6)) result.instantaneousPower = sint16()
            if (has(flags, 7)) skip(2) // average power
            if (has(flags, 8)) energy(result)
            if (has(flags, 9)) result.heartRate = uint8()
            if (has(flags, 10)) skip(1) // metabolic equivalent
            times(flags, 11, result)
        }
        return result
    }

    @JvmStatic
    fun parsingCrossTrainerData(data: Data): CrossTrainerData? {
        // The cross trainer's flags take three bytes, so its fields begin at offset 3.
        val flags = data.getIntValue(Data.FORMAT_UINT24_LE, 0) ?: return null
        val result = CrossTrainerData()
        with(Reader(data, 3)) {
            if (!has(flags, 0)) result.instantaneousSpeed = uint16()?.scaled(0.01)
            if (has(flags, 1)) skip(2) // average speed
            if (has(flags, 2)) result.totalDistance = uint24()
            if (has(flags, 3)) { result.stepPerMinute = uint16(); skip(2) } // + average step rate
            if (has(flags, 4)) skip(2) // stride count
            // Elevation gain is stored unscaled here, unlike the treadmill's, which is multiplied
            // by 0.1.
            if (has(flags, 5)) { result.positiveElevationGain = uint16()?.toDouble(); skip(2) } // + negative
            if (has(flags, 6)) { result.inclination = sint16()?.scaled(0.1); skip(2) } // + ramp angle
            if (has(flags, 7)) result.resistanceLevel = sint16()
            if (has(flags, 8)) result.instantaneousPower = sint16()
            if (has(flags, 9)) skip(2) // average power
            if (has(flags, 10)) energy(result)
            if (has(flags, 11)) result.heartRate = uint8()
            if (has(flags, 12)) skip(1) // metabolic equivalent
            times(flags, 13, result)
        }
        return result
    }

    @JvmStatic
    fun parsingRowerData(data: Data): RowerData? {
        val flags = data.getIntValue(Data.FORMAT_UINT16_LE, 0) ?: return null
        val result = RowerData()
        with(Reader(data, 2)) {
            // With bit 0 clear, stroke rate (uint8, half units) and stroke count (uint16) both
            // follow, three bytes in all.
            if (!has(flags, 0)) { result.strokeRate = uint8()?.scaled(0.5); result.strokeCount = uint16() }
            if (has(flags, 1)) skip(1) // average stroke rate
            if (has(flags, 2)) result.totalDistance = uint24()
            if (has(flags, 3)) result.instantaneousPace = uint16()?.toDouble() // s / 500 m
            if (has(flags, 4)) skip(2) // average pace
            if (has(flags, 5)) result.instantaneousPower = sint16()
            if (has(flags, 6)) skip(2) // average power
            if (has(flags, 7)) result.resistanceLevel = sint16()
            if (has(flags, 8)) energy(result)
            if (has(flags, 9)) result.heartRate = uint8()
            if (has(flags, 10)) skip(1) // metabolic equivalent
            times(flags, 11, result)
        }
        return result
    }

    @JvmStatic
    fun parsingStepClimberData(data: Data): StepClimberData? {
        val flags = data.getIntValue(Data.FORMAT_UINT16_LE, 0) ?: return null
        val result = StepClimberData()
        with(Reader(data, 2)) {
            // With bit 0 clear, floors and step count follow as two uint16 values.
            if (!has(flags, 0)) { result.floors = uint16(); result.stepCount = uint16() }
            if (has(flags, 1)) result.stepPerMinute = uint16()
            if (has(flags, 2)) skip(2) // average step rate
            if (has(flags, 3)) result.positiveElevationGain = uint16()?.toDouble()
            if (has(flags, 4)) energy(result)
            if (has(flags, 5)) result.heartRate = uint8()
            if (has(flags, 6)) skip(1) // metabolic equivalent
            times(flags, 7, result)
        }
        return result
    }

    /*
     Heart Rate Measurement: flags bit 0 selects an 8-bit or a 16-bit value
     */
    @JvmStatic
    fun parsingHrMeasurement(data: Data): HrData? {
        // Only bit 0 of the flags is used, and later fields are not read. 00 48 gives 72; 01 2C 01
        // gives 300 from the little-endian 16-bit value.
        val flags = data.getIntValue(Data.FORMAT_UINT8, 0) ?: return null
        val value = data.getIntValue(if (flags and 0x01 != 0) Data.FORMAT_UINT16_LE else Data.FORMAT_UINT8, 1)
            ?: return null
        return HrData().apply { hr = value }
    }

    @JvmStatic
    fun parsingTrainingStatus(data: Data): TrainingStatusType? {
        // The byte at offset 0 is ignored; a value with no matching TrainingStatusType gives null.
        val value = data.getIntValue(Data.FORMAT_UINT8, 1) ?: return null
        return TrainingStatusType.values().firstOrNull { it.value == value }
    }

    @JvmStatic
    fun parsingFitnessMachineStatus(data: Data): FitnessMachineStatusType? {
        val opCode = data.getIntValue(Data.FORMAT_UINT8, 0) ?: return null
        // Null for a one-byte packet. Entries without a parameter match any value, while the two
        // 0x02 entries need an exact one: 02 01 gives stopped, 02 02 gives paused, and a lone 02
        // or 02 05 gives null.
        val parameter = data.getIntValue(Data.FORMAT_UINT8, 1)
        return FitnessMachineStatusType.values().firstOrNull {
            it.opCode == opCode && (it.parameter == null || it.parameter == parameter)
        }
    }

    @JvmStatic
    fun parsingControlPointResponse(data: Data): FitnessMachineControlPointResponseData? {
        // Only packets starting with the response code 0x80 parse. The next two bytes are passed
        // on, each null when the packet ends before it.
        if (data.getIntValue(Data.FORMAT_UINT8, 0) != 0x80) return null
        return FitnessMachineControlPointResponseData(
            data.getIntValue(Data.FORMAT_UINT8, 1),
            data.getIntValue(Data.FORMAT_UINT8, 2)
        )
    }
}
