/*
 * Reads Wi-Fi and connectivity state from Android system services. The synchronous getWifiInfo
 * feeds getSSID, while its overload asks ConnectivityManager for a Wi-Fi network and reports
 * through the caller's callback. getConnectionType maps the active network's transports to a small
 * integer code, and isInternetConnected only checks whether that code is nonzero.
 */
package com.pelnelio.sole_v2.tools

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import timber.log.Timber

@SuppressLint("ServiceCast")
object WiFiTool {

    fun getWifiInfo(context: Context) : WifiInfo? {
        // A failed lookup or cast gives null instead of throwing, so callers get a null WifiInfo.
        val wifiManager = try {
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        } catch (e: Exception) {
            null
        }
        return wifiManager?.connectionInfo
    }

    fun getWifiInfo(context: Context,networkCallback : ConnectivityManager.NetworkCallback) {
        val connectivityManager =  context.applicationContext.getSystemService(ConnectivityManager::class.java)
        // Results arrive later through the given callback, and nothing is returned here.
        connectivityManager.requestNetwork(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
            ,networkCallback
        )
    }


    /**
     * 回傳目前 WifiInfo 的 SSID，取不到 WifiInfo 時回 null
     */
    fun getSSID(context: Context) : String? {
        val connectionInfo = getWifiInfo(context)  ?: return null
        return connectionInfo.ssid
    }


    @JvmStatic
    @Synchronized
    fun isInternetConnected(context: Context):Boolean{
        // Zero covers both having no active network and having one with none of the three checked
        // transports, so this is false in either case.
        return getConnectionType(context) != 0
    }

    /**
     * @return 0 為未定義, 1 為行動網路, 2 為 Wi-Fi, 3 為 VPN
     */
    @JvmStatic
    @Synchronized
    fun getConnectionType(context: Context): Int {
        var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn

        val cm = try {
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        if (cm != null) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (capabilities != null) {
                // The order of these checks settles overlaps. A network that reports both Wi-Fi
                // and VPN transports gives 2, and VPN gives 3 only when neither Wi-Fi nor cellular
                // is present.
                result = when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        2
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        1
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                        3
                    }
                    else -> 0
                }
            }
        }

        return result
    }
}
