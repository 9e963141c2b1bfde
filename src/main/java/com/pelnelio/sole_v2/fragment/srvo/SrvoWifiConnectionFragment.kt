/*
 * A screen where the user types a Wi-Fi SSID and password and sends them to a connected SRVO
 * device over Bluetooth. onCreateView keeps one binding and reuses it each time the view is
 * recreated. initViews then registers a BLE listener, text watchers that enable save only when
 * both trimmed fields are non-empty, and a Wi-Fi network callback that looks up the system's
 * current SSID. onDestroyView unregisters the BLE listener and the network callback. A disconnect
 * of the SRVO device sends the user back to BluetoothFragment.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.valtedor.ble.cmd.SrvoCmd
import com.valtedor.ble.data.FitnessMachineControlPointResponseData
import com.valtedor.ble.type.FitnessMachineStatusType
import com.valtedor.ble.type.TrainingStatusType
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoWifiConnectionBinding
import com.pelnelio.sole_v2.fragment.BluetoothFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener
import com.pelnelio.sole_v2.manager.BleManager
import com.pelnelio.sole_v2.tools.WiFiTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.ScanResult
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference

class SrvoWifiConnectionFragment : BaseFragment() {

	companion object {
		@JvmStatic
		fun newInstance(): SrvoWifiConnectionFragment {
			return SrvoWifiConnectionFragment()
		}
	}

	// UI
	var binding: FragmentSrvoWifiConnectionBinding? = null

	// data
	private var isCreateBinding: Boolean = false
	/**
	 * Held so onDestroyView can unregister the same callback instance; it is null when none is
	 * registered.
	 */
	private var wifiNetworkCallback: ConnectivityManager.NetworkCallback? = null
	/** 檢查輸入是否有值 */
	private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Both fields share this watcher, and initViews also calls it once with null. It ignores
        // its argument and reads both fields, so an SSID of only spaces trims to empty and keeps
        // save disabled.
        override fun afterTextChanged(s: Editable?) {
			val ssidString = binding?.ssid?.text?.trim()?.toString()
			val passwordString = binding?.password?.text?.trim()?.toString()
			val enable = !ssidString.isNullOrEmpty() && !passwordString.isNullOrEmpty()

			binding?.save?.isEnabled = enable
        }
    }
	private val bluetoothCallbackListener = object : BluetoothCallbackListener {
		override fun onScan() { }
		override fun onScanResult(callbackType: Int, scanResult: ScanResult) { }

		override fun onConnecting(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) { }
		override fun onConnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) { }
		// Only SRVO disconnects matter here. Posting to the root view queues the navigation
		// instead of running it inside the BLE callback.
		override fun onDisconnected(deviceType: BluetoothCallbackListener.DeviceType, macAddress: String) {
			if(deviceType == BluetoothCallbackListener.DeviceType.SRVO) {
				binding?.root?.post {
					activity.changeFragmentManager?.backToFragment(BluetoothFragment::class.java, null)
				}
			}
		}

		override fun onReceiveTrainingStatus(trainingStatusType: TrainingStatusType?) { }
		override fun onReceiveFitnessMachineStatus(fitnessMachineStatusType: FitnessMachineStatusType?) { }
		override fun onReceiveFitnessMachineControlPoint(fitnessMachineControlPointResponseData: FitnessMachineControlPointResponseData?) { }
		override fun onReceiveFtmsData(ftmsData: String?, className: String?) { }
		override fun onReceiveHrData(hrDataJsonStr: String?) { }

		override fun onSrvoDeviceReady(macAddress: String) { }
		override fun onReceiveSrvoData(srvoData: String?, className: String?) { }
	}


