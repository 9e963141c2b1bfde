/*
 * Holds one list item built from API JSON, where @SerializedName maps the JSON keys. showType is
 * an extra field set in the app. getAccessoryTypeList turns the raw accessory numbers into
 * SrvoAccessoryType values by matching apiValue.
 */
package com.pelnelio.sole_v2.data

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.type.SrvoAccessoryType

data class ProgressSrvoTrainNowAdapterData (
    var title: String? = null,
    var msg: String? = null,
    @SerializedName("accessory_list")
    var accessoryList: List<Int>? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("id")
    var programId: String? = null,
    @SerializedName("name")
    var programName: String? = null,
    @SerializedName("total_exercise")
    var totalExercise: Int? = null,
    @SerializedName("total_sets")
    var totalSets: Int? = null,
    var drawableId: Int? = null,
    @SerializedName("android_app_url")
    var androidAppUrl: String? = null,

    // 自己增加的欄位
    var showType: ShowType? = null
){
    /**
     * Set in the app, not read from the API.
     */
    enum class ShowType{
        FREESTYLE, PROGRAM, SPORT, VIDEO_CLASSES
    }

    /**
     * Locks on this instance and returns a new list each call. A null accessoryList gives an empty
     * list. Order and duplicates are kept, and numbers with no matching apiValue are dropped, so
     * [1, 99] gives one entry if 99 matches nothing.
     */
    @Synchronized
    fun getAccessoryTypeList(): MutableList<SrvoAccessoryType> {
        val list = accessoryList ?: listOf()
        val newList = mutableListOf<SrvoAccessoryType>()
        // return@forEach moves on to the next number without adding anything.
        list.forEach { listItem ->
            newList.add(SrvoAccessoryType.values().firstOrNull { accessoryType ->
                accessoryType.apiValue == listItem
            } ?: return@forEach)

        }
        return newList
    }
}
