/*
 * Request and response shapes for getting a payment-update link for one user subscription,
 * identified by user_subscription_id alongside the account number and language. The response wraps
 * a single object whose URL stays null when the field is absent.
 */
package com.pelnelio.sole_v2.data.classes

import com.google.gson.annotations.SerializedName
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData

class GetUpdatePaymentLinkApiData {
    class RequestBodyData (
        @SerializedName("account_no")
        var accountNo: String,
        var lang: String,
        @SerializedName("user_subscription_id")
        var userSubscriptionId: String,
    ) {
        var brand: String? = Parameter.BRAND_CODE
    }

    class ResponseData: WebApiBaseData() {
        @SerializedName("sys_response_data")
        var sysResponseData: SysResponseData? = null

        data class SysResponseData (
            @SerializedName("update_payment_link_url")
            var updatePaymentLinkUrl: String? = null,
        )
    }
}