// base
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// 每次產生畫面時，需要取消已經存在的畫面，避免重複產生畫面
		binding?.run {
			// The reused binding root may still be attached to the previous container.
			// endViewTransition clears any pending transition so that removeView detaches it
			// before it is returned again.
			val parent = root.parent
			if(parent is ViewGroup) {
				parent.endViewTransition(root)
				parent.removeView(root)
			}
		}

		// onDestroyView never clears binding, so after the first inflation the same view tree is
		// returned. isCreateBinding records whether this call inflated it.
		if(this.binding == null) {
			this.binding = DataBindingUtil.inflate<FragmentSrvoWifiConnectionBinding>(inflater, R.layout.fragment_srvo_wifi_connection, container, false)
			this.isCreateBinding = true
		}
		else this.isCreateBinding = false

		return this.binding!!.root
	}

	override fun initViews() {
		// Relies on onCreateView having set binding first.
		val binding = this.binding!!

		setStatusBarViewHeight(binding.statusBarHeight)

		// Removing before adding keeps the listener registered only once when initViews runs again
		// for a reused view; the text watchers below follow the same pattern.
		BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
		BleManager.getInstance().addBluetoothCallbackListener(bluetoothCallbackListener)

		binding.back?.setOnClickListener(this)
		binding.save?.setOnClickListener(this)

		// 輸入檢查
		binding.ssid?.let { field ->
			field.removeTextChangedListener(textWatcher)
			field.addTextChangedListener(textWatcher)
		}
		binding.password?.let { field ->
			field.removeTextChangedListener(textWatcher)
			field.addTextChangedListener(textWatcher)
		}
		// Runs the check once so the save button's state matches any text already in the fields.
		textWatcher.afterTextChanged(null)

		// Returning false lets normal touch handling continue after focus is requested.
		binding.ssid?.setOnTouchListener { v, event ->
			this.binding?.ssid?.requestFocus()
			false
		}
		binding.password?.setOnTouchListener { v, event ->
			this.binding?.password?.requestFocus()
			false
		}

		// 監聽 wifi 狀態
		context?.run {
			// If the service lookup fails it is logged and left null, which turns registration and
			// the onAvailable lookups into no-ops.
			val connectivityManager = try { this.applicationContext.getSystemService(ConnectivityManager::class.java) } catch (e: Exception) { Timber.e(e.fillInStackTrace()); null }
			val networkRequest = NetworkRequest.Builder()
				.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
				.build()

			// From API 31 this flag asks the system to include location-sensitive fields such as
			// the SSID in the WifiInfo it reports.
			val networkCallback = if(Build.VERSION.SDK_INT >= 31) {
				object : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
					override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
						Timber.d("ConnectivityManager.NetworkCallback -> onCapabilitiesChanged 01")
						setSsidFromSys(networkCapabilities)
					}

					override fun onAvailable(network: Network) {
						// onAvailable gives no capabilities, so they are fetched here; this yields
						// null when the manager is missing.
						val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
						setSsidFromSys(networkCapabilities)
					}
				}
			}
			else {
				object : ConnectivityManager.NetworkCallback() {
					override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
						Timber.d("ConnectivityManager.NetworkCallback -> onCapabilitiesChanged 01")
						setSsidFromSys(networkCapabilities)
					}

					override fun onAvailable(network: Network) {
						val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
						setSsidFromSys(networkCapabilities)
					}
				}
			}

			// Stored before the launch so that onDestroyView can find the callback.
			wifiNetworkCallback = networkCallback
			lifecycleScope.launch(Dispatchers.IO) { connectivityManager?.registerNetworkCallback(networkRequest, networkCallback) }
		}

	}

	override fun onDestroyView() {
		super.onDestroyView()

		BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener)
		// Fetches the manager again; any exception from unregistering is only logged.
		wifiNetworkCallback?.let { try { context?.applicationContext?.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it) } catch (e: Exception) { Timber.e(e.fillInStackTrace()) } }
		wifiNetworkCallback = null
	}

	override fun isHaveBottomTabBar(): Boolean {
		return false
	}

	override fun isNotAddToBackStack(): Boolean {
		return false
	}

	override fun isNotAnimations(): Boolean {
		return false
	}


// event
	@SuppressLint("NonConstantResourceId")
	override fun onClick(v: View?) {
		when(v?.id) {
			R.id.back -> {
				activity.onBackPressed()
			}
			R.id.save -> {
				val ssidString = binding?.ssid?.text?.trim()?.toString()
				val passwordString = binding?.password?.text?.trim()?.toString()
				// The click handler rereads the fields, so the same non-empty rule is checked
				// again here.
				if(ssidString.isNullOrEmpty() || passwordString.isNullOrEmpty()) return

				val srvoDeviceManager = BleManager.getInstance().bleService?.srvoDeviceManager
				// `!= true` treats a missing bleService or manager as not connected, so nothing is
				// sent. After this check srvoDeviceManager is smart-cast to non-null.
				if(srvoDeviceManager?.isConnected != true) return

				srvoDeviceManager.sendCmdToCommunication(SrvoCmd.setWifi(ssidString, passwordString))
				// Leaves through the back button's own click path, which calls onBackPressed.
				binding?.back?.performClick()
			}
		}
	}


// private
	/** 取得系統中設定的 SSID */
	private fun setSsidFromSys(networkCapabilities: NetworkCapabilities?) {
		var wifiInfo: WifiInfo? = null
		// transportInfo exists only from API 29. Below that, wifiInfo stays null and the WiFiTool
		// fallback is used.
		if(Build.VERSION.SDK_INT >= 29) {
			Timber.d("setSsidFromSys 01")
			wifiInfo = networkCapabilities?.transportInfo as? WifiInfo
		}
		Timber.d("setSsidFromSys 02 wifiInfo=$wifiInfo")

		// An SSID containing "unknown ssid" in any letter case counts as no information, so the
		// fallback is tried.
		if(wifiInfo?.ssid?.lowercase()?.contains("unknown ssid") == true) {
			wifiInfo = null
		}

		val context = this.context
		if(wifiInfo == null && context != null) wifiInfo = WiFiTool.getWifiInfo(context)

		Timber.d("setSsidFromSys 03 wifiInfo=$wifiInfo")

		// The same filter is applied to the fallback result, so only a usable WifiInfo or null
		// goes on.
		if(wifiInfo?.ssid?.lowercase()?.contains("unknown ssid") == true) {
			wifiInfo = null
		}

		// The result, which may be null, is wrapped in an AtomicReference and passed with this
		// fragment to launchWhenResumed. That block runs only once the lifecycle is at least
		// resumed, so updates that arrive while paused wait until then.
		lifecycleScope.launchWhenResumed(SrvoWifiConnectionFragmentSetSsidFromSysClosure(AtomicReference(wifiInfo), this))
	}

}
