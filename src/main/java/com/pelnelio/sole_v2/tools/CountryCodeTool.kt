/*
 * Finds a country code for the device. It prefers the ISO code of the current mobile network and
 * falls back to the default locale's country.
 */
package com.pelnelio.sole_v2.tools

import android.content.Context
import android.telephony.TelephonyManager

import java.util.Locale

import timber.log.Timber

object CountryCodeTool {
    /**
     * 用 TelephonyManager?.networkCountryIso 與 Locale.getDefault().country 來取得國碼
     * 沒有值回 ""
     */
    @JvmStatic
    fun getCountryCode(context: Context):String{
        var countryCode:String? = null
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            countryCode = telephonyManager?.networkCountryIso
        }catch (e:Exception){
            Timber.e(e)
        }
        Timber.d("telephonyManager?.networkCountryIso=$countryCode")

        // A null value (no TelephonyManager, or an exception above) and an empty string both fall
        // through to the locale fallback.
        if(!countryCode.isNullOrEmpty()) return countryCode

        countryCode = Locale.getDefault().country
        Timber.d("Locale.getDefault().country=$countryCode")
        return countryCode ?: ""
    }
}
