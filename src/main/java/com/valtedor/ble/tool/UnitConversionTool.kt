package com.valtedor.ble.tool

import java.math.BigDecimal
import java.math.RoundingMode

object UnitConversionTool {
    private const val KM_PER_MILE = 1.609344

    // km (or km/h) to miles (or mi/h), rounded half up to the given scale
    @JvmStatic
    fun getMi(km: Double, scale: Int): Double =
        BigDecimal.valueOf(km).divide(BigDecimal.valueOf(KM_PER_MILE), scale, RoundingMode.HALF_UP).toDouble()
}
