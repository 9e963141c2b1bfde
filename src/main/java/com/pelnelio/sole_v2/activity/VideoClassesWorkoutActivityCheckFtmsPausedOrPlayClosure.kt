/*
 * Runs as a suspend block that mirrors a change in the machine's status onto video playback,
 * background music and the view model's workout status. It acts only when an FTMS machine is
 * connected, both statuses are non-null and differ, and the current training status is not IDLE.
 */
package com.pelnelio.sole_v2.activity

import com.valtedor.ble.manager.BleDataManager
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.TrainingStatusType
import com.pelnelio.sole_v2.manager.BleManager
import kotlinx.coroutines.CoroutineScope

internal class VideoClassesWorkoutActivityCheckFtmsPausedOrPlayClosure(
    private val now: FitnessMachineStatusType?,
    private val old: FitnessMachineStatusType?,
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if(! BleManager.getInstance().isConnectedFtms) return
        if(now == null) return
        if(old == null) return
        // Each guard returns early; for example, old and new both being user-paused counts as a
        // repeat and does nothing.
        if(now == old) return

        val nowTrainingStatusType = BleDataManager.getInstance().nowTrainingStatusType
        // While training is idle, status changes leave playback untouched.
        if(nowTrainingStatusType == TrainingStatusType.IDLE) return

        // A user pause, a user stop and a safety-key stop all lead to the same pause; a user start
        // or resume leads to play; every other status is ignored.
        when(now){
            FitnessMachineStatusType.FITNESS_MACHINE_PAUSED_BY_THE_USER,
            FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_THE_USER,
            FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_SAFETY_KEY -> {
                activity.binding.playerView.player?.pause()

                val sysSetting = activity.viewModel.sysResponseData.value
                // Music is paused only when the system setting enables background music; a null
                // setting or a null service skips it.
                if(sysSetting?.isEnabledBackgroundMusic == true){
                    activity.feedFMPlayerService?.videoFeedFMPlayer?.pause()
                }

                // postValue delivers the change to observers later on the main thread, so this can
                // run off the main thread.
                activity.viewModel.workoutStatusType.postValue(VideoClassesWorkoutActivity.WorkoutStatusType.PAUSE)
            }
            FitnessMachineStatusType.FITNESS_MACHINE_STARTED_OR_RESUMED_BY_THE_USER -> {
                activity.binding.playerView.player?.play()

                val sysSetting = activity.viewModel.sysResponseData.value
                if(sysSetting?.isEnabledBackgroundMusic == true){
                    activity.feedFMPlayerService?.videoFeedFMPlayer?.play()
                }

                activity.viewModel.workoutStatusType.postValue(VideoClassesWorkoutActivity.WorkoutStatusType.RUN)
            }
            else -> {

            }
        }
    }
}
