/*
 * Maps each accessory to a display string, an integer API code and a URL constant from Parameter.
 */
package com.pelnelio.sole_v2.type

import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.R

enum class SrvoAccessoryType(val stringId: Int, val apiValue: Int, val httpUrl: String) {
    /**
     * API codes don't follow declaration order (BELT is 4 but declared second), so look entries up
     * by apiValue, not by ordinal.
     */
    HANDLES(R.string.accessories_handles, 1, Parameter.ACCESSORIES_HANDLES),
    BELT(R.string.accessories_belt, 4, Parameter.ACCESSORIES_BELT),
    ANKLE_STRAP(R.string.accessories_ankle_strap, 2, Parameter.ACCESSORIES_ANKLE_STRAP),
    BAR(R.string.accessories_bar, 3, Parameter.ACCESSORIES_BAR),
    BENCH(R.string.accessories_bench, 5, Parameter.ACCESSORIES_BENCH)
}
