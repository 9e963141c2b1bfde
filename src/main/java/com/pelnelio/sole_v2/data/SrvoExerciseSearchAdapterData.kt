/*
 * Pairs the muscle groups chosen for a search with one exercise result from the exercises API
 * response.
 */
package com.pelnelio.sole_v2.data

import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesApiData
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType

data class SrvoExerciseSearchAdapterData(
    val selectMuscleGroupTypeList: List<SrvoMuscleGroupType>,
    val resultData: SrTrainingGetExercisesApiData.ResponseData.ResultData
)
