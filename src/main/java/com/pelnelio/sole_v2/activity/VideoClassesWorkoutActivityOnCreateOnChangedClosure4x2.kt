/*
 * Suspend block that sends only the MACHINE_IS_STOP id through WearDataTool using the activity's
 * application. It matches VideoClassesWorkoutActivityOnCreateOnChangedClosure4x3, so both paths
 * send the same stop command.
 */
package com.pelnelio.sole_v2.activity

import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.tools.WearDataTool
import com.pelnelio.sole_v2.type.WearStatusType
import kotlinx.coroutines.CoroutineScope

internal class VideoClassesWorkoutActivityOnCreateOnChangedClosure4x2(
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WearDataTool.callWearCommand(WearStatusType.MACHINE_IS_STOP.id, activity.myApplication)
    }
}
