/*
 * Looks up the stored workout row for the signed-in member and the manager's workout id, then
 * writes back the ids of the manager's older exercises and the current exercise as Gson JSON. It
 * runs as a suspend block on a coroutine scope. A missing user, workout id, row or database ends
 * it without writing. Each database or serialization exception is logged and swallowed.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.manager.SrvoWorkoutManager
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData.SrvoWorkoutTbData

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

// Saves the ids of the finished exercises and the current exercise into the stored workout
internal class SrvoWorkoutFragmentOnStartClosure(
    private val srvoWorkoutManager: SrvoWorkoutManager,
    private val fragment: SrvoWorkoutFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = Global.getMemberData()?.sys_response_data?.guseruuid ?: return
        // Both keys must be present before the row lookup, or nothing is read or written.
        val workoutId = srvoWorkoutManager.workoutId ?: return

        var workoutData: SrvoWorkoutTbData? = null
        try {
            workoutData = fragment.myApplication?.srvoRoomDatabase?.workoutTbDataDao()
                ?.findByUserIdAndWorkoutId(userId, workoutId)
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Null here covers both a query that threw and a query that found no row.
        workoutData ?: return

        val oldExercisesData = srvoWorkoutManager.oldExercisesDataList
        val currentExercisesData = srvoWorkoutManager.exercisesData

        // With no older exercises nothing is saved at all, not even the current exercise.
        if (oldExercisesData.isNotEmpty()) {
            val exerciseIdList = arrayListOf<String>()
            for (exerciseData in oldExercisesData) {
                // Exercises with a null id are skipped, so three old exercises with one null id
                // store two ids.
                exerciseData.id?.let {
                    exerciseIdList.add(it)
                }
            }

            workoutData.oldExerciseIdList = exerciseIdList

            if (currentExercisesData != null) {
                try {
                    // The row keeps the whole current exercise as JSON and its id in a separate
                    // field; if serialization throws, the id is not set but the update below still
                    // runs.
                    workoutData.exerciseData = Gson().toJson(currentExercisesData)
                    workoutData.exerciseId = currentExercisesData.id
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            try {
                fragment.myApplication?.srvoRoomDatabase?.workoutTbDataDao()
                    ?.update(workoutData)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
