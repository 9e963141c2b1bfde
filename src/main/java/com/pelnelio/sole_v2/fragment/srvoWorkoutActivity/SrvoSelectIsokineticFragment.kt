/*
 * Shows a fast/slow choice for the isokinetic setting, preselected from the workout manager's
 * stored value. When Apply is pressed, it saves the choice, sends it to the device over BLE and
 * then navigates back. The apply work runs on an IO coroutine. It pauses a running motor, or stops
 * it when the status is UNDEFINED, then sends the setting. It restarts the motor only if it was
 * running and not on break, and returns to the main thread to go back. The view binding is kept
 * and reused when the view is recreated.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.type.SrvoMotorStateType
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoSetIsokienticBinding
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.base.SrvoBaseFragment
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.type.SrvoWorkoutStatusType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * 快 / 慢選擇
 */
class SrvoSelectIsokineticFragment : SrvoBaseFragment() {

    companion object {
        fun newInstance(): SrvoSelectIsokineticFragment {
            return SrvoSelectIsokineticFragment()
        }
    }

    /**
     * Reused across onCreateView calls. isCreateBinding is true when the latest call inflated a
     * fresh binding and false when it reused the old one.
     */
    private var binding: FragmentSrvoSetIsokienticBinding? = null
    private var isCreateBinding: Boolean = false
    override fun isNotAddToBackStack() = false
    override fun isNotAnimations() = true
    override fun isAppearanceStatusBarBlack() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A retained root may still be attached to its previous parent, and adding a view that
        // already has a parent throws. endViewTransition clears any pending removal transition so
        // that removeView takes effect.
        if (binding != null) {
            if (binding?.root?.parent != null && binding?.root?.parent is ViewGroup) {
                val parent: ViewGroup? = binding?.root?.parent as? ViewGroup
                parent?.endViewTransition(binding!!.root)
                parent?.removeView(binding!!.root)
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_srvo_set_isokientic, container, false)
            isCreateBinding = true
        }
        else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override fun initViews() {
        binding?.close?.setOnClickListener(this)
        binding?.applyBtn?.setOnClickListener(this)
        // A value of 1 checks slow; any other value, including null when the manager is missing,
        // checks fast. This matches the 0 = fast, 1 = slow mapping written on Apply.
        when (myApplication?.srvoWorkoutManager?.isokineticValue) {
            1 -> { // 選「慢」
                binding?.slowMovement?.isChecked = true
            }
            else -> { // 其他選「快」
                binding?.fastMovement?.isChecked = true
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                activity?.onBackPressed()
            }
            R.id.applyBtn -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    var fragment: Fragment? = null
                    // If the lookup throws, the error is logged and fragment stays null. The flag
                    // step is then skipped, but the commands are still sent.
                    try {
                        fragment = srvoWorkoutActivity?.srvoChangeFragmentManager?.fragmentManager?.findFragmentByTag(
                            SrvoWorkoutFragment
                            ::class.simpleName
                        )
                    } catch (e: Exception) {
                        Timber.e(e.fillInStackTrace())
                    }
                    // Status and break state are read before any command, so the restart decision
                    // reflects the state before the pause.
                    val workoutStatus = myApplication?.srvoWorkoutManager?.workoutStatusType
                    val isRoadRun = SrvoWorkoutStatusType.RUN == workoutStatus
                    val isBreak = myApplication?.srvoWorkoutManager?.isBreak ?: false
                    myApplication?.srvoWorkoutManager?.isokineticValue = if (binding?.fastMovement?.isChecked == true) 0 else 1
                    if (fragment is SrvoWorkoutFragment) {
                        fragment.setSetWeightIgnoreMotorStateChange(true)
                    }
                    // Command order: pause or stop, set isokinetic, start. A RUN status without a
                    // break sends PAUSE, the setting, then START. RUN during a break omits START.
                    // UNDEFINED sends STOP and the setting, and any other status sends only the
                    // setting.
                    if (isRoadRun) {
                        BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(
                            SrvoMotorStateType.PAUSE))
                    } else if (workoutStatus == SrvoWorkoutStatusType.UNDEFINED) {
                        BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(
                            SrvoMotorStateType.STOP))
                    }
                    // Falls back to 0 (fast) if the manager is missing.
                    BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setIsokinetic(
                        myApplication?.srvoWorkoutManager?.isokineticValue ?: 0))
                    if (isRoadRun && !isBreak) {
                        BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setMotorState(
                            SrvoMotorStateType.START))
                    }
                    // Navigation must happen on the main thread, after all commands have been
                    // handed to the device manager.
                    withContext(Dispatchers.Main) {
                        srvoWorkoutActivity?.onBackPressed()
                    }
                }
            }
        }
    }

}
