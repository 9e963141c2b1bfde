/*
 * Holds one heart-rate reading and its UTC millisecond timestamp, read by Gson from the JSON keys
 * heart and time, and hands the value out only while the reading is fresh.
 */
package com.valtedor.ble.data.wear

import com.google.gson.annotations.SerializedName

data class WearHrData(
    @SerializedName("heart")
    var hrValue: Int? = null,  // ble fitness prof HRValue


    @SerializedName("time")
    var time: Long? = null,  // Utc Timestamp Millis

){

    fun checkTimeInRangeAndGetValue() : Int{
        val nowTime = System.currentTimeMillis()

        if(time != null) {
            // An age of exactly 3000 ms still counts as fresh, and a timestamp later than now
            // gives a negative age, so it also passes; a missing hrValue still yields -1.
            return if ((nowTime - time!!) > 3000) {
                // 心率已过期（超过 3 秒）
                -1
            } else {
                // 使用心率有效
                hrValue ?: -1
            }
        }else{
            return -1
        }
    }
}
