package com.valtedor.ble.tool

/*
 A simple FTMS device is a console that is not one of the brands' own: it sends speed and time but no distance or
 calories, which the app then calculates itself
 */
object CheckSimpleFtmsDeviceTool {
    private val fullFtmsNamePrefixes = listOf("SOLE", "SPIRIT", "XTERRA")

    @JvmStatic
    fun isSimpleFtmsDevice(bleName: String?): Boolean {
        if (bleName.isNullOrEmpty()) return false
        return fullFtmsNamePrefixes.none { bleName.startsWith(it, ignoreCase = true) }
    }
}
