/*
 * Runs when a new weight is confirmed on the set-weight screen, as a suspend function over a
 * coroutine scope. It first pauses or stops the motor, depending on the workout status. It then
 * passes the new weight to the workout manager for the chosen side and keeps the other side's
 * current weight. If the screen is still visible, it announces the weight through text-to-speech
 * in kg or pounds. For a running workout outside a break it schedules a restart two seconds later,
 * and it always ends by navigating back on the main thread.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import androidx.fragment.app.Fragment

import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoMotorType
import com.valtedor.ble.type.SrvoUnitsType
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType

import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Applies a new motor weight: holds the motor, sends the weight, announces it,
 * resumes a running workout after a delay and finally leaves the screen.
 */
internal class SrvoSetWeightFragmentOnClickClosure(
    private val workoutStatusType: SrvoWorkoutStatusType?,
    private val fragment: SrvoSetWeightFragment,
    private val weight: AtomicReference<Float?>,
    private val isBreak: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A running workout is only paused so it can be started again later; an UNDEFINED status
        // gets a full stop, and any other status sends no motor state command.
        if (workoutStatusType == SrvoWorkoutStatusType.RUN) {
            BleManager.getInstance()
                .bleService
                ?.srvoDeviceManager
                ?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.PAUSE))
        } else if (workoutStatusType == SrvoWorkoutStatusType.UNDEFINED) {
            BleManager.getInstance()
                .bleService
                ?.srvoDeviceManager
                ?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.STOP))
        }
        // Every branch reads weight with a non-null assertion, so the reference must be set before
        // invoke. The untouched side falls back to 0f when the manager is unavailable, and other
        // motor types send no weight at all.
        when (fragment.motorType) {
            SrvoMotorType.LEFT -> {
                fragment.myApplication
                    ?.srvoWorkoutManager
                    ?.setWeightAndSendCmd(
                        weight.get()!!,
                        fragment.myApplication?.srvoWorkoutManager?.weightRight ?: 0f,
                    )
            }

            SrvoMotorType.RIGHT -> {
                fragment.myApplication
                    ?.srvoWorkoutManager
                    ?.setWeightAndSendCmd(
                        fragment.myApplication?.srvoWorkoutManager?.weightLeft ?: 0f,
                        weight.get()!!,
                    )
            }

            SrvoMotorType.ALL -> {
                fragment.myApplication
                    ?.srvoWorkoutManager
                    ?.setWeightAndSendCmd(
                        weight.get()!!,
                        weight.get()!!,
                    )
            }

            else -> {}
        }
        if (fragment.isVisible) {
            // At most one decimal is kept, so 12.5 is spoken as 12.5 and 20.0 as 20.
            val decimalFormat = DecimalFormat("0.#")
            when (fragment.myApplication?.srvoWorkoutManager?.unitsType) {
                SrvoUnitsType.METRIC -> fragment.srvoWorkoutActivity?.ttsSpeak(
                    fragment.getString(
                        R.string.tts_weight_changed_to_numberStr_kg,
                        decimalFormat.format(weight.get()!!)
                    )
                )

                SrvoUnitsType.IMPERIAL -> fragment.srvoWorkoutActivity?.ttsSpeak(
                    fragment.getString(
                        R.string.tts_weight_changed_to_numberStr_pounds,
                        decimalFormat.format(weight.get()!!)
                    )
                )

                else -> {}
            }
        }

        // The workout fragment's ignore flag is set before the restart is scheduled; a failed
        // fragment lookup is logged and handled as if no fragment was found.
        if (workoutStatusType == SrvoWorkoutStatusType.RUN && !isBreak) {
            val srvoWorkoutFragment: Fragment? = try {
                fragment.srvoWorkoutActivity
                    ?.srvoChangeFragmentManager
                    ?.fragmentManager
                    ?.findFragmentByTag(SrvoWorkoutFragment::class.simpleName)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            }
            if (srvoWorkoutFragment is SrvoWorkoutFragment) {
                srvoWorkoutFragment.setSetWeightIgnoreMotorStateChange(true)
            }

            // The START command is posted on the fragment's root view to run 2000 ms later; if the
            // binding is already null, nothing is posted and no START is sent.
            fragment.binding?.root?.postDelayed({
                BleManager.getInstance()
                    .bleService
                    ?.srvoDeviceManager
                    ?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.START))
            }, 2000L)
        }

        // Navigating back must happen on the main thread, whatever dispatcher invoke itself runs
        // on.
        withContext(Dispatchers.Main) {
            fragment.srvoWorkoutActivity?.onBackPressed()
        }
    }
}
