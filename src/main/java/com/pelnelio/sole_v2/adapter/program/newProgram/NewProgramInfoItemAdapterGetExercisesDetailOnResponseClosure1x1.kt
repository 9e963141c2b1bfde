/*
 * A suspend function object that the adapter can hand to a coroutine launcher; when invoked it
 * opens a SetPropertiesFragment built from the stored exercise detail response, small video URL,
 * exercise and adapter position. The scope argument is not used.
 */
package com.pelnelio.sole_v2.adapter.program.newProgram

import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.fragment.programs.SetPropertiesFragment
import kotlinx.coroutines.CoroutineScope

internal class NewProgramInfoItemAdapterGetExercisesDetailOnResponseClosure1x1(
    private val adapter: NewProgramInfoItemAdapter,
    private val responseData: SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData,
    private val smallVideoUrl: String,
    private val currentExercise: SrvoProgramData.Segment.Exercise,
    private val bindingAdapterPosition: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The four stored values are passed to the factory in constructor order, and the hosting
        // activity's fragment manager replaces the current page with the result.
        adapter.fragment.activity.changeFragmentManager.changePage(SetPropertiesFragment.newInstance(responseData, smallVideoUrl, currentExercise, bindingAdapterPosition))
    }
}
