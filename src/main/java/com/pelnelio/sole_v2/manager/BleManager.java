/*
 * Singleton front end to BleService for the app. bindService binds the service and hands it the
 * shared listener list. startScan runs a ten-second filtered scan and forwards results to every
 * registered BluetoothCallbackListener, and connect chooses an SRVO, heart-rate or FTMS connection
 * by machine type. Most getters read through bleService and fall back to null, false or
 * disconnected until the service is bound. Saved devices and SRVO settings are kept per login
 * account. The listener registered by init uploads a finished FTMS session's totals, averages and
 * per-sample data, then refreshes the history on the main thread. setMyApplication must be called
 * before bindService, the database getters and the preference methods.
 */
package com.pelnelio.sole_v2.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.TrainhProcessData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.extension.BleManagerExtensionKt;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener;
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoDatabase;
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoEntity;
import com.pelnelio.sole_v2.type.MachineType;
import com.valtedor.ble.BleService;
import com.valtedor.ble.BleUuid;
import com.valtedor.ble.cmd.SrvoCmd;
import com.valtedor.ble.data.CrossTrainerData;
import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.IndoorBikeData;
import com.valtedor.ble.data.RowerData;
import com.valtedor.ble.data.StepClimberData;
import com.valtedor.ble.data.TreadmillData;
import com.valtedor.ble.dataSrvo.SrvoStaticSafetyFeatureData;
import com.valtedor.ble.dataSrvo.SrvoTiltSafetyFeatureData;
import com.valtedor.ble.listener.UploadSummaryDataListener;
import com.valtedor.ble.manager.BleDataManager;
import com.valtedor.ble.manager.FtmsDeviceManager;
import com.valtedor.ble.manager.SrvoDeviceManager;
import com.valtedor.ble.type.BleFtmsMachineType;
import com.valtedor.ble.type.SrvoUnitsType;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import timber.log.Timber;

/**
 * 藍牙的 App 端入口: 綁定 BleService、掃描、各類裝置的連線與斷線、FTMS 指令、
 * 配對過的裝置 (BleDeviceInfoDatabase) 與 BluetoothCallbackListener 的註冊
 */
public class BleManager {
    /**
     * Length of one scan in milliseconds, after which stopScanRunnable fires.
     */
    private static final long SCAN_DURATION_MS = 10000L;
    private static final String PREFS_NAME = "BleManager";
    private static final String KEY_SHOW_APP_CALCULATION_MESSAGE = "KEY_SHOW_APP_CALCULATION_MESSAGE";

    /**
     * Created eagerly when the class loads, so myApplication stays null until setMyApplication is
     * called.
     */
    private static final BleManager instance = new BleManager();

    public static BleManager getInstance() {
        return instance;
    }

    private MyApplication myApplication;
    private BleService bleService;
    /**
     * Holds the result of bindService, so a bind that fails leaves it false and allows another
     * attempt.
     */
    private boolean isBound = false;
    /**
     * Set only after the scanner starts, and cleared by stopScan or a scan failure.
     */
    private boolean isScanning = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Iteration walks a snapshot, so a listener may add or remove listeners during a callback
     * without disturbing the loop.
     */
    private final CopyOnWriteArrayList<BluetoothCallbackListener> bluetoothCallbackListeners = new CopyOnWriteArrayList<>();

    private BleManager() {
    }

    public void setMyApplication(MyApplication myApplication) {
        this.myApplication = myApplication;
    }

    public MyApplication getMyApplication() {
        return myApplication;
    }

    public void init() {
        // Must run before an FTMS session ends for the upload listener below to be called.
        BleDataManager.getInstance().setUploadSummaryDataListener(uploadSummaryDataListener);
    }

    public void destroy() {
        // Stopping the scan first also removes its pending timeout.
        stopScan();
        if (isBound && myApplication != null) {
            // Unbinds only when a bind had succeeded; bleService is cleared either way.
            myApplication.unbindService(serviceConnection);
        }
        isBound = false;
        bleService = null;
    }

