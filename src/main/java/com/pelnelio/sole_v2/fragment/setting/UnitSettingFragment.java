/*
 * Lets the user switch the app between metric and imperial units and save that choice. initViews
 * checks the radio button for the stored unit and fills the unit labels before it attaches the
 * change listener. The listener relabels the units and reveals the save button. Saving sends the
 * selection to the server. On code "1" the code updates the cached member data, sends the unit to
 * a connected BLE device after stopping its motor, then shows a toast and leaves the page.
 */
package com.pelnelio.sole_v2.fragment.setting;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valtedor.ble.BleService;
import com.valtedor.ble.cmd.SrvoCmd;
import com.valtedor.ble.manager.SrvoDeviceManager;
import com.valtedor.ble.type.SrvoMotorStateType;
import com.valtedor.ble.type.SrvoUnitsType;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.data.retrofit.UpdateMeasurementUnitApiData;
import com.pelnelio.sole_v2.databinding.FragmentUnitSettingBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.type.MeasurementUnitType;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class UnitSettingFragment extends BaseFragment {
    private FragmentUnitSettingBinding binding;
    private String TAG = UnitSettingFragment.class.getSimpleName();

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is inflated only when isFirstCreate is set or none exists yet; otherwise
        // the earlier view tree is returned again, so views keep their previous state.
        if (isFirstCreate || binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit_setting, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        binding.back.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // Without a member this returns before any radio button is checked and before the listener
        // is attached, so the labels keep their layout text and nothing here reveals the save
        // button.
        final MemberData member = Global.getMemberData();
        if (member == null)
            return;

        // A true result from Global.getUnitType() means imperial, the same reading the BLE step in
        // the save path uses.
        if (Global.getUnitType()) {
            binding.rdbImperial.setChecked(true);
            selectImperial();
        } else {
            binding.rdbMetric.setChecked(true);
            selectMetric();
        }
        // The listener is attached after the initial setChecked, so the starting selection does
        // not run it and does not reveal the save button.
        binding.inputGroup.setOnCheckedChangeListener(onCheckedChangeListener);

    }

    //改變軟體顯示單位的文字
    private void selectImperial() {
        binding.txtHeightUnit.setText(activity.getString(R.string.ft_in));
        binding.txtWeightUnit.setText(activity.getString(R.string.lb));
        binding.txtDistanceUnit.setText(activity.getString(R.string.mi));
        binding.txtSpeedUnit.setText(activity.getString(R.string.mph));
        binding.txtPaceUnit.setText(activity.getString(R.string.min_mi));
    }

    //改變軟體顯示單位的文字
    private void selectMetric() {
        binding.txtHeightUnit.setText(activity.getString(R.string.cm));
        binding.txtWeightUnit.setText(activity.getString(R.string.kg));
        binding.txtDistanceUnit.setText(activity.getString(R.string.km));
        binding.txtSpeedUnit.setText(activity.getString(R.string.km_h));
        binding.txtPaceUnit.setText(activity.getString(R.string.min_km));
    }

    private final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // The group reports -1 when its selection is cleared, and there is no button to look
            // up in that case.
            if (checkedId == -1)
                return;

            RadioButton button = group.findViewById(checkedId);
            // Handles only callbacks whose button really ended up checked, so the labels follow
            // the visible selection.
            if (!button.isChecked())
                return;

            // Any real change shows save, even switching back to the unit the page opened with.
            binding.btnSave.setVisibility(View.VISIBLE);

            switch (checkedId) {
                case R.id.rdb_metric:
                    selectMetric();
                    break;
                case R.id.rdb_imperial:
                    selectImperial();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://回到上一頁
                activity.onBackPressed();
                break;
            case R.id.btn_save:
                apiUpdateMeasurementUnit();
                break;
        }
    }

    /**
     * The unit to save is read from the radio buttons, not from Global, so the server receives
     * what the labels show.
     */
    private void apiUpdateMeasurementUnit() {
        final MeasurementUnitType measurementUnitType;
        if (binding.rdbImperial.isChecked()) {
            measurementUnitType = MeasurementUnitType.IMPERIAL;
        } else {
            measurementUnitType = MeasurementUnitType.METRIC;
        }

        // This returns before the loading dialog opens, so a missing login leaves no dialog
        // behind, though it also gives no message.
        if (Global.getLoginAccountNo() == null)
            return;

        UpdateMeasurementUnitApiData.RequestBodyData requestBodyData =
                new UpdateMeasurementUnitApiData.RequestBodyData(measurementUnitType.getApiValue());

        activity.showLoadDialog();

        Execute.getInstance().updateMeasurementUnit(requestBodyData, new Callback<UpdateMeasurementUnitApiData.ResponseData>() {
            @Override
            public void onResponse(Call<UpdateMeasurementUnitApiData.ResponseData> call, Response<UpdateMeasurementUnitApiData.ResponseData> response) {
                // The dialog is dismissed first, so every branch below starts without it.
                activity.cancelLoadDialog();

                try {
                    // Anything other than a body whose system code is exactly "1" counts as a
                    // failure: an error dialog appears and the page stays open for another try.
                    if (response.body() == null ||
                            response.body().getSysResponseMessage() == null ||
                            response.body().getSysResponseMessage().getCode() == null ||
                            !response.body().getSysResponseMessage().getCode().equals("1")) {
                        activity.showBaseDialog(activity.getString(R.string.update_error), activity.getString(R.string.confirm), null);
                        return;
                    }

                    // A failure while updating the cached member data is only logged, so the BLE
                    // step and the success toast still run.
                    try {
                        // 儲存在 Global
                        MemberData memberData = Global.getMemberData();
                        if (memberData != null && memberData.getSys_response_data() != null) {
                            memberData.getSys_response_data().setUnit_type(String.valueOf(measurementUnitType.getApiValue()));
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                    BleService bleService = BleManager.getInstance().getBleService();
                    final SrvoDeviceManager srvoDeviceManager = bleService != null ? bleService.getSrvoDeviceManager() : null;
                    if (srvoDeviceManager != null && srvoDeviceManager.isConnected()) {
                        // The flag is read back from Global after the cache update above, not
                        // taken from measurementUnitType.
                        boolean isImperial = Global.getUnitType();

                        // After the set-unit command is sent, this callback asks the device for
                        // its unit with a follow-up command.
                        DataSentCallback dataSentCallback = new DataSentCallback() {
                            @Override
                            public void onDataSent(@NonNull BluetoothDevice device, @NonNull Data data) {
                                srvoDeviceManager.sendCmdToCommunication(SrvoCmd.getUnit(), null, null);
                            }
                        };

                        // The stop command goes first and has no callback. Only the set-unit
                        // command that follows triggers the unit query.
                        srvoDeviceManager.sendCmdToCommunication(SrvoCmd.setMotorState(SrvoMotorStateType.STOP), null, null);//先停止跑帶再設定單位
                        if (isImperial) {
                            srvoDeviceManager.sendCmdToCommunication(SrvoCmd.setUnit(SrvoUnitsType.IMPERIAL), dataSentCallback, null);
                        } else {
                            srvoDeviceManager.sendCmdToCommunication(SrvoCmd.setUnit(SrvoUnitsType.METRIC), dataSentCallback, null);
                        }
                    }
                    // The toast and back navigation are posted to the root view, so they run on
                    // its thread after this callback returns.
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, activity.getString(R.string.update_completed), Toast.LENGTH_SHORT).show();
                            activity.onBackPressed();
                        }
                    });
                } catch (Exception e) {
                    // Any exception in the success path, including one from the BLE calls, ends
                    // here with the network-error dialog instead of the toast.
                    Timber.e(e);
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }

            @Override
            public void onFailure(Call<UpdateMeasurementUnitApiData.ResponseData> call, Throwable t) {
                // Covers transport failures where no response arrived. The loading dialog is
                // closed here as well.
                Timber.e(t);
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }
        });
    }
}
