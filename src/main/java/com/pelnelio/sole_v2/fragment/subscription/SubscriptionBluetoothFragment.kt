/*
 * Activates a free subscription plan in one of two ways. The first uses the fitness machine
 * connected over Bluetooth, whose device name is posted as the machine model. The second uses a
 * serial number, either typed in or returned by SubscriptionViaSnCameraDialog. newInstance stores
 * the plan as JSON in the arguments, onCreate parses it back, and initViews uses the plan's
 * subscription methods to decide which of the two layouts shows first. The binding outlives the
 * view, so a recreated view reuses the same widgets and their contents. Both requests show the
 * load dialog before sending, and the Bluetooth response leads either to the success page or to an
 * error dialog.
 */
package com.pelnelio.sole_v2.fragment.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.api.Execute
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.data.classes.PostBleSubscriptionApiData
import com.pelnelio.sole_v2.data.classes.PostSNSubscriptionApiData
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionBluetoothBinding
import com.pelnelio.sole_v2.dialog.subscription.SubscriptionViaSnCameraDialog
import com.pelnelio.sole_v2.extension.myApplication
import com.pelnelio.sole_v2.fragment.BluetoothFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.type.ApiSubscriptionMethodType
import com.pelnelio.sole_v2.type.BluetoothComeClassType
import com.pelnelio.sole_v2.type.MachineType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * 免費訂閱啟用: a free plan is activated by the connected machine (Bluetooth) or by the machine's serial number
 */
class SubscriptionBluetoothFragment : BaseFragment() {

