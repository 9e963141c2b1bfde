/*
 * Request and response shapes for fetching subscription plans, mapped to JSON by Gson. The request
 * sends the account number and language, and takes its brand from Parameter.BRAND_CODE. The
 * response extends WebApiBaseData and holds a list of plans under sys_response_data, and each plan
 * may carry a nested trial plan. Plans keep their subscription methods as raw strings and turn
 * them into ApiSubscriptionMethodType values only when asked.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData
import com.pelnelio.sole_v2.type.ApiSubscriptionMethodType

class GetSubscriptionPlansApiData {
    class RequestBodyData (
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String,
    ) {
        /**
         * brand is a body property rather than a constructor parameter, so every request gets
         * Parameter.BRAND_CODE; with no SerializedName it, like lang, is written under its Kotlin
         * name.
         */
        var brand: String? = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: List<SysResponseData>? = null

        /**
         * isSelect has no SerializedName, so unlike the other fields it is matched by its Kotlin
         * name and defaults to false.
         */
        data class SysResponseData (
            @SerializedName("discounted_description")
            var discountedDescription: String? = null,
            @SerializedName("fee")
            var fee: String? = null,
            @SerializedName("plan_description")
            var planDescription: String? = null,
            @SerializedName("plan_id")
            var planId: String? = null,
            @SerializedName("price_id")
            var priceId: String? = null,
            @SerializedName("subscription_methods")
            var subscriptionMethods: List<String>? = null,
            @SerializedName("subtitle")
            var subtitle: String? = null,
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("has_free_trial")
            var hasFreeTrial: Boolean? = null,
            @SerializedName("trial_plan")
            var trialPlan: TrialPlan? = null,
            var isSelect: Boolean = false
        ) {
            /**
             * Matches each method string exactly, case included, against the enum constant names
             * and keeps the input order; a string with no matching constant is skipped by
             * return@forEach instead of failing, and a null list gives an empty result, so a
             * matching name followed by an unknown one yields a single-element list.
             */
            fun getApiSubscriptionMethodTypeList(): List<ApiSubscriptionMethodType> {
                val apiSubscriptionMethodTypeList: MutableList<ApiSubscriptionMethodType> = mutableListOf()

                // filterNotNull drops null entries that Gson can put into the list despite its
                // non-null element type.
                subscriptionMethods?.filterNotNull()?.forEach { method ->
                    apiSubscriptionMethodTypeList.add(ApiSubscriptionMethodType.values().firstOrNull { it.name == method } ?: return@forEach)
                }

                return apiSubscriptionMethodTypeList
            }
        }

        data class TrialPlan (
            @SerializedName("fee")
            var fee: String? = null,
            @SerializedName("plan_description")
            var planDescription: String? = null,
            @SerializedName("plan_subtitle")
            var planSubtitle: String? = null,
            @SerializedName("plan_title")
            var planTitle: String? = null
        )
    }
}
