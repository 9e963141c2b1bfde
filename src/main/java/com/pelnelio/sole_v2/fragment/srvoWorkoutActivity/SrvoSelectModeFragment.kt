/*
 * Lets the user choose a training mode (standard, eccentric or isokinetic) and, for eccentric, a
 * pull resistance, with both preselected from the values in `srvoWorkoutManager`. Pressing apply
 * runs one coroutine that sends device commands in a fixed order: pause or stop the motor, set the
 * mode and eccentric value, resend the weight or reset the isokinetic value, and query the device
 * state. If a running workout was interrupted here, it flags `SrvoWorkoutFragment` and restarts
 * the motor two seconds later. It then navigates back once the fragment is resumed.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoSelectModeBinding
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.base.SrvoBaseFragment
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SrvoSelectModeFragment : SrvoBaseFragment() {
    /**
     * Kept for the whole fragment instance and reused when the view is recreated, so the user's
     * radio choices survive a return from the back stack.
     */
    private var binding: FragmentSrvoSelectModeBinding? = null
    /**
     * True only when the current `onCreateView` call inflated a fresh binding, and false when an
     * existing one was reused.
     */
    private var isCreateBinding: Boolean = false

    override fun isNotAddToBackStack() = false

    override fun isAppearanceStatusBarBlack() = true

    override fun isNotAnimations() = true

    companion object {
        /**
         * Takes no arguments, because all state is read from `myApplication` at runtime.
         */
        fun newInstance() = SrvoSelectModeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 清除已綁定的View
        binding?.root?.let {
            (it.parent as? ViewGroup)?.run {
                // Ending any pending transition before removal detaches the reused root from its
                // old parent, since returning a view that still has a parent would fail when the
                // fragment attaches it.
                endViewTransition(it)
                removeView(it)
            }
        }

        // 處理View（僅建立一次）
        if (binding == null) {
            binding = FragmentSrvoSelectModeBinding.inflate(inflater, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }

        // Never null here, because the binding either already existed or was just inflated above.
        return binding!!.root
    }

    override fun initViews() {
        binding?.close?.setOnClickListener(this)
        binding?.applyBtn?.setOnClickListener(this)

        // A null manager or any other mode falls through to standard, so one mode button is
        // checked whenever `initViews` runs.
        when (myApplication?.srvoWorkoutManager?.trainingModeType) {
            SrvoTrainingModeType.ECCENTRIC_MODE -> {
                binding?.eccentric?.toggle()
            }

            SrvoTrainingModeType.ISOKINETIC_MODE -> {
                binding?.isokinetic?.toggle()
            }

            else -> {
                binding?.standard?.toggle()
            }
        }

        // Values other than these five, or null, leave no resistance button checked; apply then
        // reads that as 70.
        when (myApplication?.srvoWorkoutManager?.eccentricModeValue) {
            50 -> {
                binding?.pullResistance50?.toggle()
            }
            60 -> {
                binding?.pullResistance60?.toggle()
            }
            70 -> {
                binding?.pullResistance70?.toggle()
            }
            80 -> {
                binding?.pullResistance80?.toggle()
            }
            90 -> {
                binding?.pullResistance90?.toggle()
            }
        }

        // Registered after the preselection toggles, so those toggles don't update the layout's
        // visibility; `onResume` sets it instead.
        binding?.flexRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
            // 僅當選中 Eccentric 選項時顯示阻力調整選單
            binding?.eccentricPullResistanceLayout?.visibility = if (checkedId == R.id.eccentric) View.VISIBLE else View.GONE
        }
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, including each return to this screen, not only on first creation.
        BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.getCentrifugalForceRatio()) // 獲取 離心力係數
    }

    override fun onResume() {
        super.onResume()

        // 根據當前的選項來設置 eccentricPullResistanceLayout 的顯示狀態
        binding?.eccentricPullResistanceLayout?.let {
            // Makes the initial visibility match the preselected mode, which the change listener
            // above missed.
            val isEccentricSelected = binding?.flexRadioGroup?.checkedRadioButtonId == R.id.eccentric
            it.visibility =  if (isEccentricSelected) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                srvoWorkoutActivity?.onBackPressed()
            }

            R.id.applyBtn -> {
                // Both values are captured before the coroutine starts, so later changes in the
                // manager don't alter which branch runs.
                val workoutStatusType = myApplication?.srvoWorkoutManager?.workoutStatusType
                val isBreak = myApplication?.srvoWorkoutManager?.isBreak ?: false
                // `checkedRadioButtonId` is -1 when nothing is checked, which is not null, so that
                // case falls to `STANDARD_MODE` rather than returning.
                val checkedId = binding?.flexRadioGroup?.checkedRadioButtonId ?: return
                val trainingModeType = when(checkedId) {
                    R.id.eccentric -> SrvoTrainingModeType.ECCENTRIC_MODE
                    R.id.isokinetic -> SrvoTrainingModeType.ISOKINETIC_MODE
                    else -> SrvoTrainingModeType.STANDARD_MODE
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    binding?.applyBtn?.setOnClickListener (null) // 避免快速連點

                    // A running workout is paused and an undefined status is stopped; any other
                    // status sends no motor command before the mode change.
                    when (workoutStatusType) {
                        SrvoWorkoutStatusType.RUN -> {
                            // 暫停
                            BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(
                                SrvoMotorStateType.PAUSE)) // 暫停中，不需要防呆回傳動作
                        }
                        SrvoWorkoutStatusType.UNDEFINED -> {
                            // 停止
                            BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(
                                SrvoMotorStateType.STOP)) // 結束/已停止，不需要防呆回傳動作
                        }
                        else -> {}
                    }

                    // 設定模式，致裝置
                    myApplication?.srvoWorkoutManager?.setTrainingModeAndSendCmd(trainingModeType)

                    // 變速箱擋位
                    if (trainingModeType == SrvoTrainingModeType.ECCENTRIC_MODE) {
                        val pullResistanceCheckedId = binding?.pullResistanceFlexRadioGroup?.checkedRadioButtonId
                        // For example, a checked 60 button sends 60, while a checked 70 button or
                        // no selection takes the else branch and sends 70.
                        val pullResistance = when(pullResistanceCheckedId) {
                            R.id.pullResistance50 -> 50
                            R.id.pullResistance60 -> 60
                            R.id.pullResistance80 -> 80
                            R.id.pullResistance90 -> 90
                            else -> 70
                        }

                        myApplication?.srvoWorkoutManager?.setEccentricModeValueAndSendCmd(pullResistance)
                    }

                    // 畫面可見時才播放模式切換語音
                    if (isVisible) {
                        // TTS
                        context?.run {
                            val speakText = getString(
                                R.string.tts_mode_was_changed_to, when (trainingModeType) {
                                    // Covers all three modes that the selection above can produce.
                                    SrvoTrainingModeType.STANDARD_MODE -> getString(R.string.standard_mode_01)
                                    SrvoTrainingModeType.ECCENTRIC_MODE -> getString(R.string.eccentric_mode_01)
                                    SrvoTrainingModeType.ISOKINETIC_MODE -> getString(R.string.isokinetic_mode_01)
                                }
                            )

                            srvoWorkoutActivity?.ttsSpeak(speakText)

                        }
                    }

                    // 重新設定阻力，致裝置
                    if (trainingModeType != SrvoTrainingModeType.ISOKINETIC_MODE) {
                        // The weights are resent from the manager's current left and right values,
                        // so the resistance the user had is kept.
                        myApplication?.srvoWorkoutManager?.run {
                            setWeightAndSendCmd(weightLeft, weightRight)
                        }
                    } else {
                        // Isokinetic mode sends no weight and only resets the stored isokinetic
                        // value to zero.
                        myApplication?.srvoWorkoutManager?.isokineticValue = 0
                    }

                    // 詢問裝置狀態
                    BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.getDeviceState())

                    // 若進入暫停畫面不是主動暫停，才恢復運動
                    if (workoutStatusType == SrvoWorkoutStatusType.RUN && !isBreak) {

                        // 更新模式會中斷阻力，設定此參數，回初始狀態，可確保切換阻力時，可正常設定阻力值
                        var fragment : Fragment? = null

                        try {
                            // Any exception from the lookup chain is only logged, and it leaves
                            // `fragment` null, so the ignore flag is simply not set.
                            fragment = srvoWorkoutActivity?.srvoChangeFragmentManager?.fragmentManager?.findFragmentByTag(SrvoWorkoutFragment::class.java.simpleName)
                        } catch (e : Exception) {
                            Timber.e(e)
                        }

                        (fragment as? SrvoWorkoutFragment)?.setSetWeightIgnoreMotorStateChange(true)

                        // 延遲 2 秒再開始
                        binding?.root?.postDelayed({
                            // Runs on the view's main-thread handler after 2000 ms; if the binding
                            // is null, nothing is posted and the motor is not restarted.
                            BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.START)) // 開始運動，不需要防呆回傳動作
                        }, 2000)
                    }

                    // Suspends until the fragment is at least resumed, so if it is paused the
                    // navigation back waits until the user returns to it.
                    withResumed {
                        // 返回
                        srvoWorkoutActivity?.onBackPressed()
                    }
                }
            }
        }
    }

}
