package com.valtedor.ble.type

/*
 Fitness Machine Type bits of the FTMS service data (AD type 0x16, UUID 0x1826)
 */
enum class BleFtmsMachineType(val bit: Int) {
    TREADMILL(0),
    ELLIPTICAL(1),
    STEPPER(2),
    ROWER(4),
    BIKE(5)
}
