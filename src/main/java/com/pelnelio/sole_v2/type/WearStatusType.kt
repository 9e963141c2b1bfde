package com.pelnelio.sole_v2.type

// Commands sent to the Wear OS app; id is the value carried in the message
enum class WearStatusType(val id: Int) {
    MACHINE_IS_START(1),
    MACHINE_IS_STOP(2),
    CALL_WEAR_OPEN(3)
}
