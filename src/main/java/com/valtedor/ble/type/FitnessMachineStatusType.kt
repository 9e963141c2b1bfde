package com.valtedor.ble.type

/*
 Fitness Machine Status (0x2ADA) op codes; 0x02 is split by its parameter (0x01 stop, 0x02 pause)
 */
enum class FitnessMachineStatusType(val opCode: Int, val parameter: Int? = null) {
    RESET(0x01),
    FITNESS_MACHINE_STOPPED_BY_THE_USER(0x02, 0x01),
    FITNESS_MACHINE_PAUSED_BY_THE_USER(0x02, 0x02),
    FITNESS_MACHINE_STOPPED_BY_SAFETY_KEY(0x03),
    FITNESS_MACHINE_STARTED_OR_RESUMED_BY_THE_USER(0x04),
    TARGET_SPEED_CHANGED(0x05),
    TARGET_INCLINE_CHANGED(0x06),
    TARGET_RESISTANCE_LEVEL_CHANGED(0x07),
    TARGET_POWER_CHANGED(0x08),
    TARGET_HEART_RATE_CHANGED(0x09),
    CONTROL_PERMISSION_LOST(0xFF)
}