    //=========================================================================
    // BleService
    //=========================================================================
    public void bindService() {
        if (isBound || myApplication == null) return;
        // BIND_AUTO_CREATE starts the service if needed; bleService is set later in
        // onServiceConnected, not here.
        isBound = myApplication.bindService(new Intent(myApplication, BleService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type is ignored, leaving bleService null.
            if (service instanceof BleService.LocalBinder) {
                bleService = ((BleService.LocalBinder) service).getService();
                // The service is given this manager's listener list object.
                bleService.setBluetoothCallbackListeners(bluetoothCallbackListeners);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the service reference is cleared; isBound is left unchanged.
            bleService = null;
        }
    };

    public BleService getBleService() {
        return bleService;
    }

    public BleDeviceInfoDatabase getBleDeviceInfoDatabase() {
        return myApplication != null ? myApplication.getBleDeviceInfoDatabase() : null;
    }

    public void addBluetoothCallbackListener(BluetoothCallbackListener listener) {
        // Null and already-registered listeners are ignored, so each listener is called once per
        // event.
        if (listener != null && !bluetoothCallbackListeners.contains(listener)) bluetoothCallbackListeners.add(listener);
    }

    public void removeBluetoothCallbackListener(BluetoothCallbackListener listener) {
        bluetoothCallbackListeners.remove(listener);
    }

    //=========================================================================
    // Scan: FTMS machines, heart-rate straps and SRVO
    //=========================================================================
    public boolean isScanning() {
        return isScanning;
    }

    public void startScan() {
        // Stops any running scan and cancels its timeout, so calling this again restarts the
        // ten-second window.
        stopScan();
        List<ScanFilter> filters = new ArrayList<>();
        // A result is reported when any one filter matches, so a device advertising the FTMS,
        // heart-rate or SRVO service UUID is reported.
        for (java.util.UUID uuid : Arrays.asList(BleUuid.UUID_FTMS_SERVICE, BleUuid.UUID_HR_SERVICE, BleUuid.UUID_SRVO_SERVICE)) {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
        }
        // Low-latency mode with no report delay delivers each result at once through onScanResult;
        // with hardware filtering off, the compat scanner applies the filters itself.
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0)
                .setUseHardwareFilteringIfSupported(false)
                .build();
        try {
            BluetoothLeScannerCompat.getScanner().startScan(filters, settings, scanCallback);
            isScanning = true;
        } catch (Exception e) {
            Timber.e(e);
            // If the scanner cannot start, no timeout is scheduled, isScanning stays false and
            // listeners are not told that a scan began.
            return;
        }
        // Example: a scan started now is stopped 10000 ms later unless stopScan or startScan runs
        // first.
        mainHandler.postDelayed(stopScanRunnable, SCAN_DURATION_MS);
        for (BluetoothCallbackListener listener : bluetoothCallbackListeners) listener.onScan();
    }

    private final Runnable stopScanRunnable = this::stopScan;

    public void stopScan() {
        // The timeout is removed before the guard, so it cannot fire after a manual stop even when
        // no scan is running.
        mainHandler.removeCallbacks(stopScanRunnable);
        if (!isScanning) return;
        isScanning = false;
        try {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, @NonNull ScanResult result) {
            for (BluetoothCallbackListener listener : bluetoothCallbackListeners) listener.onScanResult(callbackType, result);
        }

        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            // Batch results only arrive when a report delay is set; each one is forwarded as a
            // single ALL_MATCHES result.
            for (ScanResult result : results) onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }

        @Override
        public void onScanFailed(int errorCode) {
            Timber.w("onScanFailed errorCode=%s", errorCode);
            // The pending timeout is left in place; when it fires, stopScan finds nothing running
            // and returns.
            isScanning = false;
        }
    };

