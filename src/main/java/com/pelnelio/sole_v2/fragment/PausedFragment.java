/*
 * Runs the pause screen of a fitness machine session. A countdown starts at 300 seconds, and if it
 * runs out while the page is started it sends the FTMS stop command. Machine status events from
 * the BLE listener, plus the status BleDataManager already holds (read once in onStart), close the
 * page through a posted back press. This happens whenever the status is not paused-by-the-user, or
 * is a safety-key stop. isOnStart gates both the listener and the timer, and one-shot flags keep
 * each close rule from firing more than once per start.
 */
package com.pelnelio.sole_v2.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.util.Log;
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
import com.pelnelio.sole_v2.databinding.FragmentPausedBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener;
import com.pelnelio.sole_v2.listener.DisplayModeListener;
import com.pelnelio.sole_v2.tools.UnitConversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class PausedFragment extends BaseFragment {

    private final String TAG = "PausedFragment";
    private FragmentPausedBinding binding;
    private boolean isCreateBinding = false;

    /**
     * True only between onStart and onStop; listener callbacks and startCountDownTimer ignore
     * events while it is false.
     */
    private boolean isOnStart = false;

    /**
     * Remaining pause time in seconds, kept across onStop and onStart, so a restarted timer
     * continues from what was left instead of going back to 300; it is set to 0 once the timer
     * finishes.
     */
    private int nowTimeSec = 300;
    /**
     * Guarded by this fragment's monitor, because startCountDownTimer, stopCountDownTimer and the
     * timer callbacks all synchronize on this instance.
     */
    private CountDownTimer countDownTimer = null;

    private DisplayModeListener displayModeListener;

    // 防止重複觸發關閉
    private boolean isNotPausedClosePageRun = false;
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
            // Events that arrive before onStart has done its own check, or after onStop, are
            // dropped.
            if (isOnStart) {
                notPausedClosePage(fitnessMachineStatusType);
                safetyKeyClosePage(fitnessMachineStatusType);
            }
        }
        @Override
        public void onReceiveTrainingStatus(TrainingStatusType trainingStatusType) {}

        @Override
        public void onReceiveFitnessMachineControlPoint(FitnessMachineControlPointResponseData data) {}

        @Override
        public void onReceiveHrData(String jsonStr) {}
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding outlives the view, so on recreation its root may still be attached to the
        // previous container; in Android, adding a view that already has a parent throws
        // IllegalStateException.
        if (binding != null) {
            // 重用既有的 Binding 時,先從舊的父容器移除 ViewRoot
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();

            if (parent != null) {
                // endViewTransition releases the root if a disappearing-view transition still
                // holds it, so the removeView that follows really detaches it.
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paused, container, false);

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
        binding.back.setOnClickListener(this);
        binding.finish.setOnClickListener(this);
        binding.resume.setOnClickListener(this);

        // Shows the current nowTimeSec before any timer has ticked.
        setUiTime();
    }

    @Override
    public void onStart() {
        super.onStart();

        // 重置旗標
        isNotPausedClosePageRun = false;
        isSafetyKeyClosePageRun = false;
        // 先用 BleDataManager 目前的狀態觸發一次
        notPausedClosePage(BleDataManager.getInstance().getNowFitnessMachineStatusType());
        safetyKeyClosePage(BleDataManager.getInstance().getNowFitnessMachineStatusType());

        // Set after the initial check and before the timer starts, because startCountDownTimer
        // returns early while this is false.
        isOnStart = true;

        startCountDownTimer();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancelling the timer means no stop command can be sent while the page is not started;
        // nowTimeSec keeps the remaining seconds for the next onStart.
        isOnStart = false;

        stopCountDownTimer();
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
            case R.id.back:

                // 通知上層關閉頁面
                if (displayModeListener != null) {
                    displayModeListener.onCloseDisplayModePage();
                }

                // 先觸發再 onBack
                activity.onBackPressed();
                break;

            case R.id.finish:

                // 送機器停止指令
                activity.bleManager.sendCmdFtms(FitnessMachineControlPointCmd.stop());
                break;
            case R.id.resume:

                // 送機器開始指令
                activity.bleManager.sendCmdFtms(FitnessMachineControlPointCmd.startOrResume());
                break;
        }
    }

    // 開始倒數計時器
    private synchronized void startCountDownTimer() {

        // 先停止,避免重複開
        stopCountDownTimer();

        // Refreshes the display even when the page is not started and no timer gets created.
        setUiTime();

        if (!isOnStart) {
            return;
        }

        // 每1秒倒數
        countDownTimer = new CountDownTimer(nowTimeSec * 1000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                synchronized (PausedFragment.this) {
                    Log.d(TAG, "countDownTimer millisUntilFinished=" + millisUntilFinished);

                    // 減1秒
                    nowTimeSec = BigDecimal.valueOf(nowTimeSec).subtract(BigDecimal.valueOf(1)).setScale(0, RoundingMode.HALF_UP).intValue();
                    setUiTime();
                }
            }

            @Override
            public void onFinish() {
                synchronized (PausedFragment.this) {

                    // Cancels the timer and clears the field so the next startCountDownTimer
                    // builds a fresh one; the call re-enters the monitor this block already holds,
                    // which Java allows.
                    stopCountDownTimer();

                    // Sends stop only when the page is still started and attached to an activity.
                    if (isOnStart && activity != null) {

                        // 送機器結束指令
                        activity.bleManager.sendCmdFtms(FitnessMachineControlPointCmd.stop());
                    }

                    // Forces the display to zero however many ticks were delivered.
                    nowTimeSec = 0;
                    setUiTime();
                }
            }
        };
        countDownTimer.start();
    }

    // 停止倒數計時器
    private synchronized void stopCountDownTimer() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    private void setUiTime() {

        // Reads nowTimeSec and binding when it runs, not when it is created.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                if (binding != null) {
                    binding.time.setText(UnitConversion.secToTime(nowTimeSec));
                }
            }
        };

        // View updates must happen on the main thread, so from any other thread the update is
        // posted to the time view, and it is dropped when binding is null.
        if (Looper.myLooper() == Looper.getMainLooper()) {// 主執行緒直接執行
            runnable.run();
        } else {
            if (binding != null) {
                binding.time.post(runnable);
            }
        }
    }

    // 非使用者暫停狀態時關閉本頁
    private void notPausedClosePage(FitnessMachineStatusType fitnessMachineStatusType) {

        if (fitnessMachineStatusType == null) {
            return;
        }

        // Paused-by-the-user is the only status that keeps the page open here; any other non-null
        // status, such as a safety-key stop, closes it.
        if (fitnessMachineStatusType == FitnessMachineStatusType.FITNESS_MACHINE_PAUSED_BY_THE_USER) {
            return;
        }

        if (isNotPausedClosePageRun) {
            return;
        }

        // Set before posting, so repeated status events queue only one back press until the next
        // onStart.
        isNotPausedClosePageRun = true;

        // Posting runs the back press later on the main thread, so this method can be called from
        // the BLE callback and from onStart alike.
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

        // Under this rule only the safety-key stop status closes the page.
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
