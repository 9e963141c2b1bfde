/*
 * Defines the Gson-mapped request and response shapes for a classes-filter web call; the
 * response's sys_response_data carries a keyword, option lists and instructors, each option with a
 * selection flag.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class ClassesFilterApiData {

    class RequestBodyData(
        @SerializedName("account_no") var accountNo: String,
        var lang: String
    ) {
        /**
         * Fixed from Parameter.BRAND_CODE, not the constructor; Gson still serializes it as
         * "brand" because it is a field.
         */
        var brand: String = Parameter.BRAND_CODE
    }

    class ResponseData : WebApiBaseData() {
        /**
         * Stays null when the JSON lacks this key.
         */
        @SerializedName("sys_response_data")
        var sysResponseData: ClassesFilterData? = null
    }

    data class ClassesFilterData(
        var keyword: String? = null,
        var difficulties: MutableList<ClassesFilterItemData>? = null,
        var durations: MutableList<ClassesFilterItemData>? = null,
        var music_genres: MutableList<ClassesFilterItemData>? = null,
        var workout_types: MutableList<ClassesFilterItemData>? = null,
        var instructors: MutableList<ClassesFilterInstructorData>? = null
    )

    /**
     * With every parameter defaulted, isSelect starts false unless the payload sets it.
     */
    data class ClassesFilterItemData(
        var key: String? = null,
        var value: String? = null,
        var isSelect: Boolean = false
    )

    data class ClassesFilterInstructorData(
        var avatar_url: String? = null,
        var instructor_id: String? = null,
        var instructor_name: String? = null,
        var isSelect: Boolean = false
    )
}
