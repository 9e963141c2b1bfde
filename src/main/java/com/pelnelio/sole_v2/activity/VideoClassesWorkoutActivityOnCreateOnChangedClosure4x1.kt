/*
 * Suspend block that sends two wear commands through WearDataTool using the activity's
 * application: first the MACHINE_IS_START id, then the CALL_WEAR_OPEN id.
 */
package com.pelnelio.sole_v2.activity

import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.tools.WearDataTool
import com.pelnelio.sole_v2.type.WearStatusType
import kotlinx.coroutines.CoroutineScope

internal class VideoClassesWorkoutActivityOnCreateOnChangedClosure4x1(
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WearDataTool.callWearCommand(WearStatusType.MACHINE_IS_START.id, activity.myApplication)
        WearDataTool.callWearCommand(WearStatusType.CALL_WEAR_OPEN.id, activity.myApplication)
    }
}
