package com.pelnelio.sole_v2.tools

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToLong

/**
 * 公制 / 英制單位換算與時間格式.
 * 字串版本以 HALF_UP 取到 scale 位小數, 無法解析的輸入回傳 "0".
 */
object UnitConversion {
    private const val KM_PER_MI = 1.609344
    private const val LB_PER_KG = 2.2046226218
    private const val FT_PER_M = 3.2808398950
    private const val CM_PER_IN = 2.54

    /** value * factor, 取 scale 位小數 */
    private fun convert(value: String?, scale: Int, factor: Double): String =
        value?.trim()?.toBigDecimalOrNull()?.multiply(BigDecimal.valueOf(factor))
            ?.setScale(scale, RoundingMode.HALF_UP)?.toPlainString() ?: "0"

    /** km -> mi */
    @JvmStatic @JvmOverloads
    fun getMi(km: String?, scale: Int = 2): String = convert(km, scale, 1 / KM_PER_MI)

    /** mi -> km (也用於 秒/km -> 秒/mi) */
    @JvmStatic
    fun getKm(mi: String?, scale: Int): String = convert(mi, scale, KM_PER_MI)

    /** lb -> kg */
    @JvmStatic @JvmOverloads
    fun getKg(lb: String?, scale: Int = 2): String = convert(lb, scale, 1 / LB_PER_KG)

    /** lb -> kg */
    @JvmStatic
    fun getKg(lb: Double): Double = lb / LB_PER_KG

    /** kg -> lb */
    @JvmStatic @JvmOverloads
    fun getLb(kg: String?, scale: Int = 2): String = convert(kg, scale, LB_PER_KG)

    /** kg -> lb, 無條件進位到 decimal 位小數 */
    @JvmStatic
    fun getLbCeiling(kg: Double, decimal: Int): String =
        BigDecimal.valueOf(kg * LB_PER_KG).setScale(6, RoundingMode.HALF_UP).setScale(decimal, RoundingMode.CEILING).toPlainString()

    /** m -> ft */
    @JvmStatic @JvmOverloads
    fun getM_ToFt(m: String?, scale: Int = 2): String = convert(m, scale, FT_PER_M)

    /** ft -> m */
    @JvmStatic
    fun getFtToM(ft: String?, scale: Int): String = convert(ft, scale, 1 / FT_PER_M)

    /** 身高 ft + in -> cm */
    @JvmStatic
    fun getCm(ft: String?, inch: String?, scale: Int): String {
        val inches = (ft?.trim()?.toDoubleOrNull() ?: 0.0) * 12 + (inch?.trim()?.toDoubleOrNull() ?: 0.0)
        return convert(inches.toString(), scale, CM_PER_IN)
    }

    /** in -> cm */
    @JvmStatic
    fun getCm(inch: String?, scale: Int): String = convert(inch, scale, CM_PER_IN)

    /** cm -> in */
    @JvmStatic
    fun getIn(cm: String?, scale: Int): String = convert(cm, scale, 1 / CM_PER_IN)

    /** 身高 cm 的 ft 部分 (整數) */
    @JvmStatic
    fun getFt(cm: String?): String = heightInches(cm)?.let { (it / 12).toString() } ?: "0"

    /** 身高 cm 扣掉 ft 後剩下的 in (整數) */
    @JvmStatic
    fun getHeightIn(cm: String?): String = heightInches(cm)?.let { (it % 12).toString() } ?: "0"

    private fun heightInches(cm: String?): Long? = cm?.trim()?.toDoubleOrNull()?.let { (it / CM_PER_IN).roundToLong() }

    /** 秒 -> HH:MM:SS */
    @JvmStatic
    fun secToTime(sec: Int): String = String.format(Locale.US, "%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60)

    /** 秒 -> M:SS (配速) */
    @JvmStatic
    fun secToTimeMinute(sec: Int): String = String.format(Locale.US, "%d:%02d", sec / 60, sec % 60)

    /** 羅馬數字, e.g. 4 -> IV */
    @JvmStatic
    fun IntToRoman(num: Int): String {
        val values = intArrayOf(1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1)
        val symbols = arrayOf("M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I")
        var rest = num
        return buildString {
            values.forEachIndexed { i, v -> while (rest >= v) { append(symbols[i]); rest -= v } }
        }
    }

    /** SRVO 公制重量以 0.5 kg 為一級 */
    @JvmStatic
    fun getSrvoFilterWeightKg(kg: Double): Double = (kg * 2).roundToLong() / 2.0

    /** SRVO 英制單邊重量以 1 lb 為一級 */
    @JvmStatic
    fun getSrvoFilterWeightLb(kg: Double): Double = (kg * LB_PER_KG).roundToLong().toDouble()

    /** SRVO 英制總重量 (兩邊) 以 2 lb 為一級 */
    @JvmStatic
    fun getSrvoFilterWeightTotalLb(kg: Double): Double = (kg * LB_PER_KG / 2).roundToLong() * 2.0
}