    /**
     * 由廣播判斷機型: SRVO / 心率帶 / FTMS (FTMS 的 Service Data (AD type 0x16) 帶有機型, 沒有時為 null)
     */
    public static MachineType getMachineType(ScanResult scanResult) {
        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord == null) return null;
        List<ParcelUuid> uuids = scanRecord.getServiceUuids();
        // SRVO is checked before heart rate, and both before FTMS, so an advert listing several of
        // these UUIDs maps to the first match.
        if (uuids != null && uuids.contains(new ParcelUuid(BleUuid.UUID_SRVO_SERVICE))) return MachineType.SRVO;
        if (uuids != null && uuids.contains(new ParcelUuid(BleUuid.UUID_HR_SERVICE))) return MachineType.HR;
        byte[] serviceData = scanRecord.getServiceData(new ParcelUuid(BleUuid.UUID_FTMS_SERVICE));
        // At least three bytes of FTMS service data are needed; fewer yields null.
        if (serviceData == null || serviceData.length < 3) return null;
        // Bytes 1 and 2 form a little-endian 16-bit field, and byte 0 is not used here. Example:
        // byte 1 = 0x00 and byte 2 = 0x01 give 0x0100, so only a type whose getBit() is 8 matches.
        int typeBits = (serviceData[1] & 0xFF) | ((serviceData[2] & 0xFF) << 8);
        for (BleFtmsMachineType type : BleFtmsMachineType.values()) {
            // The first type in declaration order whose bit is set wins. Its name must also name a
            // MachineType constant, because valueOf throws IllegalArgumentException otherwise.
            if ((typeBits & (1 << type.getBit())) != 0) return MachineType.valueOf(type.name());
        }
        return null;
    }

    private static boolean hasAdv0x16(ScanResult scanResult) {
        ScanRecord scanRecord = scanResult != null ? scanResult.getScanRecord() : null;
        // True when an FTMS service data entry exists, whatever its length; a null scan result or
        // record gives false.
        return scanRecord != null && scanRecord.getServiceData(new ParcelUuid(BleUuid.UUID_FTMS_SERVICE)) != null;
    }

    //=========================================================================
    // Connect / disconnect
    //=========================================================================
    /**
     * 依機型連線: SRVO、心率帶, 其餘為 FTMS 機台
     */
    public void connect(BluetoothDevice device, MachineType machineType, ScanResult scanResult) {
        if (bleService == null || device == null) return;
        // Scanning is stopped before connecting.
        stopScan();
        if (machineType == MachineType.SRVO) {
            bleService.connectSrvo(device);
        } else if (machineType == MachineType.HR) {
            bleService.connectHr(device);
        } else {
            // Any type other than SRVO or HR, including null, connects as FTMS. The call passes
            // whether the advert carried FTMS service data and the user's weight.
            bleService.connectFtms(device, hasAdv0x16(scanResult), getUserWeightKg());
        }
    }

    public BluetoothDevice getRemoteDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Null when the device has no Bluetooth adapter or the address fails
        // checkBluetoothAddress, so callers must handle null.
        return adapter != null && BluetoothAdapter.checkBluetoothAddress(address) ? adapter.getRemoteDevice(address) : null;
    }

    private static double getUserWeightKg() {
        MemberData memberData = Global.getMemberData();
        try {
            // Any exception, such as missing member data or a non-numeric weight, yields 0.
            // Example: "70.5" gives 70.5.
            return Double.parseDouble(memberData.getSys_response_data().getWeight());
        } catch (Exception e) {
            return 0.;
        }
    }

    public void bleFtmsDisconnect() {
        if (bleService != null) bleService.disconnectFtms();
    }

    public void bleHrDisconnect() {
        if (bleService != null) bleService.disconnectHr();
    }

    public void bleSrvoDisconnect() {
        if (bleService != null) bleService.disconnectSrvo();
    }

    public FtmsDeviceManager getFtmsDeviceManager() {
        return bleService != null ? bleService.getFtmsDeviceManager() : null;
    }

    public BluetoothDevice getConnectedBluetoothDeviceFtms() {
        return bleService != null ? bleService.getConnectedBluetoothDeviceFtms() : null;
    }

    public BluetoothDevice getConnectedBluetoothDeviceSrvo() {
        return bleService != null ? bleService.getConnectedBluetoothDeviceSrvo() : null;
    }

    public BluetoothDevice getConnectedBluetoothDeviceHr() {
        return bleService != null ? bleService.getConnectedBluetoothDeviceHr() : null;
    }

    public boolean isConnectedFtms() {
        return getConnectedBluetoothDeviceFtms() != null;
    }

    public boolean isConnectedSrvo() {
        return getConnectedBluetoothDeviceSrvo() != null;
    }

    public boolean isConnectedHr() {
        return getConnectedBluetoothDeviceHr() != null;
    }

    public int connectionStateFtms() {
        // Without a bound service or device manager, the state reads as disconnected.
        return bleService != null && bleService.getFtmsDeviceManager() != null
                ? bleService.getFtmsDeviceManager().getConnectionState() : BluetoothProfile.STATE_DISCONNECTED;
    }

    public int connectionStateSrvo() {
        return bleService != null && bleService.getSrvoDeviceManager() != null
                ? bleService.getSrvoDeviceManager().getConnectionState() : BluetoothProfile.STATE_DISCONNECTED;
    }

    public int connectionStateHr() {
        return bleService != null && bleService.getHrDeviceManager() != null
                ? bleService.getHrDeviceManager().getConnectionState() : BluetoothProfile.STATE_DISCONNECTED;
    }

    //=========================================================================
    // FTMS
    //=========================================================================
    public void sendCmdFtms(Data data) {
        FtmsDeviceManager ftmsDeviceManager = getFtmsDeviceManager();
        // The command is dropped when no FTMS device manager exists.
        if (ftmsDeviceManager != null) ftmsDeviceManager.sendCmd(data);
    }

    public boolean isFitnessMachineControlPoint() {
        FtmsDeviceManager ftmsDeviceManager = getFtmsDeviceManager();
        return ftmsDeviceManager != null && ftmsDeviceManager.isFitnessMachineControlPoint();
    }

    /** 連線中的 FTMS 機台的廣播是否帶有 Service Data (AD type 0x16) */
    public boolean isHasAdv0x16() {
        FtmsDeviceManager ftmsDeviceManager = getFtmsDeviceManager();
        return ftmsDeviceManager != null && ftmsDeviceManager.isHasAdv0x16();
    }

    /** 使用者是否已選擇不再顯示「由 App 計算數值」的提示 */
    public boolean isShowAppCalculationMessage() {
        // Returns the stored flag, or false when nothing is stored or no application is set.
        return myApplication != null && myApplication.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_SHOW_APP_CALCULATION_MESSAGE, false);
    }

    public void setShowAppCalculationMessage(boolean isShow) {
        if (myApplication == null) return;
        // apply writes to disk asynchronously, while the in-memory preferences change at once.
        myApplication.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_SHOW_APP_CALCULATION_MESSAGE, isShow).apply();
    }

    //=========================================================================
    // 配對過的裝置 (每個帳號各自一份)
    //=========================================================================
    public List<BleDeviceInfoEntity> getSavedDevices() {
        String accountNo = Global.getLoginAccountNo();
        BleDeviceInfoDatabase database = getBleDeviceInfoDatabase();
        // Returns a new empty list when no one is logged in or the database is unavailable.
        if (accountNo == null || database == null) return new ArrayList<>();
        return database.bleDeviceInfoDao().getAll(accountNo);
    }

    public void saveDevice(String address, String name, MachineType machineType) {
        String accountNo = Global.getLoginAccountNo();
        BleDeviceInfoDatabase database = getBleDeviceInfoDatabase();
        if (accountNo == null || database == null || address == null) return;
        BleDeviceInfoEntity entity = new BleDeviceInfoEntity();
        // The account number goes into bleNmae; getSavedDevices and deleteDevice query with the
        // same account number.
        entity.bleNmae = accountNo;
        entity.address = address;
        entity.name = name;
        // machineType holds the ordinal as text and machineType02 the enum itself. Example: the
        // third constant is stored as "2", and a null type leaves both fields null.
        entity.machineType = machineType != null ? String.valueOf(machineType.ordinal()) : null;
        entity.machineType02 = machineType;
        database.bleDeviceInfoDao().insert(entity);
    }

    public void deleteDevice(String address) {
        String accountNo = Global.getLoginAccountNo();
        BleDeviceInfoDatabase database = getBleDeviceInfoDatabase();
        if (accountNo == null || database == null) return;
        // The lookup is limited to the current account, so a device saved under another account is
        // not deleted.
        BleDeviceInfoEntity entity = database.bleDeviceInfoDao().findByAddress(address, accountNo);
        if (entity != null) database.bleDeviceInfoDao().delete(entity);
    }

    /**
     * SRVO 就緒後: 記錄已連線過, 並送出使用者設定的單位與安全功能
     */
    public void applySrvoSettings() {
        SrvoDeviceManager srvoDeviceManager = bleService != null ? bleService.getSrvoDeviceManager() : null;
        String accountNo = Global.getLoginAccountNo();
        if (srvoDeviceManager == null || accountNo == null || myApplication == null) return;
        // Records that this account has connected an SRVO before any command is sent.
        SharedPreferencesHelper.saveSrvoIsConnected(myApplication, accountNo, true);

        // Global.getUnitType() returning true selects imperial and false selects metric; the unit
        // is then read back with getUnit.
        srvoDeviceManager.sendCmdToCommunication(SrvoCmd.setUnit(Global.getUnitType() ? SrvoUnitsType.IMPERIAL : SrvoUnitsType.METRIC), null, null);
        srvoDeviceManager.sendCmdToCommunication(SrvoCmd.getUnit(), null, null);

        boolean isStaticEnable = SharedPreferencesHelper.isSrvoStaticSafetyFeatureEnable(myApplication, accountNo);
        // The enable flag is always sent; parameters follow only when the feature is enabled and
        // stored parameters exist.
        srvoDeviceManager.setStaticSafetyFeatureEnable(isStaticEnable);
        SrvoStaticSafetyFeatureData staticData = SharedPreferencesHelper.getSrvoStaticSafetyFeatureParameter(myApplication, accountNo);
        if (isStaticEnable && staticData != null) {
            // Missing stored fields fall back to 10, 100 and 5. Example: stored values null, 80,
            // null send 10, 80, 5.
            srvoDeviceManager.setStaticSafetyFeatureParameter(value(staticData.getTimeTrigger(), 10),
                    value(staticData.getResistanceReduction(), 100), value(staticData.getRetractAfter(), 5));
        }
        boolean isTiltEnable = SharedPreferencesHelper.isSrvoTiltSafetyFeatureEnable(myApplication, accountNo);
        srvoDeviceManager.setTiltSafetyFeatureEnable(isTiltEnable);
        SrvoTiltSafetyFeatureData tiltData = SharedPreferencesHelper.getSrvoTiltSafetyFeatureParameter(myApplication, accountNo);
        if (isTiltEnable && tiltData != null) {
            // For tilt, missing fields fall back to 0, 100 and 5.
            srvoDeviceManager.setTiltSafetyFeatureParameter(value(tiltData.getTractionDifference(), 0),
                    value(tiltData.getResistanceReduction(), 100), value(tiltData.getRetractAfter(), 5));
        }
    }

    private static int value(Integer value, int defaultValue) {
        // Unboxes the stored value, or returns the default when it is null.
        return value != null ? value : defaultValue;
    }

    //=========================================================================
    // FTMS 運動結束時上傳摘要與過程資料, 成功後刷新 History
    //=========================================================================
    private final UploadSummaryDataListener uploadSummaryDataListener = (list, isSessionFinish, exerciseSummaryId) -> {
        String accountNo = Global.getLoginAccountNo();
        FtmsDeviceManager ftmsDeviceManager = getFtmsDeviceManager();
        BluetoothDevice device = ftmsDeviceManager != null ? ftmsDeviceManager.getBluetoothDevice() : null;
        // Nothing is uploaded without a login account or with a null or empty sample list.
        if (accountNo == null || list == null || list.isEmpty()) return;
        // The last sample supplies the totals and decides the machine type.
        FtmsBaseData last = list.get(list.size() - 1);
        // Any sample that is not treadmill, bike, cross trainer or rower data is uploaded as a
        // stepper.
        MachineType machineType = last instanceof TreadmillData ? MachineType.TREADMILL
                : last instanceof IndoorBikeData ? MachineType.BIKE
                : last instanceof CrossTrainerData ? MachineType.ELLIPTICAL
                : last instanceof RowerData ? MachineType.ROWER : MachineType.STEPPER;
        // Rower and step climber distances are sent as stored, while others are divided by 1000.
        // Example: a total distance of 2500 becomes "2.5", but a rower's 2500 stays "2500".
        boolean isMeter = last instanceof RowerData || last instanceof StepClimberData;
        // For a step climber, the distance is its positive elevation gain truncated to an int when
        // present; otherwise it is the total distance.
        Integer distance = last instanceof StepClimberData && last.getPositiveElevationGain() != null
                ? Integer.valueOf(last.getPositiveElevationGain().intValue()) : last.getTotalDistance();

        // One process entry per sample, in list order, serialised to JSON for the upload.
        List<TrainhProcessData.SysResponseDataBean> process = new ArrayList<>();
        for (FtmsBaseData d : list) {
            TrainhProcessData.SysResponseDataBean bean = new TrainhProcessData.SysResponseDataBean();
            bean.setTotal_workout_time(d.getElapsedTime() != null ? String.valueOf(d.getElapsedTime()) : null);
            bean.setNow_hr(d.getHeartRate() != null ? d.getHeartRate().doubleValue() : null);
            // Every sample's distance is divided by 1000 whatever the machine, so 1500 becomes
            // 1.5.
            bean.setTotal_distance(d.getTotalDistance() != null ? d.getTotalDistance() / 1000.0 : null);
            bean.setTotal_calorie(d.getTotalEnergy() != null ? d.getTotalEnergy().doubleValue() : null);
            bean.setNow_speed(d.getInstantaneousSpeed());
            bean.setNow_incline(d.getInclination());
            bean.setNow_level(d.getResistanceLevel());
            bean.setNow_watt(d.getInstantaneousPower());
            process.add(bean);
        }

        String modelCode = ftmsDeviceManager != null ? ftmsDeviceManager.getBluetoothDeviceName() : null;
        BleDataManager bleDataManager = BleDataManager.getInstance();
        // The date is formatted with Locale.ENGLISH so the digits are ASCII, and falls back to the
        // current time. The duration is the last elapsed time or, when that is missing, the sample
        // count, so 300 samples without elapsed time send "300". The step or stroke count is taken
        // from a step climber or a rower, otherwise null. The rate average uses each sample's
        // steps per minute, or its stroke rate when that is missing.
        Execute.getInstance().syncUploadTrainingData(accountNo,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(last.getCreateDate() != null ? last.getCreateDate() : new Date()),
                modelCode != null ? modelCode : "", machineType, null, "0", null, null,
                String.valueOf(last.getElapsedTime() != null ? last.getElapsedTime() : list.size()),
                distance == null ? null : isMeter ? String.valueOf(distance) : String.valueOf(distance / 1000.0),
                last.getTotalEnergy() != null ? String.valueOf(last.getTotalEnergy()) : null,
                average(list, d -> d.getHeartRate()), average(list, d -> d.getInstantaneousCadence()),
                average(list, d -> d.getInstantaneousSpeed()), average(list, d -> d.getInstantaneousPower()), null,
                average(list, d -> d.getResistanceLevel()), average(list, d -> d.getInclination()),
                last instanceof StepClimberData ? stringOf(((StepClimberData) last).getStepCount())
                        : last instanceof RowerData ? stringOf(((RowerData) last).getStrokeCount()) : null,
                average(list, d -> d.getStepPerMinute() != null ? (Number) d.getStepPerMinute() : d.getStrokeRate()),
                device != null ? device.getAddress() : null, new Gson().toJson(process),
                bleDataManager.getClassId(), bleDataManager.getClassType(), bleDataManager.getClassName(),
                max(list), last.getPositiveElevationGain() != null ? String.valueOf(last.getPositiveElevationGain()) : null,
                new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        // Closing the response releases its body; the history refresh then runs
                        // for any HTTP response, whatever its status.
                        response.close();
                        // Posted to the main looper because this callback is not guaranteed to run
                        // on the main thread.
                        mainHandler.post(() -> BleManagerExtensionKt.updateHistoryFragmentData(BleManager.this));
                    }
                });
    };

    private static String stringOf(Integer value) {
        return value != null ? String.valueOf(value) : null;
    }

    /** 非 null 且大於 0 的值的平均, 沒有時為 null */
    private static String average(List<FtmsBaseData> list, Function<FtmsBaseData, Number> value) {
        double sum = 0;
        int count = 0;
        for (FtmsBaseData d : list) {
            Number n = value.apply(d);
            // Null, zero and negative values are skipped, so idle samples do not pull the average
            // down.
            if (n != null && n.doubleValue() > 0) {
                sum += n.doubleValue();
                count++;
            }
        }
        // Rounded to one decimal. Example: 100, 0, 101, 101 count three values, and 302 / 3 =
        // 100.67, which times 10 rounds to 1007 and gives "100.7". With no counted values the
        // result is null.
        return count > 0 ? String.valueOf(Math.round(sum / count * 10) / 10.0) : null;
    }

    private static String max(List<FtmsBaseData> list) {
        int max = 0;
        // Null heart rates are skipped, and a maximum of 0 means no reading, which returns null.
        for (FtmsBaseData d : list) if (d.getHeartRate() != null) max = Math.max(max, d.getHeartRate());
        return max > 0 ? String.valueOf(max) : null;
    }
}
