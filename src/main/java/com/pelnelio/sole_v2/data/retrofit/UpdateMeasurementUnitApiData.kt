/*
 * Sends the new unit as an Int under key newUnit, and the response keeps only the shared message
 * block.
 */
package com.pelnelio.sole_v2.data.retrofit

import com.google.gson.annotations.SerializedName

class UpdateMeasurementUnitApiData {

    /**
     * request
     */

    class RequestBodyData(
        @SerializedName("newUnit")
        var newUnit: Int
    )

    /**
     * response
     */

    class ResponseData : WebApiBaseData() {
    }
}
