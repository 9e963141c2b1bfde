/*
 * Shows and edits a user's tilt-safety settings for the SRVO device: an on/off switch, a traction
 * difference, a retract-after time and a resistance-reduction percentage. initViews fills the form
 * from values stored per user id in SharedPreferencesHelper, using defaults of 20, 10 and 100. It
 * compares those values with the data last read from the device to decide whether Save starts
 * enabled. Any edit in the form enables Save again. Save parses the displayed texts back to
 * numbers, stores them, sends them to the device through the BleManager service and then goes
 * back; onCheckedSetData can later go back once more if a save is pending.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.dataSrvo.SrvoTiltSafetyFeatureData
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.TrainingStatusType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentTiltSafetyFeatureBinding
import com.pelnelio.sole_v2.dialog.IosOnePickerBottomSheetDialog
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.helper.MixpanelHelper
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.tools.UnitConversion
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.ScanResult
import timber.log.Timber

class TiltSafetyFeatureFragment : BaseFragment() {
    /**
     * Kept after onDestroyView so that onCreateView can reuse the same inflated layout; only the
     * setter is private.
     */
    var binding: FragmentTiltSafetyFeatureBinding? = null
        private set
    private var iosOnePickerBottomSheetDialog: IosOnePickerBottomSheetDialog? = null
    /**
     * True when the latest onCreateView inflated a new binding, false when it reused the old one.
     */
    private var isCreateBinding: Boolean = false
    /**
     * Set only by the Save click and consumed by onCheckedSetData, so a device reply acts at most
     * once per save.
     */
    private var isOnSave: Boolean = false

    /**
     * Registered in initViews and removed in onDestroyView; of all these callbacks only
     * onDisconnected does anything.
     */
    private val bluetoothCallbackListener: BluetoothCallbackListener = object : BluetoothCallbackListener {
        override fun onConnecting(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {}
        override fun onConnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {}

        override fun onDisconnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {
            // Disconnects of other device types are ignored; an SRVO disconnect runs its block
            // through lifecycleScope once the fragment is at least CREATED.
            if (deviceType == BluetoothCallbackListener.DeviceType.SRVO) {
                lifecycleScope.launchWhenCreated(TiltSafetyFeatureFragmentBluetoothCallbackListenerOnDisconnectedClosure1x1(this@TiltSafetyFeatureFragment))
            }
        }
        override fun onScan() {}
        override fun onScanResult(callbackType: Int, scanResult: ScanResult) {}
        override fun onSrvoDeviceReady(macAddress: String) {}
        override fun onReceiveFitnessMachineStatus(fitnessMachineStatusType: FitnessMachineStatusType?) {}
        override fun onReceiveTrainingStatus(trainingStatusType: TrainingStatusType?) {}
        override fun onReceiveFitnessMachineControlPoint(fitnessMachineControlPointResponseData: FitnessMachineControlPointResponseData?) {}
        override fun onReceiveFtmsData(ftmsData: String?, className: String?) {}
        override fun onReceiveSrvoData(srvoData: String?, className: String?) {}
        override fun onReceiveHrData(hrDataJsonStr: String?) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A reused root may still belong to the old container; a View can have only one parent, so
        // it is detached before it is returned again. Calling endViewTransition first stops a
        // pending removal animation from keeping it attached.
        binding?.let {
            val parent = it.root.parent
            if (parent is ViewGroup) {
                parent.endViewTransition(it.root)
                parent.removeView(it.root)
            }
        }
        
        // Inflates only on the first call; later calls return the kept binding with its current
        // field values.
        binding = if (binding == null) {
            isCreateBinding = true
            FragmentTiltSafetyFeatureBinding.inflate(inflater, container, false)
        } else {
            isCreateBinding = false
            binding!!
        }
        return binding!!.root
    }

    override fun initViews() {
        // Reports this screen's open event as "tag_6.9" under "Click".
        setStatusBarViewHeight(binding!!.statusBarHeight)
        MixpanelHelper.trackMixpanelEvent(activity, "Click", "tag_6.9")

        // The listener is removed before it is added, so a second initViews on a reused view does
        // not register it twice.
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
        BleManager.getInstance().addBluetoothCallbackListener(bluetoothCallbackListener)

        binding?.back?.setOnClickListener(this)
        binding?.tractionDifferenceLayout?.setOnClickListener(this)
        binding?.retractAfterLayout?.setOnClickListener(this)
        binding?.save?.setOnClickListener(this)
        // Unchecking hides the detailed settings but keeps their values, and any toggle counts as
        // a change for Save.
        binding?.useTiltSafety?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding?.moreLayout?.visibility = View.VISIBLE
            } else {
                binding?.moreLayout?.visibility = View.GONE
            }
            binding?.save?.isEnabled = true
            binding?.resistanceReduction?.setProgress(binding!!.resistanceReduction.progressRaw) // 在restractReduction的text中刷新value
        }
        // The backslash stops Kotlin from reading ${PROGRESS}, so the seek bar receives the
        // placeholder and shows, for example, "40%".
        binding?.resistanceReduction?.setIndicatorTextFormat("\${PROGRESS}%")
        binding?.resistanceReduction?.min = 0f
        binding?.resistanceReduction?.max = 100f
        binding?.resistanceReduction?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                binding?.save?.isEnabled = true
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })

        // Preferences and BLE state are read off the main thread; the view is only touched inside
        // withCreated below.
        lifecycleScope.launch(Dispatchers.IO) {
            val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid
            // Falls back to enabled when there is no logged-in user id or no context.
            val isSrvoTiltSafetyFeatureEnable = guseruuid?.let { uuid -> context?.let { SharedPreferencesHelper.isSrvoTiltSafetyFeatureEnable(it, uuid) } } ?: true
            val srvoTiltSafetyFeatureData = guseruuid?.let { uuid -> context?.let { SharedPreferencesHelper.getSrvoTiltSafetyFeatureParameter(it, uuid) } }
            // A missing stored record becomes an empty SrvoTiltSafetyFeatureData, so each field
            // falls back to its own default below.
            val srvoTiltSafetyFeatureData_pre = srvoTiltSafetyFeatureData ?: SrvoTiltSafetyFeatureData()
            // May be null when no SRVO service or device data is present; the Save check below
            // then stays false.
            val srvoTiltSafetyFeatureData_device = BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.tiltSafetyFeatureData
            // Switches back to the main thread once the lifecycle is at least CREATED before the
            // bindings are written.
            lifecycle.withCreated {
                binding?.useTiltSafety?.isChecked = isSrvoTiltSafetyFeatureEnable
                binding?.tractionDifference?.text =
                    if (Global.getUnitType()) {
                        // Stored values are in cm; in imperial mode the value is shown through
                        // UnitConversion.getIn and cut to a whole number, matching the "N in"
                        // picker items.
                        val tractionDifference_in = UnitConversion.getIn((srvoTiltSafetyFeatureData_pre.tractionDifference ?: 20).toString(), 0).toDouble().toInt()
                        "$tractionDifference_in ${getString(R.string.`in`)}"
                    } else {
                        val tractionDifference_cm = srvoTiltSafetyFeatureData_pre.tractionDifference ?: 20
                        "$tractionDifference_cm ${getString(R.string.cm)}"
                    }
                binding?.retractAfter?.text = "${srvoTiltSafetyFeatureData_pre.retractAfter ?: 10} ${getString(R.string.sec)}"
                binding?.resistanceReduction?.setProgress((srvoTiltSafetyFeatureData_pre.resistanceReduction ?: 100).toFloat())

                // Save starts enabled only if the form differs from the device. For example, with
                // the switch on at both ends, a stored retractAfter of null (shown as 10) and a
                // device value of 8, the retract check sets Save to enabled. Parameters are
                // compared only while tilt safety is enabled locally.
                var isCanSave = if (srvoTiltSafetyFeatureData_device == null) false else isSrvoTiltSafetyFeatureEnable != srvoTiltSafetyFeatureData_device.isEnable
                if (srvoTiltSafetyFeatureData_device != null && isSrvoTiltSafetyFeatureEnable) {
                    isCanSave = isCanSave || (srvoTiltSafetyFeatureData_pre.tractionDifference ?: 20) != srvoTiltSafetyFeatureData_device.tractionDifference
                    isCanSave = isCanSave || (srvoTiltSafetyFeatureData_pre.retractAfter ?: 10) != srvoTiltSafetyFeatureData_device.retractAfter
                    isCanSave = isCanSave || (srvoTiltSafetyFeatureData_pre.resistanceReduction ?: 100) != srvoTiltSafetyFeatureData_device.resistanceReduction
                }
                binding?.save?.isEnabled = isCanSave
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any open picker so it does not outlive the visible screen.
        iosOnePickerBottomSheetDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initViews, because the binding and fragment can live past
        // this view.
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                activity.onBackPressed()
            }
            R.id.tractionDifferenceLayout -> {
                // Only one picker is open at a time; it is replaced on each tap.
                iosOnePickerBottomSheetDialog?.dismiss()
                val context = context ?: return

                val list = ArrayList<String>()
                var currentPosition = 0
                // Items run 1–100 in or 1–255 cm. The picker starts at the item whose text equals
                // the current label; for example, "20 cm" gives position 19, and no match gives 0.
                if (Global.getUnitType()) {
                    for (i in 1..100) {
                        val item = "$i ${context.getString(R.string.`in`)}"
                        list.add(item)
                        if (binding?.tractionDifference?.text == item) {
                            currentPosition = i - 1
                        }
                    }
                } else {
                    for (i in 1..255) {
                        val item = "$i ${context.getString(R.string.cm)}"
                        list.add(item)
                        if (binding?.tractionDifference?.text == item) {
                            currentPosition = i - 1
                        }
                    }
                }
                this.showIosOnePickerBottomSheetDialog(list, currentPosition, object : IosOnePickerBottomSheetDialog.Listener {
                    override fun onApply(iosOnePickerBottomSheetDialog: IosOnePickerBottomSheetDialog) {
                        // The chosen item text becomes the label itself, which Save parses later.
                        binding?.tractionDifference?.text = iosOnePickerBottomSheetDialog.list[iosOnePickerBottomSheetDialog.binding.loop.selectedItem]
                        binding?.save?.isEnabled = true
                    }
                })
            }
            R.id.retractAfterLayout -> {
                iosOnePickerBottomSheetDialog?.dismiss()
                val context = context ?: return

                val list = ArrayList<String>()
                var currentPosition = 0
                // Retract times run 1–60 sec, and the current label is preselected in the same way
                // as above.
                for (i in 1..60) {
                    val item = "$i ${context.getString(R.string.sec)}"
                    list.add(item)
                    if (binding?.retractAfter?.text == item) {
                        currentPosition = i - 1
                    }
                }
                this.showIosOnePickerBottomSheetDialog(list, currentPosition, object : IosOnePickerBottomSheetDialog.Listener {
                    override fun onApply(iosOnePickerBottomSheetDialog: IosOnePickerBottomSheetDialog) {
                        binding?.retractAfter?.text = iosOnePickerBottomSheetDialog.list[iosOnePickerBottomSheetDialog.binding.loop.selectedItem]
                        binding?.save?.isEnabled = true
                    }
                })
            }
            R.id.save -> {
                val context = context ?: return
                // Without a user id nothing is stored or sent and the screen stays open.
                val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid ?: return
                val enable = binding?.useTiltSafety?.isChecked ?: true
                val srvoTiltSafetyFeatureData = SrvoTiltSafetyFeatureData()

                var tractionDifference_intValue: Int? = try {
                    // The number is the text before the first space, so "20 cm" gives 20. A label
                    // with a non-numeric number logs the error and falls back to 20.
                    var tractionDifference = binding?.tractionDifference?.text?.split(" ")?.get(0)?.toInt()
                    if (Global.getUnitType()) {
                        // In imperial mode the inch number is converted back to cm through
                        // UnitConversion.getCm and cut to an int before it is stored.
                        tractionDifference = UnitConversion.getCm(tractionDifference.toString(), 0)?.toDouble()?.toInt()
                    }
                    tractionDifference
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                srvoTiltSafetyFeatureData.tractionDifference = tractionDifference_intValue ?: 20

                // Reuses the same variable for the retract-after seconds, with 5 as the fallback
                // when parsing fails.
                tractionDifference_intValue = try {
                    binding?.retractAfter?.text?.split(" ")?.get(0)?.toInt()
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                srvoTiltSafetyFeatureData.retractAfter = tractionDifference_intValue ?: 5

                // The seek bar is limited to 0–100 in initViews, so this value stays within that
                // range.
                val resistanceReduction = binding?.resistanceReduction?.progress ?: 100
                srvoTiltSafetyFeatureData.resistanceReduction = resistanceReduction

                // Values are stored for this user even if no device service is present; the BLE
                // calls below are then skipped by the safe calls.
                SharedPreferencesHelper.saveSrvoTiltSafetyFeatureEnable(context, guseruuid, enable)
                SharedPreferencesHelper.saveSrvoTiltSafetyFeatureParameter(context, guseruuid, srvoTiltSafetyFeatureData)

                BleManager.getInstance().bleService?.srvoDeviceManager?.setTiltSafetyFeatureEnable(enable)
                // The enable flag is always sent, but the three parameters are sent only when tilt
                // safety is turned on.
                if (enable) {
                    BleManager.getInstance().bleService?.srvoDeviceManager?.apply {
                        setTiltSafetyFeatureParameter(
                            srvoTiltSafetyFeatureData.tractionDifference ?: 20,
                            srvoTiltSafetyFeatureData.resistanceReduction ?: 100,
                            srvoTiltSafetyFeatureData.retractAfter ?: 5
                        )
                    }
                }

                // Marks a pending save for onCheckedSetData and disables Save until the user edits
                // something again.
                isOnSave = true
                binding?.save?.isEnabled = false
                binding?.back?.performClick()
            }
        }
    }

    private fun showIosOnePickerBottomSheetDialog(list: List<String>, currentPosition: Int, listener: IosOnePickerBottomSheetDialog.Listener) {
        // Nothing is shown when the fragment has no context; the new dialog is kept so that
        // onClick and onStop can dismiss it.
        context?.apply {
            iosOnePickerBottomSheetDialog = IosOnePickerBottomSheetDialog(this, list, currentPosition, listener)
            iosOnePickerBottomSheetDialog?.show()
        }
    }

    /**
     * Acts only if a save is pending and clears the flag first. A true result goes back through
     * the back button once the lifecycle is at least CREATED, and false only clears the flag.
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

    /**
     * The three BaseFragment queries below all answer false.
     */
    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    companion object {
        /**
         * Lets Java callers write TiltSafetyFeatureFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): TiltSafetyFeatureFragment {
            return TiltSafetyFeatureFragment()
        }
    }
}
