/*
 * Retrofit callback for click-class-event responses; both onResponse and onFailure have empty
 * bodies, so whether an enqueued call succeeds or fails, completing it changes nothing.
 */
package com.pelnelio.sole_v2.fragment.classes

import com.pelnelio.sole_v2.data.classes.ClickClassEventApiData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClassesContentFragmentGetClickClassEventClosure1x1 internal constructor() :
    Callback<ClickClassEventApiData.ResponseData> {

    override fun onResponse(
        call: Call<ClickClassEventApiData.ResponseData>,
        response: Response<ClickClassEventApiData.ResponseData>
    ) {}

    override fun onFailure(call: Call<ClickClassEventApiData.ResponseData>, t: Throwable) {}
}
