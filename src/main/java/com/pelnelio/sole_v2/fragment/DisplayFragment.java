/*
 * Shows a live workout dashboard for a connected fitness machine and reacts to its Bluetooth
 * events. The fragment registers a BluetoothCallbackListener while its view exists. Incoming FTMS
 * and heart-rate JSON is parsed with Gson and passed to the single dashboard view held in
 * addLayout. An FTMS payload for a different machine class swaps that dashboard through addView.
 * Training and machine status events are handled only between onStart and onStop; they may push a
 * start-workout or paused page once per view, and they tell a paired wear device whether the
 * machine is running. Those pages can set a flag that makes this page back out the next time it
 * starts.
 */
package com.pelnelio.sole_v2.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtedor.ble.data.CrossTrainerData;
import com.valtedor.ble.data.FitnessMachineControlPointResponseData;
import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.HrData;
import com.valtedor.ble.data.IndoorBikeData;
import com.valtedor.ble.data.RowerData;
import com.valtedor.ble.data.StepClimberData;
import com.valtedor.ble.data.TreadmillData;
import com.valtedor.ble.manager.BleDataManager;
import com.valtedor.ble.manager.FtmsDeviceManager;
import com.valtedor.ble.tool.CheckSimpleFtmsDeviceTool;
import com.valtedor.ble.type.FitnessMachineStatusType;
import com.valtedor.ble.type.TrainingStatusType;
import com.google.gson.Gson;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.FragmentDisplayBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener;
import com.pelnelio.sole_v2.listener.DisplayModeListener;
import com.pelnelio.sole_v2.tools.WearDataTool;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.WearStatusType;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayDashboardOtherView;
import com.pelnelio.sole_v2.widget.displayDashboard.bike.DisplayDashboardBikeView;
import com.pelnelio.sole_v2.widget.displayDashboard.elliptical.DisplayDashboardEllipticalView;
import com.pelnelio.sole_v2.widget.displayDashboard.rower.DisplayDashboardRowerView;
import com.pelnelio.sole_v2.widget.displayDashboard.stepper.DisplayDashboardStepperView;
import com.pelnelio.sole_v2.widget.displayDashboard.treadmill.DisplayDashboardTreadmillView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import timber.log.Timber;

public class DisplayFragment extends BaseFragment {

    /**
     * Kept across view recreation, so onCreateView reuses the same inflated layout and dashboard
     * instead of inflating again.
     */
    FragmentDisplayBinding binding;
    /**
     * Handed to every machine-specific dashboard that addView creates; the generic dashboard does
     * not receive it.
     */
    private boolean isFtmsSimulationMachine = false; // 用來記錄是否是透過 FTMS 控制的模擬器
    private boolean isCreateBinding = false;
    /**
     * True only between onStart and onStop; status callbacks that arrive outside that window are
     * ignored.
     */
    private boolean isOnStart = false;
    /**
     * Lets the start-workout page be pushed at most once per view; initViews resets it.
     */
    private boolean isShowStartWorkoutFragmentRun = false;
    /**
     * Lets the paused page be pushed at most once per view; initViews resets it.
     */
    private boolean isShowPausedFragmentRun = false;
    /**
     * Set by the pushed start-workout or paused page through DisplayModeListener; onStart then
     * backs out of this page.
     */
    private boolean isCloseDisplayModePage = false;
    /**
     * Current dashboard type, overwritten by addView whenever incoming FTMS data calls for a
     * different dashboard.
     */
    private MachineType machineType;

