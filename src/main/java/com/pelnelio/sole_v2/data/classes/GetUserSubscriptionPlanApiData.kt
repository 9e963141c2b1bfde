/*
 * Gson-mapped request and response shapes for the user subscription plan call. The request carries
 * the account number and language, and it fills the brand from Parameter.BRAND_CODE. The response
 * extends WebApiBaseData and nests the plan details under sys_response_data.
 * getApiSubscriptionMethodType turns the raw subscription_method string into an
 * ApiSubscriptionMethodType, or returns null when no constant matches.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData
import com.pelnelio.sole_v2.type.ApiSubscriptionMethodType

class GetUserSubscriptionPlanApiData {

    class RequestBodyData (
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String
    ) {
        /**
         * brand is not a constructor parameter, so every instance starts with
         * Parameter.BRAND_CODE; it is typed nullable here.
         */
        var brand: String? = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {

        /**
         * This stays null when the response has no sys_response_data key.
         */
        @SerializedName("sys_response_data")
        var sysResponseData: SysResponseData? = null

        data class SysResponseData (
            @SerializedName("card_brand_logo_url")
            var cardBrandLogoUrl: String? = null,
            @SerializedName("card_last4")
            var cardLast4: String? = null,
            @SerializedName("discount_description")
            var discountDescription: String? = null,
            @SerializedName("end_time_millis")
            var endTimeMillis: Long? = null,
            @SerializedName("fee")
            var fee: String? = null,
            @SerializedName("renewal_fee")
            var renewalFee: String? = null,
            @SerializedName("machine_activation_description")
            var machineActivationDescription: String? = null,
            @SerializedName("plan_description")
            var planDescription: String? = null,
            @SerializedName("plan_subtitle")
            var planSubtitle: String? = null,
            @SerializedName("plan_title")
            var planTitle: String? = null,
            @SerializedName("renew_time_millis")
            var renewTimeMillis: Long? = null,
            @SerializedName("start_time_millis")
            var startTimeMillis: Long? = null,
            @SerializedName("subscription_method")
            var subscriptionMethod: String? = null,
            @SerializedName("subscription_status")
            var subscriptionStatus: Int? = null,
            @SerializedName("user_subscription_id")
            var userSubscriptionId: String? = null,
        ) {

            /**
             * The result is null when the string is null or empty. Otherwise the method scans the
             * enum constants and returns the first one whose name equals the string.
             */
            fun getApiSubscriptionMethodType(): ApiSubscriptionMethodType? {
                val subscriptionMethodType = subscriptionMethod
                if (subscriptionMethodType.isNullOrEmpty()) {
                    return null
                } else {
                    for (mApiSubscriptionMethodType in ApiSubscriptionMethodType.values()) {
                        // The comparison is exact and case-sensitive, so a value that differs from
                        // a constant name only in letter case falls through to null.
                        if (mApiSubscriptionMethodType.name == subscriptionMethod)
                            return mApiSubscriptionMethodType
                    }
                    // An unknown value returns null instead of throwing, as valueOf would.
                    return null
                }
            }

        }

    }

}
