/*
 * Whether a weight is per side or total, with integer API codes.
 */
package com.pelnelio.sole_v2.type

enum class SrvoProgramWeightSideType(val apiValue: Int) {
    PER_SIDE(1),
    TOTAL(2)
}
