package com.pelnelio.sole_v2.service

import android.os.Handler
import android.os.Looper
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.google.gson.Gson
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.type.WearMsgDataType
import com.pelnelio.sole_v2.type.WearStatusType
import com.valtedor.ble.data.wear.WearHrData
import com.valtedor.ble.manager.BleDataManager

/**
 * Messages from the Wear OS app: "/hr" carries the heart rate (WearHrData JSON), "/cmd" a WearStatusType id (start / stop);
 * both go to the listeners of MyApplication's WearServiceManager on the main thread
 */
class WearListenerService : WearableListenerService() {

    override fun onMessageReceived(messageEvent: MessageEvent) {
        val type = WearMsgDataType.values().firstOrNull { "/" + it.name.lowercase() == messageEvent.path } ?: return
        val text = String(messageEvent.data, Charsets.UTF_8).trim()
        val value = if (type == WearMsgDataType.HR) {
            // kept as the watch's latest heart rate, which wins over a strap's while it is fresh
            val wearHrData = try { Gson().fromJson(text, WearHrData::class.java) } catch (e: Exception) { null } ?: return
            BleDataManager.nowWearHrData = wearHrData
            wearHrData.hrValue ?: return
        } else text.toIntOrNull() ?: return
        val wearServiceManager = (application as MyApplication).wearServiceManager ?: return
        Handler(Looper.getMainLooper()).post {
            val listeners = wearServiceManager.listenerArray.toList()
            when (type) {
                WearMsgDataType.HR -> listeners.forEach { it.wearDataReceive(value) }
                WearMsgDataType.CMD -> when (value) {
                    WearStatusType.MACHINE_IS_START.id -> listeners.forEach { it.onStart() }
                    WearStatusType.MACHINE_IS_STOP.id -> listeners.forEach { it.onStop() }
                }
                else -> {}
            }
        }
    }
}