    /**
     * Kept after the view is destroyed and reused by onCreateView, so entered text and layout
     * visibility persist while another page covers this one.
     */
    var binding: FragmentSubscriptionBluetoothBinding? = null
    /**
     * Null when the argument is missing or cannot be parsed; initViews then treats the plan as
     * having no subscription methods at all.
     */
    private var plan: GetSubscriptionPlansApiData.ResponseData.SysResponseData? = null
    /**
     * Once true it stays true for this fragment instance, so a recreated view keeps showing the
     * serial-number layout.
     */
    private var isShowSerialNumber = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gson returns null for a null string, so a missing argument gives a null plan; malformed
        // JSON throws, is logged, and also leaves null.
        plan = try {
            Gson().fromJson(arguments?.getString(KEY_PLAN), GetSubscriptionPlansApiData.ResponseData.SysResponseData::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        // Registered on the child manager, the same manager the camera dialog is shown with in
        // onClick; a result that arrives while no binding exists is dropped.
        childFragmentManager.setFragmentResultListener(SubscriptionViaSnCameraDialog.REQUEST_KEY_SN, this) { _, bundle ->
            binding?.serialNumber?.setText(bundle.getString(SubscriptionViaSnCameraDialog.RESULT_KEY_SN))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
        if (binding == null) {
            binding = FragmentSubscriptionBluetoothBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun initViews() {
        val binding = binding ?: return
        setStatusBarViewHeight(binding.statusBarHeight)
        listOf(binding.back, binding.bleDevice, binding.confirm, binding.useSerialNumber, binding.submit, binding.iLostMyNumber)
            .forEach { it.setOnClickListener(this) }

        // A null plan gives an empty list, which shows the serial-number layout and hides the
        // useSerialNumber button. Example: [MM, MSN] shows the Bluetooth layout with the button
        // visible, [MM] shows it with the button hidden, and [MSN] goes straight to the serial
        // layout.
        val methods = plan?.getApiSubscriptionMethodTypeList().orEmpty()
        // a plan that cannot be activated by a machine goes straight to the serial number
        if (!methods.contains(ApiSubscriptionMethodType.MM)) isShowSerialNumber = true
        binding.viaBleLayout.visibility = if (isShowSerialNumber) View.GONE else View.VISIBLE
        binding.viaSnLayout.visibility = if (isShowSerialNumber) View.VISIBLE else View.GONE
        binding.useSerialNumber.visibility =
            if (methods.contains(ApiSubscriptionMethodType.MSN)) View.VISIBLE else View.GONE

        // Rebuilds the device row from the current connection state each time the views are
        // initialised.
        setBleDeviceView()
    }

    /** Shows the machine connected over Bluetooth; the free plan is activated with its model name */
    private fun setBleDeviceView() {
        val binding = binding ?: return
        val bleService = activity.bleManager.bleService
        val connectedDevice = bleService?.connectedBluetoothDeviceFtms
        // The name is taken only while an FTMS device is connected, so without a connection the
        // row shows no name.
        val deviceName = if (connectedDevice != null) bleService?.ftmsDeviceManager?.bluetoothDeviceName else null

        val accountNo = Global.getLoginAccountNo()
        // Icon and label come from the saved device record for the connected address and the login
        // account. No connection, no account, no record or a database exception all fall back to
        // the generic Bluetooth icon with the connect_device label.
        val machineType = try {
            if (connectedDevice == null || accountNo.isNullOrEmpty()) null
            else activity.myApplication.bleDeviceInfoDatabase?.bleDeviceInfoDao()
                ?.findByAddress(connectedDevice.address, accountNo)?.machineType02
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        val (img, name) = when (machineType) {
            MachineType.TREADMILL -> R.drawable.treadmill to R.string.treadmill
            MachineType.BIKE -> R.drawable.cycling to R.string.bike
            MachineType.ELLIPTICAL -> R.drawable.elliptical to R.string.elliptical
            MachineType.STEPPER -> R.drawable.bluetooth to R.string.stepper
            MachineType.ROWER -> R.drawable.rowing to R.string.rower
            else -> R.drawable.bluetooth to R.string.connect_device
        }
        binding.imgClassType.setImageResource(img)
        binding.classTypeName.setText(name)
        // Without a name the row shows the none text with a forward arrow and confirm stays
        // disabled; with a name it shows a green circle and confirm is enabled.
        binding.deviceName.text = if (deviceName.isNullOrEmpty()) getString(R.string.none) else deviceName
        binding.imgArrow.setImageResource(if (deviceName.isNullOrEmpty()) R.drawable.ic_forward_808080 else R.drawable.green_circle)
        binding.confirm.isEnabled = !deviceName.isNullOrEmpty()
    }

    override fun onClick(v: View?) {
        val binding = binding ?: return
        when (v?.id) {
            R.id.back -> activity.onBackPressed()
            R.id.bleDevice -> activity.changeFragmentManager.changePage(
                BluetoothFragment.newInstance(BluetoothComeClassType.SubscriptionBluetoothFragment.toString())
            )
            R.id.confirm -> {
                // The name is read from the device manager at click time, not from the row; an
                // empty or missing name sends no request.
                val deviceName = activity.bleManager.bleService?.ftmsDeviceManager?.bluetoothDeviceName
                if (!deviceName.isNullOrEmpty()) callApiPostBleSubscription(deviceName)
            }
            R.id.useSerialNumber -> {
                // Only switches the layouts; the flag keeps the serial layout if the view is later
                // recreated.
                isShowSerialNumber = true
                binding.viaBleLayout.visibility = View.GONE
                binding.viaSnLayout.visibility = View.VISIBLE
            }
            R.id.submit -> {
                // Surrounding whitespace is removed, so input of only spaces counts as empty and
                // shows the invalid serial number error on the input layout instead of calling the
                // API.
                val sn = binding.serialNumber.text?.toString()?.trim().orEmpty()
                if (sn.isEmpty()) {
                    binding.serialNumberLayout.error = getString(R.string.invalid_serial_number)
                } else {
                    // Clearing the error before the request removes a message left from an earlier
                    // empty submit.
                    binding.serialNumberLayout.error = null
                    callApiPostSNSubscription(sn)
                }
            }
            // The dialog's result comes back through the listener registered in onCreate, which
            // fills the serial number field.
            R.id.iLostMyNumber -> SubscriptionViaSnCameraDialog().show(childFragmentManager, SubscriptionViaSnCameraDialog::class.simpleName)
        }
    }

    private fun callApiPostSNSubscription(sn: String) {
        val accountNo = Global.getLoginAccountNo()
        // Without a login account nothing is sent and no load dialog appears.
        if (accountNo.isNullOrEmpty()) return
        activity.showLoadDialog()
        // The request carries the account number, the language code from resources and the trimmed
        // serial number.
        Execute.getInstance().postSNSubscription(
            PostSNSubscriptionApiData.RequestBodyData(accountNo, getString(R.string.api_lang_code), sn),
            SubscriptionBluetoothFragmentCallApiPostSNSubscriptionClosure1x1(this)
        )
    }

    private fun callApiPostBleSubscription(machineModel: String) {
        val accountNo = Global.getLoginAccountNo()
        if (accountNo.isNullOrEmpty()) return
        activity.showLoadDialog()
        // The connected device's name goes out as the machine model, alongside the account number
        // and language code.
        Execute.getInstance().postBleSubscription(
            PostBleSubscriptionApiData.RequestBodyData(accountNo, getString(R.string.api_lang_code), machineModel),
            object : Callback<PostBleSubscriptionApiData.ResponseData> {
                override fun onResponse(call: Call<PostBleSubscriptionApiData.ResponseData>, response: Response<PostBleSubscriptionApiData.ResponseData>) {
                    // The load dialog is closed first in both outcomes.
                    activity.cancelLoadDialog()
                    // Only a body whose response code is the string "1" counts as success. An HTTP
                    // error gives a null body and, like any other code, shows the unsupported
                    // model dialog.
                    if (response.body()?.sysResponseMessage?.code == "1") {
                        activity.changeFragmentManager.changePage(
                            SubscriptionBluetoothSuccessFragment.newInstance<Fragment>(SubscriptionBluetoothSuccessFragment.ShowType.CONNECTED_FREE)
                        )
                    } else {
                        activity.showCustomOneBtnDialog(null, getString(R.string.not_a_supported_equipment_model), getString(R.string.ok), null)
                    }
                }

                // Reached when no HTTP response arrives at all, such as on a network error, so the
                // dialog reports a network problem rather than the model.
                override fun onFailure(call: Call<PostBleSubscriptionApiData.ResponseData>, t: Throwable) {
                    Timber.e(t)
                    activity.cancelLoadDialog()
                    activity.showCustomOneBtnDialog(null, getString(R.string.network_exception), getString(R.string.confirm), null)
                }
            }
        )
    }

    override fun isHaveBottomTabBar(): Boolean = false
    /**
     * False means isAddToBackStack in BaseChangeFragmentManager reports this page as one kept on
     * the back stack.
     */
    override fun isNotAddToBackStack(): Boolean = false
    override fun isNotAnimations(): Boolean = false

    companion object {
        private const val KEY_PLAN = "PLAN"

        @JvmStatic
        fun newInstance(subscriptionPlansApiData: GetSubscriptionPlansApiData.ResponseData.SysResponseData): SubscriptionBluetoothFragment =
            SubscriptionBluetoothFragment().apply {
                // The plan goes into the arguments as JSON under KEY_PLAN, and onCreate parses it
                // back.
                arguments = Bundle().apply { putString(KEY_PLAN, Gson().toJson(subscriptionPlansApiData)) }
            }
    }
}
