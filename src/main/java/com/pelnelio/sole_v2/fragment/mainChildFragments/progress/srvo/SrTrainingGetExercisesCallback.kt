/*
 * Routes the result of a Retrofit exercise search call. A response with a body goes to onSuccess,
 * while a missing body or a transport failure goes to the three-argument onFailure together with
 * the original request body. The default onSuccess builds one adapter row per returned item, each
 * tagged with the muscle groups that were queried, and passes the list to the search fragment.
 * Subclasses may override either hook, and the default onFailure does nothing.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo

import androidx.lifecycle.lifecycleScope
import com.pelnelio.sole_v2.data.SrvoExerciseSearchAdapterData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesApiData
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** 動作搜尋結果：成功時把結果（帶著查詢的身體部位）放進搜尋頁的清單 */
abstract class SrTrainingGetExercisesCallback(
    private val fragment: SrvoExerciseSearchFragment,
    private val requestBodyData: SrTrainingGetExercisesApiData.RequestBodyData,
    private val reqExerciseMuscleGroup: MutableList<SrvoMuscleGroupType>
) : Callback<SrTrainingGetExercisesApiData.ResponseData> {

    override fun onResponse(call: Call<SrTrainingGetExercisesApiData.ResponseData>, response: Response<SrTrainingGetExercisesApiData.ResponseData>) {
        val responseData = response.body()
        // Retrofit leaves the body null for non-2xx responses, so those responses are wrapped in
        // an HttpException and treated as failures.
        if (responseData == null) onFailure(call, HttpException(response), requestBodyData)
        else onSuccess(call, response, requestBodyData, responseData, reqExerciseMuscleGroup)
    }

    override fun onFailure(call: Call<SrTrainingGetExercisesApiData.ResponseData>, t: Throwable) {
        onFailure(call, t, requestBodyData)
    }

    open fun onSuccess(
        call: Call<SrTrainingGetExercisesApiData.ResponseData>,
        response: Response<SrTrainingGetExercisesApiData.ResponseData>,
        requestBodyData: SrTrainingGetExercisesApiData.RequestBodyData,
        responseData: SrTrainingGetExercisesApiData.ResponseData,
        reqExerciseMuscleGroup: MutableList<SrvoMuscleGroupType>
    ) {
        // A null item list becomes an empty list of rows, and every row holds a reference to the
        // same reqExerciseMuscleGroup list.
        val list = responseData.sysResponseData.orEmpty().map { SrvoExerciseSearchAdapterData(reqExerciseMuscleGroup, it) }
        // lifecycleScope runs the update on the main thread and cancels it once the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch { fragment.setDataToRecyclerView(list) }
    }

    open fun onFailure(call: Call<SrTrainingGetExercisesApiData.ResponseData>, t: Throwable, requestBodyData: SrTrainingGetExercisesApiData.RequestBodyData) {}
}
