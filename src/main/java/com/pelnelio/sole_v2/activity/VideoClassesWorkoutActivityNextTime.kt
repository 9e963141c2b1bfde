/*
 * Forwards the given YogaWorkoutData to the activity's viewModel through setYogaWorkoutData.
 */
package com.pelnelio.sole_v2.activity

import com.valtedor.ble.data.YogaWorkoutData

internal fun VideoClassesWorkoutActivity.setYogaWorkoutDataOnNextTime(data: YogaWorkoutData) {
    viewModel.setYogaWorkoutData(data)
}
