/*
 * Lists Bluetooth devices in two RecyclerViews: saved devices, and scanned devices that are not
 * saved. The user can scan, connect, disconnect, open a display page or delete a saved device.
 * initViews registers bluetoothCallbackListener on the activity's bleManager and starts the
 * permission chain, which ends in checkBleEnabled and then startScan. Scan results collect in
 * scanResults by address. Each scan result and each connecting, connected or disconnected event
 * rebuilds both lists through refreshList, from the saved devices plus that map. onConnected saves
 * the device and may return to the calling page, and onSrvoDeviceReady may open the SRVO workout
 * activity. onDestroyView unregisters the listener and stops the scan.
 */
package com.pelnelio.sole_v2.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity;
import com.pelnelio.sole_v2.adapter.BleDeviceAdapter;
import com.pelnelio.sole_v2.data.BleDeviceInfoData;
import com.pelnelio.sole_v2.databinding.FragmentBluetoothBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.srvo.DeviceInfoSrvoFragment;
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener;
import com.pelnelio.sole_v2.listener.BluetoothSwipeMoreListener;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoEntity;
import com.pelnelio.sole_v2.type.BleDeviceListType;
import com.pelnelio.sole_v2.type.BluetoothSwipeMoreType;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.SrvoWorkoutType;
import com.valtedor.ble.data.FitnessMachineControlPointResponseData;
import com.valtedor.ble.manager.FtmsDeviceManager;
import com.valtedor.ble.type.FitnessMachineStatusType;
import com.valtedor.ble.type.TrainingStatusType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * 藍牙裝置頁: 掃描, 我的裝置 (配對過) 與其他裝置, 連線 / 儀表板 / 刪除 / SRVO 裝置資訊
 */
public class BluetoothFragment extends BaseFragment {
    /**
     * Argument keys for newInstance. The boolean overload writes the first three and the string
     * overload writes only the last, so keys left out read back in onCreate as false or null.
     */
    private static final String KEY_BACK_TO_SRVO_WORKOUT_ACTIVITY = "KEY_BACK_TO_SRVO_WORKOUT_ACTIVITY";
    private static final String KEY_TO_SRVO_WORKOUT_ACTIVITY = "KEY_TO_SRVO_WORKOUT_ACTIVITY";
    private static final String KEY_BACK_TO_VIDEO_CLASSES_WORKOUT_ACTIVITY = "KEY_BACK_TO_VIDEO_CLASSES_WORKOUT_ACTIVITY";
    private static final String KEY_COME_CLASS_TYPE = "KEY_COME_CLASS_TYPE";

    FragmentBluetoothBinding binding;
    private boolean isBackToSrvoWorkoutActivity = false;     // 返回 SrvoWorkoutActivity
    private boolean isToSrvoWorkoutActivity = false;         // SRVO 就緒後開始 SRVO 運動
    private boolean isBackToVideoClassesWorkoutActivity = false;
    private String comeClassType = null;                     // BluetoothComeClassType: 連上機台後回到來源頁
    private BleDeviceAdapter myDevicesAdapter;
    private BleDeviceAdapter otherDevicesAdapter;
    /**
     * Keyed by MAC address in a LinkedHashMap. A repeated advertisement replaces the stored
     * ScanResult but keeps its first position, so unsaved devices stay in discovery order. Only
     * startScan empties it.
     */
    private final Map<String, ScanResult> scanResults = new LinkedHashMap<>();

