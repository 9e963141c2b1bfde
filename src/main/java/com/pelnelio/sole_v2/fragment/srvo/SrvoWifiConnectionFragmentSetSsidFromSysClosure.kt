package com.pelnelio.sole_v2.fragment.srvo

import android.net.wifi.WifiInfo
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/** Fills the SSID field with the system's current Wi-Fi SSID, without quotes. */
internal class SrvoWifiConnectionFragmentSetSsidFromSysClosure(
    private val wifiInfo: AtomicReference<WifiInfo?>,
    private val fragment: SrvoWifiConnectionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Android reports UTF-8 SSIDs wrapped in double quotes, so every quote is stripped; a
        // missing WifiInfo or SSID clears the field.
        val getSsidFromSys = wifiInfo.get()?.ssid?.replace("\"", "") ?: ""

        fragment.binding?.ssid?.setText(getSsidFromSys)

    }
}
