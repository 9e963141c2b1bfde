package com.valtedor.ble.data

import java.util.Date

/*
 Values of the FTMS data characteristics, already scaled to their units; null when the machine does not send the field
 */
open class FtmsBaseData {
    var createDate: Date? = Date()

    var instantaneousSpeed: Double? = null // km/h
    var totalDistance: Int? = null // m
    var inclination: Double? = null // %
    var positiveElevationGain: Double? = null // m
    var instantaneousPace: Double? = null // s
    var instantaneousCadence: Double? = null // 1/min
    var instantaneousPower: Int? = null // W
    var resistanceLevel: Int? = null
    var stepPerMinute: Int? = null
    var strokeRate: Double? = null // strokes/min
    var totalEnergy: Int? = null // kcal
    var heartRate: Int? = null // bpm
    var elapsedTime: Int? = null // s
    var remainingTime: Int? = null // s

    override fun toString(): String {
        return "${javaClass.simpleName}(speed=$instantaneousSpeed, distance=$totalDistance, inclination=$inclination, " +
                "elevationGain=$positiveElevationGain, pace=$instantaneousPace, cadence=$instantaneousCadence, " +
                "power=$instantaneousPower, level=$resistanceLevel, spm=$stepPerMinute, strokeRate=$strokeRate, " +
                "energy=$totalEnergy, heartRate=$heartRate, elapsed=$elapsedTime, remaining=$remainingTime)"
    }
}