    /**
     * The result code is ignored and the adapter state is checked again; if the user declined, no
     * scan starts and nothing else happens.
     */
    private final ActivityResultLauncher<Intent> enableBluetoothLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null && adapter.isEnabled()) startScan();
            });

    /**
     * The framework re-creates fragments through this public no-argument constructor, so state
     * travels in the arguments bundle.
     */
    public BluetoothFragment() {
    }

    public static BluetoothFragment newInstance(boolean isBackToSrvoWorkoutActivity, boolean isToSrvoWorkoutActivity,
                                                boolean isBackToVideoClassesWorkoutActivity) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_BACK_TO_SRVO_WORKOUT_ACTIVITY, isBackToSrvoWorkoutActivity);
        args.putBoolean(KEY_TO_SRVO_WORKOUT_ACTIVITY, isToSrvoWorkoutActivity);
        args.putBoolean(KEY_BACK_TO_VIDEO_CLASSES_WORKOUT_ACTIVITY, isBackToVideoClassesWorkoutActivity);
        BluetoothFragment fragment = new BluetoothFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BluetoothFragment newInstance(String comeClassType) {
        Bundle args = new Bundle();
        args.putString(KEY_COME_CLASS_TYPE, comeClassType);
        BluetoothFragment fragment = new BluetoothFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isBackToSrvoWorkoutActivity() {
        return isBackToSrvoWorkoutActivity;
    }

    /**
     * Setters change only the fields. The arguments bundle keeps its first values, which onCreate
     * reads again if the fragment is re-created.
     */
    public void setBackToSrvoWorkoutActivity(boolean backToSrvoWorkoutActivity) {
        isBackToSrvoWorkoutActivity = backToSrvoWorkoutActivity;
    }

    public boolean isBackToVideoClassesWorkoutActivity() {
        return isBackToVideoClassesWorkoutActivity;
    }

    public void setBackToVideoClassesWorkoutActivity(boolean backToVideoClassesWorkoutActivity) {
        isBackToVideoClassesWorkoutActivity = backToVideoClassesWorkoutActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are null when the no-argument constructor is used directly; the fields then
        // keep their defaults.
        if (args != null) {
            isBackToSrvoWorkoutActivity = args.getBoolean(KEY_BACK_TO_SRVO_WORKOUT_ACTIVITY);
            isToSrvoWorkoutActivity = args.getBoolean(KEY_TO_SRVO_WORKOUT_ACTIVITY);
            isBackToVideoClassesWorkoutActivity = args.getBoolean(KEY_BACK_TO_VIDEO_CLASSES_WORKOUT_ACTIVITY);
            comeClassType = args.getString(KEY_COME_CLASS_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bluetooth, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        binding.back.setOnClickListener(this);
        binding.scan.setOnClickListener(this);
        // Pull-to-refresh stops its spinner at once and reruns the same permission chain as the
        // scan button.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            activity.checkPermissionBluetooth();
        });

        myDevicesAdapter = createAdapter(BleDeviceListType.MY_DEVICES, binding.myDevicesList);
        otherDevicesAdapter = createAdapter(BleDeviceListType.OTHER_DEVICES, binding.otherDevicesList);

        // Registered before the first refreshList, so saved devices show right away, before any
        // scan result arrives; onDestroyView removes this listener.
        activity.bleManager.addBluetoothCallbackListener(bluetoothCallbackListener);
        refreshList();
        // 權限 -> GPS -> checkBleEnabled
        activity.checkPermissionBluetooth();
    }

    private BleDeviceAdapter createAdapter(BleDeviceListType listType, androidx.recyclerview.widget.RecyclerView recyclerView) {
        BleDeviceAdapter adapter = new BleDeviceAdapter(listType, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setBluetoothSwipeMoreListener(bluetoothSwipeMoreListener);
        // A row tap connects only from STATE_DISCONNECTED, so taps on connecting or connected rows
        // do nothing; disconnecting goes through the swipe menu.
        adapter.setOnItemClickListener((a, position) -> {
            BleDeviceInfoData data = itemAt(a, position);
            if (data != null && data.getConnectionState() == BluetoothProfile.STATE_DISCONNECTED) connect(data);
        });
        // The SRVO info button opens DeviceInfoSrvoFragment whatever the row position.
        adapter.setSrvoDeviceInfoOnItemClickListener((a, position) ->
                activity.changeFragmentManager.changePage(DeviceInfoSrvoFragment.newInstance()));
        return adapter;
    }

    @Override
    public void onDestroyView() {
        activity.bleManager.removeBluetoothCallbackListener(bluetoothCallbackListener);
        // Pairs with initViews: both the listener and the running scan end with the view.
        activity.bleManager.stopScan();
        super.onDestroyView();
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            activity.onBackPressed();
        } else if (view.getId() == R.id.scan) {
            activity.checkPermissionBluetooth();
        }
    }

    /**
     * 藍牙已開啟才掃描, 否則請使用者開啟
     */
    public void checkBleEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means the device has no Bluetooth; the method returns and no scan starts.
        if (adapter == null) return;
        if (adapter.isEnabled()) {
            startScan();
        } else {
            enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    private void startScan() {
        // Old results are dropped first, so the lists show only saved devices until new
        // advertisements arrive; then the scan restarts.
        scanResults.clear();
        refreshList();
        activity.bleManager.startScan();
    }

    /**
     * 我的裝置 = 配對過的裝置, 其他裝置 = 掃描到但未配對的裝置; 兩個列表共用同一份資料, 各自只顯示自己的項目
     */
    private void refreshList() {
        // Skips the rebuild until onCreateView has inflated the binding.
        if (binding == null) return;
        // Saved devices go first, each paired with its live scan result when this scan has seen
        // it, otherwise with null.
        List<BleDeviceInfoData> list = new ArrayList<>();
        Set<String> savedAddresses = new HashSet<>();
        for (BleDeviceInfoEntity entity : activity.bleManager.getSavedDevices()) {
            savedAddresses.add(entity.address);
            ScanResult scanResult = scanResults.get(entity.address);
            // The saved machineType02 is used when set. If it is null and the device was scanned,
            // the type comes from BleManager.getMachineType. With neither, the type stays null.
            list.add(newData(entity.name, entity.address,
                    entity.machineType02 != null || scanResult == null ? entity.machineType02 : BleManager.getMachineType(scanResult),
                    BleDeviceListType.MY_DEVICES, scanResult));
        }
        for (ScanResult scanResult : scanResults.values()) {
            String address = scanResult.getDevice().getAddress();
            // A saved address never appears twice, because its scan result already went to the
            // saved entry above.
            if (savedAddresses.contains(address)) continue;
            String name = scanResult.getScanRecord() != null ? scanResult.getScanRecord().getDeviceName() : null;
            // An unsaved device shows its advertised name, or its MAC address when the scan record
            // or the name is missing.
            list.add(newData(name != null ? name : address, address, BleManager.getMachineType(scanResult),
                    BleDeviceListType.OTHER_DEVICES, scanResult));
        }
        // Each adapter receives its own ArrayList copy of the combined list, together with its
        // list type.
        myDevicesAdapter.notifyItemAll(BleDeviceAdapter.copyDataList(new ArrayList<>(list), BleDeviceListType.MY_DEVICES));
        otherDevicesAdapter.notifyItemAll(BleDeviceAdapter.copyDataList(new ArrayList<>(list), BleDeviceListType.OTHER_DEVICES));
    }

    private static BleDeviceInfoData newData(String name, String address, MachineType machineType,
                                             BleDeviceListType listType, ScanResult scanResult) {
        BleDeviceInfoData data = new BleDeviceInfoData();
        data.setName(name);
        data.setAddress(address);
        data.setMachineType(machineType);
        data.setBleDeviceListType(listType);
        data.setScanResult(scanResult);
        return data;
    }

    private static BleDeviceInfoData itemAt(BleDeviceAdapter adapter, int position) {
        List<BleDeviceInfoData> list = adapter.getCurrentList();
        // Positions outside the current list, such as -1 or 3 in a list of three items, give null,
        // and the callers then do nothing.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    private void connect(BleDeviceInfoData data) {
        // A scanned device is used as found. A saved device not seen in this scan is rebuilt from
        // its stored address, and its scan result passes on as null.
        BluetoothDevice device = data.getScanResult() != null
                ? data.getScanResult().getDevice() : activity.bleManager.getRemoteDevice(data.getAddress());
        activity.bleManager.connect(device, data.getMachineType(), data.getScanResult());
    }

    private void disconnect(BleDeviceInfoData data) {
        // Dispatch by type: anything other than SRVO or HR, null included, goes to the FTMS
        // disconnect.
        if (data.getMachineType() == MachineType.SRVO) {
            activity.bleManager.bleSrvoDisconnect();
        } else if (data.getMachineType() == MachineType.HR) {
            activity.bleManager.bleHrDisconnect();
        } else {
            activity.bleManager.bleFtmsDisconnect();
        }
    }

    private final BluetoothSwipeMoreListener bluetoothSwipeMoreListener = new BluetoothSwipeMoreListener() {
        @Override
        public void onClick(BleDeviceAdapter adapter, int position, BluetoothSwipeMoreType type) {
            BleDeviceInfoData data = itemAt(adapter, position);
            if (data == null) return;
            // Only STATE_CONNECTED counts as connected; any other state makes CONNECT call connect
            // and makes DELETE skip the disconnect.
            boolean isConnected = data.getConnectionState() == BluetoothProfile.STATE_CONNECTED;
            switch (type) {
                case CONNECT:
                    if (isConnected) disconnect(data);
                    else connect(data);
                    break;
                case DISPLAY:
                    // For SRVO, the workout type is set to FREE_STYLE on the application's manager
                    // before the activity starts.
                    if (data.getMachineType() == MachineType.SRVO) {
                        ((MyApplication) activity.getApplication()).getSrvoWorkoutManager().setWorkoutType(SrvoWorkoutType.FREE_STYLE);
                        activity.startActivity(SrvoWorkoutActivity.getNewInstance(activity));
                    } else {
                        activity.changeFragmentManager.changePage(new DisplayFragment(data.getMachineType(), false));
                    }
                    break;
                case DELETE:
                    if (isConnected) disconnect(data);
                    activity.bleManager.deleteDevice(data.getAddress());
                    // If the deleted device is still in scanResults, this refresh moves it to the
                    // other devices list instead of removing it.
                    refreshList();
                    break;
            }
        }
    };

    private final BluetoothCallbackListener bluetoothCallbackListener = new BluetoothCallbackListener() {
        @Override
        public void onScan() {
        }

        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {
            // put replaces the earlier result for the same address, and each result then rebuilds
            // both lists.
            scanResults.put(scanResult.getDevice().getAddress(), scanResult);
            refreshList();
        }

        @Override
        public void onConnecting(DeviceType deviceType, String macAddress) {
            refreshList();
        }

        @Override
        public void onConnected(DeviceType deviceType, String macAddress) {
            ScanResult scanResult = scanResults.get(macAddress);
            // The name comes from the scan record; for FTMS the manager's Bluetooth name is the
            // fallback, and the MAC address is the last fallback when saving.
            String name = scanResult != null && scanResult.getScanRecord() != null ? scanResult.getScanRecord().getDeviceName() : null;
            // Any device type other than HR or FTMS is saved as SRVO.
            MachineType machineType = MachineType.SRVO;
            if (deviceType == DeviceType.HR) {
                machineType = MachineType.HR;
            } else if (deviceType == DeviceType.FTMS) {
                FtmsDeviceManager ftmsDeviceManager = activity.bleManager.getFtmsDeviceManager();
                // valueOf needs a MachineType constant with the same name as the FTMS manager's
                // type, or it throws IllegalArgumentException; a missing manager or type saves
                // null.
                machineType = ftmsDeviceManager != null && ftmsDeviceManager.getMachineType() != null
                        ? MachineType.valueOf(ftmsDeviceManager.getMachineType().name()) : null;
                if (name == null && ftmsDeviceManager != null) name = ftmsDeviceManager.getBluetoothDeviceName();
            }
            // Saving before refreshList moves the device from the other devices list to my
            // devices.
            activity.bleManager.saveDevice(macAddress, name != null ? name : macAddress, machineType);
            refreshList();
            // The page goes back only when it was opened with comeClassType, only for device types
            // other than SRVO, and only while it is resumed.
            if (comeClassType != null && deviceType != DeviceType.SRVO && isResumed()) {
                activity.onBackPressed();
            }
        }

        @Override
        public void onDisconnected(DeviceType deviceType, String macAddress) {
            refreshList();
        }

        @Override
        public void onSrvoDeviceReady(String macAddress) {
            // Settings are applied on each ready event, whether or not this page navigates.
            activity.bleManager.applySrvoSettings();
            if (isToSrvoWorkoutActivity && isResumed()) {
                // The flag is cleared first so a later ready event cannot open the workout
                // activity a second time; closePage removes this page before the activity starts.
                isToSrvoWorkoutActivity = false;
                activity.changeFragmentManager.closePage();
                activity.startActivity(SrvoWorkoutActivity.getNewInstance(activity));
            }
        }

        // The data callbacks are ignored here; this page reacts only to scan and connection
        // events.
        @Override
        public void onReceiveFtmsData(String ftmsDataJsonStr, String className) {
        }

        @Override
        public void onReceiveFitnessMachineStatus(FitnessMachineStatusType fitnessMachineStatusType) {
        }

        @Override
        public void onReceiveTrainingStatus(TrainingStatusType trainingStatusType) {
        }

        @Override
        public void onReceiveFitnessMachineControlPoint(FitnessMachineControlPointResponseData fitnessMachineControlPointResponseData) {
        }

        @Override
        public void onReceiveHrData(String hrDataJsonStr) {
        }

        @Override
        public void onReceiveSrvoData(String srvoDataJsonStr, String className) {
        }
    };
}
