/*
 * Sends analytics events and profile values through one Mixpanel client created with the manager.
 * createObject builds a screen's event properties from the user's age and sex in Global, plus
 * whether the logged-in account has a treadmill or rower stored in the local device database.
 */
package com.pelnelio.sole_v2.manager

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoDatabase
import android.content.Context
import org.json.JSONObject

class MixpanelManager(val myApplication: MyApplication) {
    private val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(myApplication, "YOUR_MIXPANEL_TOKEN", false)
    /**
     * Events without properties go through the name-only track call, and a given JSONObject is
     * sent as the event's properties.
     */
    fun trackEvent(eventName: String, properties: JSONObject? = null) {
        if (properties != null) {
            mixpanel.track(eventName, properties)
        } else {
            mixpanel.track(eventName)
        }
    }

    fun setUserProperty(propertyName: String, value: Any) {
        mixpanel.people.set(propertyName, value)
    }

    /**
     * Applies the same id to event tracking and to the people profile that setUserProperty writes
     * to.
     */
    fun identifyUser(userId: String) {
        mixpanel.identify(userId)
        mixpanel.people.identify(userId)
    }

    /**
     * The context is only passed on to both device checks, each of which queries the database on
     * its own.
     */
    fun createObject(context: Context,pageTag:String):JSONObject{
        var trackProp = JSONObject()
        trackProp.put("screen_name",pageTag)
        trackProp.put("age", Global.calculateAge())
        trackProp.put("hasTreadmill", hasTreadmill(context))
        trackProp.put("hasRower",hasRower(context))
        trackProp.put("gender",Global.getSex())

        return trackProp
    }

    fun hasTreadmill(context: Context):Boolean{
        val db = BleDeviceInfoDatabase.getDatabase(context)
        val accountNo = Global.getLoginAccountNo()
        // With no logged-in account the result is false and no device query runs.
        if(accountNo == null) return false

        val deviceList = db.bleDeviceInfoDao().getAll(accountNo)
        var hasTreadmill = false
        // Stops at the first match; an empty list leaves the result false.
        for(device in deviceList){
            // machine type "0" marks a treadmill
            if(device.machineType == "0") {
                hasTreadmill = true
                break
            }
        }
        return hasTreadmill
    }

    fun hasRower(context: Context):Boolean{
        val db = BleDeviceInfoDatabase.getDatabase(context)
        val accountNo = Global.getLoginAccountNo()
        // Same account rule as hasTreadmill: no logged-in account means false.
        if(accountNo == null) return false

        val deviceList = db.bleDeviceInfoDao().getAll(accountNo)
        var has = false
        for(device in deviceList){
            // machine type "4" marks a rower
            if(device.machineType == "4") {
                has = true
                break
            }
        }
        return has
    }
}