    public DisplayFragment(MachineType machineType, boolean isFtmsSimulationMachine) {
        this.machineType = machineType;
        this.isFtmsSimulationMachine = isFtmsSimulationMachine;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root may still be attached to the old container or held as a disappearing child
        // of a running transition. endViewTransition clears that hold and removeView detaches the
        // root, because a view that still has a parent cannot be returned to a new container.
        if (binding != null) {
            ViewGroup viewGroup = (ViewGroup) binding.getRoot().getParent();
            if (viewGroup != null) {
                viewGroup.endViewTransition(binding.getRoot());
                viewGroup.removeView(binding.getRoot());
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_display, container, false);
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }

        // 通知 WEAR 開啟 APP
        try {
            // Runs on a fresh single-thread executor so the wear call does not block view
            // creation. The catch covers only submitting the task; anything thrown inside the
            // lambda happens on the worker thread.
            Executors.newSingleThreadExecutor().execute(
                    () -> {
                        Timber.d("WEAR:CALL_WEAR_OPEN");
                        WearDataTool.INSTANCE.callWearCommand(WearStatusType.CALL_WEAR_OPEN.getId(), requireContext());
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        // A new view starts with both guards cleared, so the start or paused page can appear again
        // after the view is recreated.
        isShowStartWorkoutFragmentRun = false;
        isShowPausedFragmentRun = false;

        // Paired with the removal in onDestroyView; callbacks after that point would otherwise
        // reach a view that no longer exists.
        activity.bleManager.addBluetoothCallbackListener(this.bluetoothCallbackListener);

        binding.back.setOnClickListener(this);
        binding.osdDebug.setVisibility(View.GONE);

        // Builds the dashboard for the type given to the constructor; later FTMS payloads may
        // replace it.
        addView(machineType);

        if (isFirstCreate) {
            // 檢查是否是簡單模式的 FTMS 設備
            FtmsDeviceManager ftmsDeviceManager = activity.bleManager.getFtmsDeviceManager();
            // The warning needs three things: a device whose name the simple-device check accepts,
            // no 0x16 advertising data, and the user not having chosen to skip it before.
            if (ftmsDeviceManager != null && CheckSimpleFtmsDeviceTool.isSimpleFtmsDevice(ftmsDeviceManager.getBluetoothDeviceName())) {
                // 檢查有沒有 0x16 Data
                if (!activity.bleManager.isHasAdv0x16() && !activity.bleManager.isShowAppCalculationMessage()) {
                    activity.showCustomDialog(
                            activity.getString(R.string.warning),
                            activity.getString(R.string.simple_ftms_notice_msg),
                            activity.getString(R.string.got_it),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            },
                            activity.getString(R.string.skip_next_time),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Stores the skip choice in bleManager, so
                                    // isShowAppCalculationMessage makes later checks suppress this
                                    // dialog.
                                    activity.bleManager.setShowAppCalculationMessage(true);
                                }
                            }
                    );
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 這裡要有, 才有辦法在還沒有取得 FTMS 的 Data 之前, 先執行一次
        if (isFirstCreate) {
            // Evaluates the current stored statuses right away, so a machine already idle or
            // paused pushes its page without waiting for a new event.
            showStartWorkoutFragment(BleDataManager.getInstance().getNowTrainingStatusType());
            showPausedFragment(BleDataManager.getInstance().getNowFitnessMachineStatusType());
        }

        isOnStart = true;

        setTrainingStatusDebug(BleDataManager.getInstance().getNowTrainingStatusType());
        setFitnessMachineStatusDebug(BleDataManager.getInstance().getNowFitnessMachineStatusType());

        // 設定螢幕為開啟 (不會自動關閉螢幕)
        activity.setScreenOn(true);

        // 顯示 StatusBar icon
        activity.setStatusBarIcon(false);

        // The flag was set while a pushed page was on top; posting the back press defers it until
        // onStart has returned.
        if (isCloseDisplayModePage) {
            binding.getRoot().post(() -> activity.onBackPressed());
        }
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

    @Override
    public void onStop() {
        super.onStop();

        isOnStart = false;

        // Undoes the screen-on and status bar changes made in onStart.
        activity.setScreenOn(false);

        // 隱藏 StatusBar icon
        activity.setStatusBarIcon(true);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the parent teardown. The binding field itself is kept for reuse by
        // onCreateView.
        activity.bleManager.removeBluetoothCallbackListener(this.bluetoothCallbackListener);
        super.onDestroyView();
    }


    private final BluetoothCallbackListener bluetoothCallbackListener = new BluetoothCallbackListener() {
        @Override
        public void onScan() {

        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {

        }

        @Override
        public void onConnecting(DeviceType deviceType, String macAddress) {

        }

        @Override
        public void onConnected(DeviceType deviceType, String macAddress) {

        }

        @Override
        public void onDisconnected(DeviceType deviceType, String macAddress) {
            // Losing any device other than the FTMS machine, such as a heart-rate strap, closes
            // this page. An FTMS disconnect is not acted on here.
            if (deviceType != DeviceType.FTMS) {
                binding.getRoot().post(
                        new Runnable() {
                            @Override
                            public void run() {
                                activity.onBackPressed();
                            }
                        }
                );
                return;
            }
        }

        @Override
        public void onSrvoDeviceReady(String macAddress) {

        }

        @Override
        public void onReceiveFtmsData(final String ftmsDataJsonStr, final String className) {
            // The callback may also arrive before the view is inflated, so binding is checked as
            // well.
            if (className == null || ftmsDataJsonStr == null) {
                return;
            }

            if (binding == null) {
                return;
            }

            // className is the fully qualified name of the payload type. If loading the class or
            // parsing fails, ftmsData stays null and the null is still passed to the dashboard
            // below.
            Class ftmsDataClass = null;
            try {
                ftmsDataClass = Class.forName(className);
            } catch (Exception e) {
                e.printStackTrace();
            }

            FtmsBaseData ftmsData = null;
            try {
                Gson gson = new Gson();
                ftmsData = (FtmsBaseData) gson.fromJson(ftmsDataJsonStr, ftmsDataClass);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Swaps the dashboard when the payload type does not match the one shown. For example,
            // if a treadmill dashboard is shown and IndoorBikeData arrives, addView(BIKE) replaces
            // it. addView posts again, so the new view appears only after two trips through the UI
            // queue.
            binding.getRoot().post(
                    new Runnable() {
                        @Override
                        public void run() {
                            View lastAddView = null;
                            if (binding.addLayout.getChildCount() == 1) {
                                lastAddView = binding.addLayout.getChildAt(0);
                            }

                            if (className.equals(TreadmillData.class.getName()) && !(lastAddView instanceof DisplayDashboardTreadmillView)) {
                                addView(MachineType.TREADMILL);
                            } else if (className.equals(IndoorBikeData.class.getName()) && !(lastAddView instanceof DisplayDashboardBikeView)) {
                                addView(MachineType.BIKE);
                            } else if (className.equals(CrossTrainerData.class.getName()) && !(lastAddView instanceof DisplayDashboardEllipticalView)) {
                                addView(MachineType.ELLIPTICAL);
                            } else if (className.equals(StepClimberData.class.getName()) && !(lastAddView instanceof DisplayDashboardStepperView)) {
                                addView(MachineType.STEPPER);
                            } else if (className.equals(RowerData.class.getName()) && !(lastAddView instanceof DisplayDashboardRowerView)) {
                                addView(MachineType.ROWER);
                            }
                        }
                    }
            );

            // Runs before the posted swap above, so the payload that triggers a swap still goes to
            // the old dashboard. The new dashboard first receives data from the next payload.
            if (binding.addLayout.getChildCount() == 1) {
                View lastAddView = binding.addLayout.getChildAt(0);

                if (lastAddView instanceof DisplayDashboardTreadmillView) {
                    ((DisplayDashboardTreadmillView) lastAddView).setFtmsData((FtmsBaseData) ftmsData);

                } else if (lastAddView instanceof DisplayDashboardBikeView) {
                    ((DisplayDashboardBikeView) lastAddView).setFtmsData((FtmsBaseData) ftmsData);

                } else if (lastAddView instanceof DisplayDashboardEllipticalView) {
                    ((DisplayDashboardEllipticalView) lastAddView).setFtmsData((FtmsBaseData) ftmsData);

                } else if (lastAddView instanceof DisplayDashboardStepperView) {
                    ((DisplayDashboardStepperView) lastAddView).setFtmsData((FtmsBaseData) ftmsData);

                } else if (lastAddView instanceof DisplayDashboardRowerView) {
                    ((DisplayDashboardRowerView) lastAddView).setFtmsData((FtmsBaseData) ftmsData);
                }
            }
        }

        @Override
        public void onReceiveSrvoData(String srvoDataJsonStr, String className) {

        }

        @Override
        public void onReceiveHrData(String hrDataJsonStr) {
            if (hrDataJsonStr == null) {
                return;
            }

            HrData hrData = null;

            // Unlike the FTMS path, parsing here is not wrapped in a try, and binding is not
            // checked for null.
            Gson gson = new Gson();
            hrData = gson.fromJson(hrDataJsonStr, HrData.class);

            // Heart-rate data is forwarded to whichever machine dashboard is shown. The generic
            // dashboard receives nothing.
            if (binding.addLayout.getChildCount() == 1) {
                View lastAddView = binding.addLayout.getChildAt(0);

                if (lastAddView instanceof DisplayDashboardTreadmillView) {
                    ((DisplayDashboardTreadmillView) lastAddView).setHrData(hrData);

                } else if (lastAddView instanceof DisplayDashboardBikeView) {
                    ((DisplayDashboardBikeView) lastAddView).setHrData(hrData);

                } else if (lastAddView instanceof DisplayDashboardEllipticalView) {
                    ((DisplayDashboardEllipticalView) lastAddView).setHrData(hrData);

                } else if (lastAddView instanceof DisplayDashboardStepperView) {
                    ((DisplayDashboardStepperView) lastAddView).setHrData(hrData);

                } else if (lastAddView instanceof DisplayDashboardRowerView) {
                    ((DisplayDashboardRowerView) lastAddView).setHrData(hrData);
                }
            }
        }

        @Override
        public void onReceiveTrainingStatus(TrainingStatusType trainingStatusType) {
            if (isOnStart) {
                // This opens the start-workout page only when the status is IDLE and the other
                // guards pass.
                showStartWorkoutFragment(trainingStatusType);

                setTrainingStatusDebug(trainingStatusType);

                // 通知 WEAR 設備機器是否在運作
                try {
                    // A new executor is created for each event, so each wear notification runs on
                    // its own thread.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();

                    // IDLE and POST_WORKOUT are reported to the wear device as stopped; every
                    // other training status is reported as started.
                    if (trainingStatusType == TrainingStatusType.IDLE ||
                            trainingStatusType == TrainingStatusType.POST_WORKOUT) {

                        executorService.execute(
                                () -> {
                                    Timber.d("WEAR:MACHINE_IS_STOP -1");
                                    WearDataTool.INSTANCE.callWearCommand(WearStatusType.MACHINE_IS_STOP.getId(), requireContext());
                                }
                        );

                    } else {

                        executorService.execute(
                                () -> {
                                    Timber.d("WEAR:MACHINE_IS_START -1");
                                    WearDataTool.INSTANCE.callWearCommand(WearStatusType.MACHINE_IS_START.getId(), requireContext());
                                }
                        );
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onReceiveFitnessMachineStatus(FitnessMachineStatusType fitnessMachineStatusType) {
            if (isOnStart) {
                // A change in machine status can clear the safety-key block in
                // showStartWorkoutFragment, so the start page is checked again using the stored
                // training status.
                showStartWorkoutFragment(BleDataManager.getInstance().getNowTrainingStatusType());
                showPausedFragment(fitnessMachineStatusType);

                setFitnessMachineStatusDebug(fitnessMachineStatusType);
            }
        }

        @Override
        public void onReceiveFitnessMachineControlPoint(FitnessMachineControlPointResponseData fitnessMachineControlPointResponseData) {
            if (isOnStart) {
                // A control point response carries no status of its own, so both pages are checked
                // again from the statuses stored in BleDataManager.
                showStartWorkoutFragment(BleDataManager.getInstance().getNowTrainingStatusType());
                showPausedFragment(BleDataManager.getInstance().getNowFitnessMachineStatusType());
            }
        }
    };


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            activity.onBackPressed();
        }
    }

    private void addView(MachineType machineType) {
        // The field is set now and read later by the posted runnable. If several addView calls
        // queue up, each runnable builds the most recent type.
        this.machineType = machineType;

        binding.getRoot().post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first keeps addLayout at exactly one child, which the data
                        // callbacks rely on when they check for a child count of 1.
                        binding.addLayout.removeAllViews();

                        if (DisplayFragment.this.machineType != null) {
                            switch (DisplayFragment.this.machineType) {
                                case TREADMILL:
                                    DisplayDashboardTreadmillView displayDashboardTreadmillView = new DisplayDashboardTreadmillView(activity, getLifecycle());
                                    displayDashboardTreadmillView.setFtmsSimulationMachine(isFtmsSimulationMachine);
                                    binding.addLayout.addView(displayDashboardTreadmillView);
                                    break;

                                case BIKE:
                                    DisplayDashboardBikeView displayDashboardBikeView = new DisplayDashboardBikeView(activity, getLifecycle());
                                    displayDashboardBikeView.setFtmsSimulationMachine(isFtmsSimulationMachine);
                                    binding.addLayout.addView(displayDashboardBikeView);
                                    break;

                                case ELLIPTICAL:
                                    DisplayDashboardEllipticalView displayDashboardEllipticalView = new DisplayDashboardEllipticalView(activity, getLifecycle());
                                    displayDashboardEllipticalView.setFtmsSimulationMachine(isFtmsSimulationMachine);
                                    binding.addLayout.addView(displayDashboardEllipticalView);
                                    break;

                                case STEPPER:
                                    DisplayDashboardStepperView displayDashboardStepperView = new DisplayDashboardStepperView(activity, getLifecycle());
                                    displayDashboardStepperView.setFtmsSimulationMachine(isFtmsSimulationMachine);
                                    binding.addLayout.addView(displayDashboardStepperView);
                                    break;

                                case ROWER:
                                    DisplayDashboardRowerView displayDashboardRowerView = new DisplayDashboardRowerView(activity, getLifecycle());
                                    displayDashboardRowerView.setFtmsSimulationMachine(isFtmsSimulationMachine);
                                    binding.addLayout.addView(displayDashboardRowerView);
                                    break;

                                default:
                                    // Types without a dedicated dashboard, and a null type, get
                                    // the generic view. It is built without the lifecycle or the
                                    // simulation flag.
                                    DisplayDashboardOtherView displayDashboardOtherView = new DisplayDashboardOtherView(activity);
                                    binding.addLayout.addView(displayDashboardOtherView);
                                    break;
                            }

                        } else {
                            DisplayDashboardOtherView displayDashboardOtherView = new DisplayDashboardOtherView(activity);
                            binding.addLayout.addView(displayDashboardOtherView);
                        }
                    }
                }
        );
    }

    private void showStartWorkoutFragment(final TrainingStatusType trainingStatusType) {
        // Each guard returns early. The page is pushed only when machine control is enabled, the
        // control point is available, training is IDLE, the safety key has not stopped the
        // machine, and the page has not already been pushed for this view.
        if (!Global.isUseMachineControl) {
            return;
        }

        if (!activity.bleManager.isFitnessMachineControlPoint()) {
            return;
        }

        if (trainingStatusType == null) {
            return;
        }

        if (trainingStatusType != TrainingStatusType.IDLE) {
            return;
        }

        if (BleDataManager.getInstance().getNowFitnessMachineStatusType() == FitnessMachineStatusType.FITNESS_MACHINE_STOPPED_BY_SAFETY_KEY) {
            return;
        }

        if (isShowStartWorkoutFragmentRun) {
            return;
        }

        // 通知 WEAR 開啟 APP
        try {
            Executors.newSingleThreadExecutor().execute(
                    () -> {
                        Timber.d("HRRR:CALL_WEAR_OPEN -2");
                        WearDataTool.INSTANCE.callWearCommand(WearStatusType.CALL_WEAR_OPEN.getId(), requireContext());
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set before posting to the UI thread, so repeated status events that arrive before the
        // runnable runs cannot push a second page.
        isShowStartWorkoutFragmentRun = true;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        StartWorkoutFragment fragment = new StartWorkoutFragment();

                        fragment.setDisplayModeListener(
                                new DisplayModeListener() {
                                    @Override
                                    public void onCloseDisplayModePage() {
                                        // Only records the request; onStart acts on it when this
                                        // fragment becomes visible again.
                                        isCloseDisplayModePage = true;
                                    }
                                }
                        );

                        activity.changeFragmentManager.changePage(fragment);
                    }
                }
        );
    }

    private void showPausedFragment(final FitnessMachineStatusType fitnessMachineStatusType) {
        if (!Global.isUseMachineControl) {
            return;
        }

        if (!activity.bleManager.isFitnessMachineControlPoint()) {
            return;
        }

        if (fitnessMachineStatusType == null) {
            return;
        }

        // Only a pause made by the user opens the page; stops and other machine statuses are
        // ignored.
        if (fitnessMachineStatusType != FitnessMachineStatusType.FITNESS_MACHINE_PAUSED_BY_THE_USER) {
            return;
        }

        if (isShowPausedFragmentRun) {
            return;
        }

        // 通知 WEAR 設定暫停
        try {
            Executors.newSingleThreadExecutor().execute(
                    () -> {
                        Timber.d("WEAR:MACHINE_IS_STOP");
                        WearDataTool.INSTANCE.callWearCommand(WearStatusType.MACHINE_IS_STOP.getId(), requireContext());
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set before the UI post, for the same reason as in showStartWorkoutFragment, so a burst
        // of paused events pushes only one page.
        isShowPausedFragmentRun = true;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        PausedFragment fragment = new PausedFragment();

                        fragment.setDisplayModeListener(
                                new DisplayModeListener() {
                                    @Override
                                    public void onCloseDisplayModePage() {
                                        isCloseDisplayModePage = true;
                                    }
                                }
                        );

                        activity.changeFragmentManager.changePage(fragment);
                    }
                }
        );
    }

    private void setTrainingStatusDebug(final TrainingStatusType trainingStatusType) {
    }

    private void setFitnessMachineStatusDebug(final FitnessMachineStatusType fitnessMachineStatusType) {
    }
}
