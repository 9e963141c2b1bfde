package com.pelnelio.sole_v2.tools

import java.util.Locale

/**
 * 秒數的顯示格式
 */
object TimeTools {

    /**
     * 秒 -> MM:SS; isShowHour 時滿一小時顯示 H:MM:SS, 否則分鐘持續累加 (e.g. 75:00)
     */
    @JvmStatic
    @JvmOverloads
    fun secToTime(sec: Int, isShowHour: Boolean = true): String =
        if (isShowHour && sec >= 3600) String.format(Locale.US, "%d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60)
        else String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60)

    /** 秒 -> M:SS (休息時間) */
    @JvmStatic
    fun secToTime02(sec: Int): String = UnitConversion.secToTimeMinute(sec)
}
