/*
 * Runs the start-workout screen, which sends the FTMS start-or-resume command from a button and
 * closes itself once the machine leaves the idle state. Training status events close the page when
 * the status is anything other than IDLE, and fitness machine status events close it on a
 * safety-key stop; each rule posts at most one back press per start. onStart checks both rules
 * against the statuses BleDataManager already holds before isOnStart lets the listener act. The
 * close button notifies the display mode listener and goes back at once.
 */
package com.pelnelio.sole_v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtedor.ble.cmd.FitnessMachineControlPointCmd;
import com.valtedor.ble.data.FitnessMachineControlPointResponseData;
import com.valtedor.ble.manager.BleDataManager;
import com.valtedor.ble.type.FitnessMachineStatusType;
import com.valtedor.ble.type.TrainingStatusType;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentStartWorkoutBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener;
import com.pelnelio.sole_v2.listener.DisplayModeListener;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class StartWorkoutFragment  extends BaseFragment {

    private FragmentStartWorkoutBinding binding;
    private DisplayModeListener displayModeListener;
    private boolean isCreateBinding = false;
    /**
     * True only between onStart and onStop; the BLE listener ignores status events while it is
     * false.
     */
    private boolean isOnStart = false;

    // 防止重複觸發關閉
    private boolean isNotIdleClosePageRun = false;
    private boolean isSafetyKeyClosePageRun = false;

    public void setDisplayModeListener(DisplayModeListener displayModeListener) {
        this.displayModeListener = displayModeListener;
    }

    // 設備事件監聽
    private final BluetoothCallbackListener bluetoothCallbackListener = new BluetoothCallbackListener() {

        @Override
        public void onScan() {}
        @Override
        public void onScanResult(int callbackType, ScanResult scanResult) {}

        @Override
        public void onConnecting(DeviceType deviceType, String macAddress) {}
        @Override
        public void onConnected(DeviceType deviceType, String macAddress) {}

        @Override
        public void onDisconnected(DeviceType deviceType, String macAddress) {}

        @Override
        public void onSrvoDeviceReady(String macAddress) {}

        @Override
        public void onReceiveFtmsData(String jsonStr, String dataClassName) {}
        @Override
        public void onReceiveSrvoData(String jsonStr, String dataClassName) {}

        @Override
        public void onReceiveFitnessMachineStatus(FitnessMachineStatusType fitnessMachineStatusType) {
            // The fitness machine status serves only the safety-key rule; the idle rule uses the
            // training status callback below.
            if (isOnStart) {
                safetyKeyClosePage(fitnessMachineStatusType);
            }
        }
        @Override
        public void onReceiveTrainingStatus(TrainingStatusType trainingStatusType) {
            if (isOnStart) {
                notIdleClosePage(trainingStatusType);
            }
        }

        @Override
        public void onReceiveFitnessMachineControlPoint(FitnessMachineControlPointResponseData data) {}

        @Override
        public void onReceiveHrData(String jsonStr) {}
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The kept binding's root can still belong to the previous container when the view is
        // recreated, and Android refuses to add a view that already has a parent.
        if (binding != null) {
            // 重用既有的 Binding 時,先從舊的父容器移除 ViewRoot
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();

            if (parent != null) {
                // Ends any pending disappearing-view transition on the root so that removeView
                // actually detaches it.
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_workout, container, false);

            // Records whether this call inflated a new layout (true) or reused the kept binding
            // (false).
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // 配合狀態bar的高度,修正空間高度
        setStatusBarViewHeight(binding.statusBarHeight);

        // 監聽藍牙事件
        activity.bleManager.addBluetoothCallbackListener(bluetoothCallbackListener);

        // 設置按鍵事件
        binding.close.setOnClickListener(this);
        binding.startWorkout.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // 重置旗標
        isNotIdleClosePageRun = false;
        isSafetyKeyClosePageRun = false;
        // 先用 BleDataManager 目前的狀態觸發一次
        notIdleClosePage(BleDataManager.getInstance().getNowTrainingStatusType());
        safetyKeyClosePage(BleDataManager.getInstance().getNowFitnessMachineStatusType());

        // Set after the initial checks, so listener events count only from this point.
        isOnStart = true;
    }

    @Override
    public void onStop() {
        super.onStop();

        isOnStart = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 移除藍牙事件
        activity.bleManager.removeBluetoothCallbackListener(bluetoothCallbackListener);
    }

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

    // 點擊事件
    @Override
    public void onClick(View v) {

        int vId = v.getId();

        switch (vId) {
            case R.id.close:

                // 通知上層關閉頁面
                if (displayModeListener != null) {
                    displayModeListener.onCloseDisplayModePage();
                }

                // 先觸發再 onBack
                activity.onBackPressed();
                break;

            case R.id.startWorkout:

                // 送機器開始指令
                activity.bleManager.sendCmdFtms(FitnessMachineControlPointCmd.startOrResume());
                break;
        }
    }

    // 非閒置狀態時關閉此頁
    private void notIdleClosePage(TrainingStatusType trainingStatusType) {

        if (trainingStatusType == null) {
            return;
        }

        // IDLE is the only training status that keeps the page open; any other non-null status
        // closes it.
        if (trainingStatusType == TrainingStatusType.IDLE) {
            return;
        }

        if (isNotIdleClosePageRun) {
            return;
        }

        // Set before posting, so repeated events queue only one back press until the next onStart.
        isNotIdleClosePageRun = true;

        // Posting runs the back press later on the main thread, so the BLE callback and onStart
        // can both call this.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {

                activity.onBackPressed();
            }
        });
    }

    // 安全鎖停止機器時關閉頁面
    private void safetyKeyClosePage(FitnessMachineStatusType fitnessMachineStatusType) {

        if (fitnessMachineStatusType == null) {
            return;
        }

        // Every status except the safety-key stop leaves the page open under this rule.
        if (fitnessMachineStatusType != FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_SAFETY_KEY) {
            return;
        }

        if (isSafetyKeyClosePageRun) {
            return;
        }

        isSafetyKeyClosePageRun = true;

        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {

                activity.onBackPressed();
            }
        });
    }
}
