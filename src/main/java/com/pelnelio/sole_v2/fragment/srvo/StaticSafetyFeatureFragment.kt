/*
 * Lets the user switch a static safety feature on or off and set its trigger time, retract time
 * and resistance reduction. The settings are stored per member uuid in shared preferences and
 * pushed to the connected SRVO device manager. initViews first wires the controls, then reads the
 * stored values on an IO coroutine and applies them to the views once the lifecycle is at least
 * CREATED. It enables Save only when the stored values differ from the device's copy. Save sets
 * isOnSave and leaves the screen; onCheckedSetData later uses that flag once.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.dataSrvo.SrvoStaticSafetyFeatureData
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.TrainingStatusType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentStaticSafetyFeatureBinding
import com.pelnelio.sole_v2.dialog.IosOnePickerBottomSheetDialog
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener.DeviceType
import com.pelnelio.sole_v2.manager.BleManager
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.ScanResult
import timber.log.Timber

class StaticSafetyFeatureFragment : BaseFragment() {

    /**
     * True when the latest onCreateView inflated a new binding, false when it returned the kept
     * one.
     */
    private var isCreateBinding = false

    private var _binding: FragmentStaticSafetyFeatureBinding? = null
    val binding: FragmentStaticSafetyFeatureBinding? get() = _binding

    private var iosOnePickerBottomSheetDialog: IosOnePickerBottomSheetDialog? = null
    /**
     * Set by Save and cleared by the next onCheckedSetData call, so a reported result is acted on
     * at most once per save.
     */
    private var isOnSave = false

    companion object {
        @JvmStatic
        fun newInstance() = StaticSafetyFeatureFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The binding outlives onDestroyView, so its root may still sit in an old parent. A view
        // that already has a parent cannot be added again (Android throws IllegalStateException).
        // endViewTransition clears any pending transition so that removeView really detaches it.
        _binding?.let {
            (it.root.parent as? ViewGroup)?.run {
                this.endViewTransition(it.root)
                this.removeView(it.root)
            }
        }

        // Inflation happens only once per fragment instance; later calls reuse the same views, and
        // the state they show.
        if (_binding == null) {
            // 创建新的 binding 实例
            _binding = FragmentStaticSafetyFeatureBinding.inflate(inflater, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }
        return _binding!!.root
    }

    override fun initViews() {
        setStatusBarViewHeight(binding!!.statusBarHeight)

        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.8")

        // Removing before adding means that repeated initViews calls on a kept view ask BleManager
        // to drop the earlier registration of this same listener object.
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
        BleManager.getInstance().addBluetoothCallbackListener(bluetoothCallbackListener)

        binding?.back?.setOnClickListener(this)
        binding?.timeTriggerLayout?.setOnClickListener(this)
        binding?.retractAfterLayout?.setOnClickListener(this)
        binding?.save?.setOnClickListener(this)

        // Toggling shows or hides the detail options and enables Save. It also reapplies the seek
        // bar's current raw progress to itself.
        binding?.useStaticSafety?.setOnCheckedChangeListener { _, isChecked ->
            binding?.moreLayout?.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding?.save?.isEnabled = true
            binding?.resistanceReduction?.setProgress(binding!!.resistanceReduction.progressRaw)
        }

        // The dollar sign is escaped so Kotlin leaves ${PROGRESS} as a literal. The seek bar puts
        // the value into that placeholder, so 40 shows as "40%".
        binding?.resistanceReduction?.setIndicatorTextFormat("\${PROGRESS}%")
        binding?.resistanceReduction?.min = 0f
        binding?.resistanceReduction?.max = 100f
        binding?.resistanceReduction?.setOnSeekChangeListener(
            object : OnSeekChangeListener {
                // Any drag enables Save, even one that ends on the starting value.
                override fun onSeeking(seekParams: SeekParams) {
                    binding?.save?.isEnabled = true
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                }

            })

        // Preferences and member data are read off the main thread; the view updates wait for
        // lifecycle.withCreated below.
        lifecycleScope.launch(Dispatchers.IO) {
            val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid

            // Without a member uuid or context the feature counts as enabled, and the parameters
            // fall back to a fresh SrvoStaticSafetyFeatureData.
            val isEnable = guseruuid?.let { uuid ->
                context?.let {
                    SharedPreferencesHelper.isSrvoStaticSafetyFeatureEnable(it, uuid)
                }
            } ?: true

            val data = (guseruuid?.let { uuid ->
                context?.let {
                    SharedPreferencesHelper.getSrvoStaticSafetyFeatureParameter(
                        it,
                        uuid
                    )
                }
            } ?: SrvoStaticSafetyFeatureData())

            // The device-side copy of the settings. It is null when there is no service, manager
            // or received data, and then Save starts disabled.
            val srvoDeviceEnable =
                BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.staticSafetyFeatureData

            lifecycle.withCreated {
                binding?.useStaticSafety?.isChecked = isEnable
                // Stored nulls are shown as defaults: 10 sec, 10 sec and 100%.
                binding?.timeTrigger?.text =
                    "${data.timeTrigger ?: 10} ${getString(R.string.sec)}"
                binding?.retractAfter?.text =
                    "${data.retractAfter ?: 10} ${getString(R.string.sec)}"
                binding?.resistanceReduction?.setProgress((data.resistanceReduction ?: 100).toFloat())

                // Save becomes enabled if the enable flags differ. When the feature is enabled,
                // any differing parameter also enables it. Example: stored enabled with
                // timeTrigger 15 and device 10 gives true. If both sides are disabled, parameter
                // differences are ignored.
                val isDifferentData: Boolean
                if (srvoDeviceEnable != null) {
                    // 验证与srvo storage的数据是否相等
                    isDifferentData = isEnable != srvoDeviceEnable.isEnable ||
                            (isEnable && ((data.timeTrigger ?: 10) != srvoDeviceEnable.timeTrigger ||
                                    (data.retractAfter
                                        ?: 10) != srvoDeviceEnable.retractAfter ||
                                    (data.resistanceReduction
                                        ?: 100) != srvoDeviceEnable.resistanceReduction))
                    binding?.save?.isEnabled = isDifferentData
                } else {
                    binding?.save?.isEnabled = false
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes an open picker so it does not stay on screen while the fragment is stopped.
        iosOnePickerBottomSheetDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in initViews, so disconnect callbacks stop once the view is
        // gone.
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
    }

    override fun isHaveBottomTabBar() = false

    override fun isNotAnimations() = false

    override fun isNotAddToBackStack() = false

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> activity.onBackPressed()

            // Builds 60 entries, from "1 <sec>" to "60 <sec>". It preselects the entry equal to
            // the shown text, so "15 <sec>" gives index 14. If nothing matches, index stays 0,
            // which is 1 sec.
            R.id.timeTriggerLayout -> {
                // Any earlier picker is closed before the field is pointed at a new one.
                iosOnePickerBottomSheetDialog?.dismiss()
                context?.let {
                    val list = ArrayList<String>()
                    var index = 0
                    val str = binding?.timeTrigger?.text
                    for(i in 1..60) {
                        val string = "$i ${it.getString(R.string.sec)}"
                        list.add(string)
                        if (str == string) {
                            index = i - 1
                        }
                    }
                    iosOnePickerBottomSheetDialog =
                        IosOnePickerBottomSheetDialog(
                            it,
                            list,
                            index,
                            object : IosOnePickerBottomSheetDialog.Listener {
                                override fun onApply(iosOnePickerBottomSheetDialog: IosOnePickerBottomSheetDialog) {
                                    // The chosen label is stored as display text; Save later reads
                                    // the number back out of it.
                                    binding?.timeTrigger?.text = iosOnePickerBottomSheetDialog.list[iosOnePickerBottomSheetDialog.binding.loop.selectedItem]
                                    binding?.save?.isEnabled = true
                                }
                            })
                    iosOnePickerBottomSheetDialog?.show()
                }
            }

            // Same picker as for the trigger time, but it writes the retract time.
            R.id.retractAfterLayout -> {
                iosOnePickerBottomSheetDialog?.dismiss()
                context?.let {
                    val list = ArrayList<String>()
                    var index = 0
                    val str = binding?.retractAfter?.text
                    for(i in 1..60) {
                        val string = "$i ${it.getString(R.string.sec)}"
                        list.add(string)
                        if (str == string) {
                            index = i - 1
                        }
                    }
                    iosOnePickerBottomSheetDialog =
                        IosOnePickerBottomSheetDialog(it,
                            list,
                            index,
                            object : IosOnePickerBottomSheetDialog.Listener {
                                override fun onApply(iosOnePickerBottomSheetDialog: IosOnePickerBottomSheetDialog) {
                                    binding?.retractAfter?.text = iosOnePickerBottomSheetDialog.list[iosOnePickerBottomSheetDialog.binding.loop.selectedItem]
                                    binding?.save?.isEnabled = true
                                }
                            })
                    iosOnePickerBottomSheetDialog?.show()
                }
            }

            R.id.save -> {
                // Nothing is saved or sent when there is no context or member uuid, and the screen
                // stays open.
                context?.let {
                    Global.getMemberData()?.sys_response_data?.guseruuid?.let { guseruuid ->
                        val isEnable = binding?.useStaticSafety?.isChecked ?: true
                        val data = SrvoStaticSafetyFeatureData()
                        data.timeTrigger =
                            try {
                                // Takes the text before the first space, so "15 sec" gives 15. A
                                // missing view gives null, and a parse failure is logged and gives
                                // null; either way the value falls back to 10.
                                binding?.timeTrigger?.text?.split(" ")?.get(0)?.toInt()
                            } catch (e: Exception) {
                                Timber.e(e)
                                null
                            } ?: 10
                        // Same parsing as above, but the fallback here is 5.
                        data.retractAfter =
                            try {
                                binding?.retractAfter?.text?.split(" ")?.get(0)?.toInt()
                            } catch (e: Exception) {
                                Timber.e(e)
                                null
                            } ?: 5
                        data.resistanceReduction = binding?.resistanceReduction?.progress ?: 100

                        // Both preference writes are keyed by the member uuid, which is the same
                        // key initViews reads from.
                        SharedPreferencesHelper.saveSrvoStaticSafetyFeatureEnable(it, guseruuid, isEnable)
                        SharedPreferencesHelper.saveSrvoStaticSafetyFeatureParameter(it, guseruuid, data)

                        // The enable flag is always sent to the device manager. The parameters are
                        // passed only when enabled, in the order trigger time, resistance
                        // reduction, retract time.
                        BleManager.getInstance().bleService?.srvoDeviceManager?.staticSafetyFeatureEnable = isEnable
                        if (isEnable) {
                            BleManager.getInstance().bleService?.srvoDeviceManager?.setStaticSafetyFeatureParameter(data.timeTrigger ?: 10, data.resistanceReduction ?: 100, data.retractAfter ?: 5)
                        }

                        // The flag is set before leaving so that a later onCheckedSetData call
                        // knows this save is pending. Disabling Save blocks a second tap.
                        isOnSave = true
                        binding?.save?.isEnabled = false
                        binding?.back?.performClick()
                    }
                }
            }
        }
    }

    /**
     * Of all the callbacks, only an SRVO disconnect does anything. It launches
     * StaticSafetyFeatureFragmentBluetoothCallbackListenerOnDisconnectedClosure1x1 once the
     * lifecycle is at least CREATED; every other callback is empty.
     */
    private val bluetoothCallbackListener: BluetoothCallbackListener =
        object : BluetoothCallbackListener {
            override fun onConnecting(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {}

            override fun onConnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {}

            override fun onDisconnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {
                if (deviceType == DeviceType.SRVO) {
                    lifecycleScope.launchWhenCreated(
                        StaticSafetyFeatureFragmentBluetoothCallbackListenerOnDisconnectedClosure1x1(this@StaticSafetyFeatureFragment)
                    )
                }
            }

            override fun onReceiveHrData(hrDataJsonStr: String) {}

            override fun onReceiveFtmsData(ftmsData: String, className: String) {}

            override fun onReceiveFitnessMachineControlPoint(response: FitnessMachineControlPointResponseData) {}

            override fun onReceiveFitnessMachineStatus(response: FitnessMachineStatusType) {}

            override fun onReceiveTrainingStatus(response: TrainingStatusType) {}

            override fun onSrvoDeviceReady(macAddress: String) {}

            override fun onScan() {}

            override fun onScanResult(callbackType: Int, result: ScanResult) {}

            override fun onReceiveSrvoData(srvoData: String, className: String) {
            }
        }

    /**
     * Does nothing unless a save is pending. It clears the flag, and if isOk is true it clicks
     * back again once the fragment is at least CREATED; if isOk is false the screen stays.
     */
    fun onCheckedSetData(isOk: Boolean) {
        if (isOnSave) {
            isOnSave = false

            if (isOk) {
                lifecycleScope.launchWhenCreated {
                    binding?.back?.performClick()
                }
            }
        }
    }

}
