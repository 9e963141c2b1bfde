/*
 * Shows details of the connected SRVO Bluetooth device (serial number, Wi-Fi state, software
 * version, update state and sound volume) and handles disconnecting, forgetting the device,
 * opening Wi-Fi setup, starting a software update and choosing a volume. Data comes from the
 * cached records in BleManager's srvoBleDataManager. onStart draws what is cached, asks the update
 * server and the device for fresh data, and starts a one-second Wi-Fi poll. The Bluetooth listener
 * then reacts to each incoming record by its class name, re-querying the server, recomputing
 * otaStatus and redrawing. otaStatus is the central state: every assignment redraws the views, and
 * while it is UPDATING every action except volume is blocked by a warning dialog and Wi-Fi polling
 * requests are skipped.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.dataSrvo.SrvoDeviceInfoData
import com.valtedor.ble.dataSrvo.SrvoOtaStatusData
import com.valtedor.ble.dataSrvo.SrvoVolumeInfoData
import com.valtedor.ble.dataSrvo.SrvoWifiStatusData
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.SrvoWifiStatusType
import com.valtedor.ble.type.TrainingStatusType
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.customView.SelectView
import com.pelnelio.sole_v2.data.retrofit.GetSrvoOtaUpdateInfo
import com.pelnelio.sole_v2.databinding.FragmentDeviceInfoSrvoBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.manager.BleManager

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import no.nordicsemi.android.support.v18.scanner.ScanResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class DeviceInfoSrvoFragment: BaseFragment() {

    /**
     * Kept after the view is destroyed, so onCreateView can hand back the same view tree instead
     * of inflating a new one.
     */
    private var binding: FragmentDeviceInfoSrvoBinding? = null
    /**
     * True only when onCreateView inflated a new binding, false when it reused the existing one.
     */
    private var isCreateBinding = false
    /**
     * Last reply from the update server. It is null before any reply, after a network failure, or
     * when the reply body carries a non-null code. checkOtaStatus reads its hasUpdate flag.
     */
    private var srvoOtaInfo: GetSrvoOtaUpdateInfo.ResponseData? = null
    /**
     * Every assignment redraws the views, even when the value does not change. Leaving UPDATING
     * clears both status-byte flags, so the next update starts by showing a percentage again.
     */
    var otaStatus: OtaStatus = OtaStatus.CHECKING
        private set(value) {
            field = value
            if (value != OtaStatus.UPDATING) {
                isOtaStatusUpdating0x04 = false
                isOtaStatusUpdating0x05 = false
            }
            setDataToViews()
        }
    /**
     * Set by checkOtaStatus from the device's status byte while UPDATING. They stay set until
     * otaStatus leaves UPDATING, and while either is true the update line shows "checking" instead
     * of the progress.
     */
    private var isOtaStatusUpdating0x04: Boolean = false
    private var isOtaStatusUpdating0x05: Boolean = false

    enum class OtaStatus {
        CHECKING,
        UP_TO_DATE,
        UPDATING,
        UPDATE_NOW,
    }

    companion object {
        @JvmStatic
        fun newInstance(): DeviceInfoSrvoFragment = DeviceInfoSrvoFragment()
    }

    /**
     * A reused root may still be attached to its previous container, and a view cannot be added to
     * a second parent. Ending its pending transition and removing it first lets the fragment
     * return the same root again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding != null) {
            binding?.root?.parent.let {
                if (it is ViewGroup) {
                    it.endViewTransition(binding!!.root)
                    it.removeView(binding!!.root)
                }
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_info_srvo, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override fun initViews() {
        // Both this method and its listeners expect binding to be non-null, so they rely on
        // onCreateView having run first.
        setStatusBarViewHeight(binding!!.statusBarHeight)

        // Removing before adding keeps exactly one registration, even if initViews runs again for
        // a reused view.
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
        BleManager.getInstance().addBluetoothCallbackListener(bluetoothCallbackListener)

        binding?.back?.setOnClickListener(this)
        binding?.disconnect?.setOnClickListener(this)
        binding?.forgetDevice?.setOnClickListener(this)
        binding?.wifiLayout?.setOnClickListener(this)
        binding?.updatesLayout?.setOnClickListener(this)
        binding?.soundVolumeLayout?.setOnClickListener(this)

        binding?.deviceName?.text = BleManager.getInstance().bleService?.srvoDeviceManager?.bluetoothDeviceName
    }

    /**
     * Cached data is drawn first so the screen is filled at once. The server query and the
     * device-info request then refresh it through the listener, and calling run() starts the Wi-Fi
     * polling chain.
     */
    override fun onStart() {
        super.onStart()
        setDataToViews()
        setVolumeToView()
        getSrvoOtaUpdateInfo()
        BleManager.getInstance().bleService?.srvoDeviceManager?.deviceInfo()
        getWifiStatusRunnable.run()
    }

    override fun onStop() {
        // Removing the pending callback ends the polling chain; onStart starts it again.
        super.onStop()
        binding?.root?.removeCallbacks(getWifiStatusRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is kept for reuse, but the listener is dropped so callbacks no longer touch
        // this fragment's views.
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
    }

    /**
     * Each action except sound volume first checks for UPDATING and shows the same warning dialog
     * instead.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.back -> {
                if (otaStatus == OtaStatus.UPDATING) {
                    activity.showCustomOneBtnDialog(
                        title = getString(R.string.warning),
                        message = getString(R.string.software_is_update_now_can_not_operate),
                        btnText = getString(R.string.got_it),
                        listener = null
                    )
                } else {
                    activity.onBackPressed()
                }
            }

            R.id.disconnect -> {
                if (otaStatus == OtaStatus.UPDATING) {
                    activity.showCustomOneBtnDialog(
                        title = getString(R.string.warning),
                        message = getString(R.string.software_is_update_now_can_not_operate),
                        btnText = getString(R.string.got_it),
                        listener = null
                    )
                } else {
                    // Unregistering first stops onDisconnected from posting a second back click
                    // after this one has already left the page.
                    BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
                    BleManager.getInstance().bleSrvoDisconnect()
                    activity.onBackPressed()
                }
            }

            R.id.forgetDevice -> {
                if (otaStatus == OtaStatus.UPDATING) {
                    activity.showCustomOneBtnDialog(
                        title = getString(R.string.warning),
                        message = getString(R.string.software_is_update_now_can_not_operate),
                        btnText = getString(R.string.got_it),
                        listener = null
                    )
                } else {
                    // Without a connected device nothing happens: no disconnect, no database work.
                    val bluetoothDevice = BleManager.getInstance().connectedBluetoothDeviceSrvo ?: return

                    BleManager.getInstance().bleSrvoDisconnect()

                    val bleDeviceInfoDatabase = BleManager.getInstance().bleDeviceInfoDatabase
                    // The database work runs on the IO dispatcher inside lifecycleScope, so it is
                    // cancelled if the fragment's lifecycle ends first.
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = DeviceInfoSrvoFragmentOnClickClosure(bleDeviceInfoDatabase, bluetoothDevice, this@DeviceInfoSrvoFragment)
                    )
                }
            }

            R.id.wifiLayout -> {
                if (otaStatus == OtaStatus.UPDATING) {
                    activity.showCustomOneBtnDialog(
                        title = getString(R.string.warning),
                        message = getString(R.string.software_is_update_now_can_not_operate),
                        btnText = getString(R.string.got_it),
                        listener = null
                    )
                } else {
                    activity.changeFragmentManager.changePage(
                        SrvoWifiConnectionFragment.newInstance()
                    )
                }
            }

            R.id.updatesLayout -> {
                if (otaStatus == OtaStatus.UPDATING) {
                    activity.showCustomOneBtnDialog(
                        title = getString(R.string.warning),
                        message = getString(R.string.software_is_update_now_can_not_operate),
                        btnText = getString(R.string.got_it),
                        listener = null
                    )
                } else {
                    // CHECKING reaches the else branch and does nothing; UPDATING was already
                    // handled above.
                    when (otaStatus) {
                        OtaStatus.UP_TO_DATE -> {
                            activity.showCustomOneBtnDialog(
                                title = getString(R.string.up_to_date),
                                message = getString(R.string.up_to_date_msg),
                                btnText = getString(R.string.got_it),
                                listener = null
                            )
                        }

                        OtaStatus.UPDATE_NOW -> {
                            // The decision uses the last Wi-Fi status cached from polling, so it
                            // can lag the device by up to one poll interval.
                            val wifiStatusType = BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.wifiStatusData?.wifiStatusType
                            if (wifiStatusType == SrvoWifiStatusType.NETWORK_CONNECTED) {
                                activity.showCustomDialog(
                                    title = getString(R.string.update_available_title),
                                    message = getString(R.string.update_available_msg),
                                    positiveText = getString(R.string.update),
                                    positiveListener = { _, _ ->
                                                    try {
                                                        // Clearing the cached OTA record makes the progress
                                                        // fall back to 0 until the device reports again, so
                                                        // an old percentage is not shown.
                                                        BleManager
                                                            .getInstance()
                                                            .bleService?.srvoDeviceManager?.srvoBleDataManager?.otaStatusData = null
                                                        BleManager
                                                            .getInstance()
                                                            .bleService?.srvoDeviceManager?.sendCmdToCommunication(
                                                                SrvoCmd.startOTA())
                                                        isOtaStatusUpdating0x04 = false
                                                        isOtaStatusUpdating0x05 = false
                                                        // Setting UPDATING redraws the update line and
                                                        // blocks the other actions from now on.
                                                        otaStatus = OtaStatus.UPDATING
                                                    } catch (e: Exception) {
                                                        Timber.e(e.fillInStackTrace())
                                                    }
                                    },
                                    negativeText = getString(R.string.another_time_02),
                                    negativeListener = null
                                )
                            } else {
                                activity.showCustomOneBtnDialog(
                                    title = getString(R.string.srvo_wifi_no_network),
                                    message = null,
                                    btnText = getString(R.string.got_it),
                                    listener = null
                                )
                            }
                        }

                        else -> { return }
                    }
                }
            }

            R.id.soundVolumeLayout -> {
                // Volume stays available during an update, unlike the other actions.
                val context = this.context ?: return

                // The list order gives positions 0, 1 and 2, matching the 0x00, 0x01 and 0x02
                // volume codes that setVolumeToView turns back into these labels.
                val list = ArrayList<String>()
                list.add(context.getString(R.string.low))
                list.add(context.getString(R.string.medium))
                list.add(context.getString(R.string.high))

                activity.changeViewManager.changePage(
                    SelectView(
                        activity,
                        list,
                        object: OnItemClickListener {
                            override fun onClick(pos: Int, str: String) { }

                            // The chosen position goes to work on the IO dispatcher, and the
                            // picker closes right away without waiting for it.
                            override fun onClick(pos: Int) {
                                lifecycleScope.launch(
                                    Dispatchers.IO,
                                    block = DeviceInfoSrvoFragmentOnClickOnClickClosure3x1x1(this@DeviceInfoSrvoFragment, pos)
                                )
                                activity.changeViewManager.closePage()
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * The UI update is wrapped in a Runnable because callers may be off the main thread. It runs
     * inline on the main thread and is posted to the root view otherwise.
     */
    private fun setDataToViews() {
        val runnable = Runnable {
            // A hidden fragment is not redrawn; the next data callback or onStart draws the
            // current state.
            if (this@DeviceInfoSrvoFragment.isVisible.not()) return@Runnable

            val deviceInfoData = BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.deviceInfoData
            val wifiStatusData = BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.wifiStatusData

            binding?.sn?.text = deviceInfoData?.sn
            // The device states map to labels: OPENING, TURN_ON and CONNECTING all show
            // "connecting", CONNECTED shows "no internet", and NETWORK_CONNECTED shows the SSID. A
            // null status falls to else, which sets null text.
            when (wifiStatusData?.wifiStatusType) {
                SrvoWifiStatusType.TURN_OFF -> binding?.wifi?.setText(R.string.wifi_status_n_a)

                SrvoWifiStatusType.OPENING -> binding?.wifi?.setText(R.string.wifi_status_connecting)

                SrvoWifiStatusType.TURN_ON -> binding?.wifi?.setText(R.string.wifi_status_connecting)

                SrvoWifiStatusType.CONNECTING -> binding?.wifi?.setText(R.string.wifi_status_connecting)

                SrvoWifiStatusType.CONNECTED -> binding?.wifi?.setText(R.string.wifi_status_no_internet)

                SrvoWifiStatusType.NETWORK_CONNECTED -> { binding?.wifi?.text = wifiStatusData.ssid }

                SrvoWifiStatusType.DISCONNECT -> binding?.wifi?.text = getString(R.string.wifi_status_disconnect)

                else -> { binding?.wifi?.text = wifiStatusData?.ssid }
            }
            binding?.softwareVersion?.text = deviceInfoData?.version
            when (otaStatus) {
                OtaStatus.CHECKING -> {
                    binding?.softwareUpdates?.text = getString(R.string.checking)
                    binding?.softwareUpdates?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_bcbcbc))
                }

                OtaStatus.UP_TO_DATE -> {
                    binding?.softwareUpdates?.text = getString(R.string.up_to_date)
                    binding?.softwareUpdates?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_38b573))
                }

                OtaStatus.UPDATING -> {
                    // With no OTA record yet, for example just after startOTA cleared it, progress
                    // is 0.
                    val progress = BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.otaStatusData?.progress ?: 0
                    if (isOtaStatusUpdating0x04 || isOtaStatusUpdating0x05) {
                        binding?.softwareUpdates?.text = getString(R.string.checking)
                        binding?.softwareUpdates?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_bcbcbc))
                    } else {
                        // With progress 42, the formatted updating string is followed by "%".
                        binding?.softwareUpdates?.text = getString(R.string.updating_number, progress) + "%"
                        binding?.softwareUpdates?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_bcbcbc))
                    }
                }

                OtaStatus.UPDATE_NOW ->{
                    binding?.softwareUpdates?.text = getString(R.string.update_now)
                    binding?.softwareUpdates?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_9d2227))
                }
            }
        }
        // Only the main thread may touch views, so off-main callers are posted to the root view's
        // queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            binding?.root?.post(runnable)
        }
    }

    /**
     * The request needs the device address, app key and current version. If any is missing it
     * returns without a request and the status stays as it is; the SrvoDeviceInfoData callback
     * calls this again once the info has arrived.
     */
    private fun getSrvoOtaUpdateInfo() {
        val deviceInfoData = BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.deviceInfoData
        val macAddress = BleManager.getInstance().bleService?.srvoDeviceManager?.bluetoothDevice?.address ?: return
        val appKey = deviceInfoData?.appKey ?: return
        val currVersion = deviceInfoData.version ?: return

        Execute.getInstance().getSrvoOtaUpdateInfo(
            appKey,
            currVersion,
            macAddress,
            object : Callback<GetSrvoOtaUpdateInfo.ResponseData> {
                override fun onResponse(call: Call<GetSrvoOtaUpdateInfo.ResponseData>, response: Response<GetSrvoOtaUpdateInfo.ResponseData>) {
                    // A body carrying a code is treated like a failure: srvoOtaInfo becomes null,
                    // so checkOtaStatus yields CHECKING unless the device itself reports OTA mode.
                    srvoOtaInfo = if (response.body()?.code == null) response.body() else null
                    checkOtaStatus()
                }

                override fun onFailure(call: Call<GetSrvoOtaUpdateInfo.ResponseData>, t: Throwable) {
                    Timber.e(t.fillInStackTrace())
                    srvoOtaInfo = null
                    checkOtaStatus()
                }
            }
        )
    }

    /**
     * All callbacks except these are no-ops; only SRVO disconnect, SRVO data and connect events
     * affect this screen.
     */
    private val bluetoothCallbackListener = object: BluetoothCallbackListener {
        // On an SRVO disconnect outside an update, a back click is posted so the page closes on
        // the main thread. During an update the page stays open so the reconnect can be followed.
        override fun onDisconnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {
            when(deviceType) {
                BluetoothCallbackListener.DeviceType.SRVO -> {
                    if (otaStatus != OtaStatus.UPDATING) {
                        binding?.root?.post {
                            binding?.back?.performClick()
                        }
                    }
                }

                else -> { }
            }
        }

        // Records are told apart by class name. OTA data is recomputed by checkOtaStatus before
        // setDataToViews runs, so the redraw uses the new state and flags.
        override fun onReceiveSrvoData(srvoData: String?, className: String?) {
            if (className == SrvoDeviceInfoData::class.java.name) {
                getSrvoOtaUpdateInfo()
            }
            if (className == SrvoOtaStatusData::class.java.name) {
                checkOtaStatus()
            }
            if (className == SrvoDeviceInfoData::class.java.name
                || className == SrvoWifiStatusData::class.java.name
                || className == SrvoOtaStatusData::class.java.name) {
                setDataToViews()
            }
            if (className == SrvoVolumeInfoData::class.java.name) {
                Timber.d("bluetoothCallbackListener -> onReceiveSrvoData SrvoVolumeInfoData")
                setVolumeToView()
            }
        }

        override fun onSrvoDeviceReady(macAddress: String) { }

        override fun onScan() { }

        override fun onScanResult(callbackType: Int, scanResult: ScanResult) { }

        override fun onConnecting(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) { }

        override fun onConnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {
            // After a reconnect during an update, the state drops to CHECKING, which also clears
            // the flags. The next OTA record or server reply then derives the state again through
            // checkOtaStatus.
            if (otaStatus == OtaStatus.UPDATING) otaStatus = OtaStatus.CHECKING
        }

        override fun onReceiveFtmsData(ftmsData: String?, className: String?) { }

        override fun onReceiveHrData(hrDataJsonStr: String?) { }

        override fun onReceiveFitnessMachineStatus(fitnessMachineStatusType: FitnessMachineStatusType?) { }

        override fun onReceiveFitnessMachineControlPoint(fitnessMachineControlPointResponseData: FitnessMachineControlPointResponseData?) { }

        override fun onReceiveTrainingStatus(trainingStatusType: TrainingStatusType?) { }
    }

    override fun isNotAnimations(): Boolean = false

    override fun isHaveBottomTabBar(): Boolean = false

    /**
     * While UPDATING this only raises the status-byte flags and never leaves UPDATING. Otherwise
     * the device outranks the server: OTA mode with progress 0 or more gives UPDATING, then
     * hasUpdate true gives UPDATE_NOW and false gives UP_TO_DATE. A null reply or null hasUpdate
     * gives CHECKING.
     */
    private fun checkOtaStatus() {
        val otaStatusData = BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.otaStatusData
        if (otaStatus == OtaStatus.UPDATING) {
            // Status byte 0x04 / 0x05 at index 4 makes the view show "checking" instead of progress
            val statusByte = otaStatusData?.originData?.getByte(4)
            statusByte?.let {
                if (it == 0x04.toByte()) isOtaStatusUpdating0x04 = true
                if (it == 0x05.toByte()) isOtaStatusUpdating0x05 = true
            }
        } else {
            val progress = otaStatusData?.progress
            // For example, mode OTA with progress 0 gives UPDATING even when the server reported
            // no update; progress -1 falls through to the server result.
            otaStatus = if (otaStatusData?.mode == SrvoOtaStatusData.ModeType.OTA && progress != null && progress >= 0) {
                OtaStatus.UPDATING
            } else if (srvoOtaInfo != null && srvoOtaInfo?.hasUpdate == true) {
                OtaStatus.UPDATE_NOW
            } else if (srvoOtaInfo != null && srvoOtaInfo?.hasUpdate == false) {
                OtaStatus.UP_TO_DATE
            } else {
                OtaStatus.CHECKING
            }
        }
    }

    override fun isNotAddToBackStack(): Boolean = false

    /**
     * When true, the next volume refresh closes the loading dialog and clears this flag, so the
     * dialog is closed only once.
     */
    var isSendVolumeing: Boolean = false
    private fun setVolumeToView() {
        if (isSendVolumeing) {
            activity.cancelLoadDialog()
            isSendVolumeing = false
        }

        val runnable = Runnable {
            // Any code other than 0x00 to 0x02, or a missing record, clears the label.
            when(BleManager.getInstance().bleService?.srvoDeviceManager?.srvoBleDataManager?.volumeInfoData?.volume) {
                0x00 -> binding?.soundVolume?.setText(R.string.low)
                0x01 -> binding?.soundVolume?.setText(R.string.medium)
                0x02 -> binding?.soundVolume?.setText(R.string.high)
                else -> binding?.soundVolume?.text = ""
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            // Off the main thread, the update is deferred until the fragment is resumed and then
            // runs on the main thread.
            lifecycleScope.launchWhenResumed(DeviceInfoSrvoFragmentSetVolumeToViewClosure(runnable))
        }
    }

    // Polls the Wi-Fi status every second while the fragment is visible
    private val getWifiStatusRunnable = object : Runnable {
        // Removing this runnable first means that calling run() again, as onStart does, does not
        // start a second chain polling twice per second.
        override fun run() {
            binding?.root?.removeCallbacks(this)
            // During an update no Wi-Fi request is sent, but the chain keeps rescheduling, so
            // polling resumes once the state changes.
            if (otaStatus != OtaStatus.UPDATING) {
                BleManager.getInstance().bleService?.srvoDeviceManager?.wifiStatus()
            }
            // The next poll is scheduled only while the fragment is visible. If it is not visible
            // when run, the chain stops until the next onStart.
            if (isVisible) {
                binding?.root?.postDelayed(this, 1000)
            }
        }
    }
}
