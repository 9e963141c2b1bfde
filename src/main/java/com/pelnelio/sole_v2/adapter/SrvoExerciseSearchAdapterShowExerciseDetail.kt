/*
 * Handles a tap on an exercise in the search list. It records the click through the adapter, then
 * picks one of three destinations depending on how the search page was opened.
 */
package com.pelnelio.sole_v2.adapter

import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo.SrvoExerciseSearchFragment
import com.pelnelio.sole_v2.fragment.programs.SetPropertiesFragment
import com.pelnelio.sole_v2.fragment.srvo.ExercisePreviewFragment

/**
 * 顯示動作明細：記錄點選後開啟動作預覽；
 * 若由訓練中頁面選動作，改為更換訓練中的動作並回到訓練頁；
 * 若為自訂課程選動作，開啟組數設定頁
 */
internal fun showExerciseDetail(
    adapter: SrvoExerciseSearchAdapter,
    exercisesData: SrTrainingGetExercisesDetailApiData.ResponseData.SysResponseData,
    smallVideoUrl: String
) {
    // Nothing happens, not even the click record, unless the adapter's fragment is a
    // SrvoExerciseSearchFragment.
    val fragment = adapter.fragment as? SrvoExerciseSearchFragment ?: return
    adapter.callApiSetClickSRTraining(exercisesData.id)
    // The passed exercise object itself is changed, so its videoUrl carries the small video to
    // whichever page opens next.
    if (smallVideoUrl.isNotEmpty()) exercisesData.videoUrl = smallVideoUrl

    if (fragment.isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment) {
        val srvoWorkoutManager = fragment.myApplication?.srvoWorkoutManager ?: return
        // The exercise being replaced is appended to oldExercisesDataList before the new one takes
        // its place, and exercisesDataChange is then set.
        srvoWorkoutManager.exercisesData?.let { srvoWorkoutManager.oldExercisesDataList = srvoWorkoutManager.oldExercisesDataList + it }
        srvoWorkoutManager.exercisesData = exercisesData
        srvoWorkoutManager.exercisesDataChange = true
        // 返回鍵會關閉搜尋頁並回到訓練頁
        fragment.activity.onBackPressed()
    } else if (fragment.showType == SrvoExerciseSearchFragment.ShowType.CUSTOM_PROGRAM) {
        fragment.activity.changeFragmentManager.changePage(SetPropertiesFragment.newInstance(exercisesData, smallVideoUrl, null, null))
    } else {
        fragment.activity.changeFragmentManager.changePage(ExercisePreviewFragment.newInstance(exercisesData))
    }
}
