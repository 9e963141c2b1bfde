/*
 * Drives the Progress tab. For the machine type picked in the tab row it loads totals, three-month
 * trend averages, personal bests, awards and four six-week charts; for an SRVO device it shows
 * train-now cards and device settings. Server replies pass through callback(), which reads the
 * body, closes the load dialog and posts a handler to the view. getAppHomeData fetches every
 * section in one call on start, while getMachineData requests each section separately after a tab
 * change or refresh. nowShowMachineType is the shared state that chooses the API catalog type and
 * the rows, records, awards, chart titles and units drawn. A Bluetooth listener registered in
 * onStart and removed in onStop refreshes volume, Wi-Fi and SRVO visibility as the device reports.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.ProgressSrvoExercisesAdapter;
import com.pelnelio.sole_v2.adapter.ProgressSrvoTrainNowAdapter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.ProgressSrvoTrainNowAdapterData;
import com.pelnelio.sole_v2.data.json.AppHomeData;
import com.pelnelio.sole_v2.data.json.AwardsData;
import com.pelnelio.sole_v2.data.json.PersonalBestData;
import com.pelnelio.sole_v2.data.json.ProgressData;
import com.pelnelio.sole_v2.data.json.Training6weeksData;
import com.pelnelio.sole_v2.data.json.TrainingMonthsData;
import com.pelnelio.sole_v2.data.json.TrainingMonthsForTrendData;
import com.pelnelio.sole_v2.data.json.TrainingMonthsForWorkout;
import com.pelnelio.sole_v2.data.program.GetProgramsApiData;
import com.pelnelio.sole_v2.databinding.FragmentProgressBinding;
import com.pelnelio.sole_v2.databinding.IncludeAwardItemBinding;
import com.pelnelio.sole_v2.databinding.IncludeLineChartBinding;
import com.pelnelio.sole_v2.extension.ProgressFragmentExtension;
import com.pelnelio.sole_v2.fragment.AwardFragment;
import com.pelnelio.sole_v2.fragment.BluetoothFragment;
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment;
import com.pelnelio.sole_v2.fragment.srvo.SrvoAccessoriesFragment;
import com.pelnelio.sole_v2.fragment.srvo.SrvoTrainingModeFragment;
import com.pelnelio.sole_v2.fragment.srvo.SrvoWifiConnectionFragment;
import com.pelnelio.sole_v2.fragment.srvo.StaticSafetyFeatureFragment;
import com.pelnelio.sole_v2.fragment.srvo.TiltSafetyFeatureFragment;
import com.pelnelio.sole_v2.fragment.setting.SettingFragment;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.listener.BluetoothCallbackListener;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.MeasurementUnitType;
import com.pelnelio.sole_v2.type.TrendsType;
import com.pelnelio.sole_v2.widget.CustomBestRecordView;
import com.valtedor.ble.data.FitnessMachineControlPointResponseData;
import com.valtedor.ble.dataSrvo.SrvoVolumeInfoData;
import com.valtedor.ble.dataSrvo.SrvoWifiStatusData;
import com.valtedor.ble.manager.SrvoDeviceManager;
import com.valtedor.ble.type.FitnessMachineStatusType;
import com.valtedor.ble.type.SrvoWifiStatusType;
import com.valtedor.ble.type.TrainingStatusType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Function;

import no.nordicsemi.android.support.v18.scanner.ScanResult;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Progress 分頁：各機種的累計、個人最佳、近三個月趨勢、近六週圖表與獎章，
 * 以及 SRVO 的訓練入口、動作庫與裝置設定（安全保護、音量、配件、訓練模式、Wi-Fi）
 */
public class ProgressFragment extends ChildBaseFragment {
    /**
     * Created once and kept. onCreateView detaches and reuses its root, and the asynchronous
     * handlers check it for null before posting.
     */
    public FragmentProgressBinding binding;
    /**
     * When true, the next volume report received by bluetoothCallbackListener clears the flag and
     * closes the load dialog.
     */
    public boolean isSendVolumeing = false;
    /**
     * The last successful program-list response. setTrainNowList appends its preset programs after
     * the four fixed cards; while it is null, only those four cards are shown.
     */
    public GetProgramsApiData.ResponseData.SysResponseData getProgramData;
    /**
     * A one-shot request set by setisScrollBest; initViews consumes it and resets it to false, so
     * the scroll happens once.
     */
    private boolean isScrollBest = false;
    /**
     * Starts on TREADMILL and is changed only by the machine tab clicks in onClick.
     */
    private MachineType nowShowMachineType = MachineType.TREADMILL;
    /**
     * Filled once in initViews; the isEmpty check there prevents a second fill when the reused
     * view is set up again.
     */
    private final List<Trend> trends = new ArrayList<>();

    /** 趨勢項目：畫面、三個月平均值與適用機種 */
    private static class Trend {
        /**
         * A null type marks the workouts row, which opens the calendar instead of a trend detail.
         */
        final TrendsType type;
        final View layout;
        final TextView value;
        /**
         * Picks this row's three-month average from the response; the time rows wrap it in
         * secToTime to turn seconds into time text.
         */
        final Function<TrainingMonthsData.SysResponseDataBean, String> getter;
        /**
         * The machine types for which setMachineTab shows this row.
         */
        final EnumSet<MachineType> machines;

        Trend(TrendsType type, View layout, TextView value, Function<TrainingMonthsData.SysResponseDataBean, String> getter, EnumSet<MachineType> machines) {
            this.type = type;
            this.layout = layout;
            this.value = value;
            this.getter = getter;
            this.machines = machines;
        }
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return true;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return true;
    }

    /**
     * Takes effect only at the next initViews.
     */
    public void setisScrollBest(boolean isScrollBest) {
        this.isScrollBest = isScrollBest;
    }

    /** 捲動到個人最佳 */
    public void scrollBestList() {
        // Posted so that LLBest is laid out and getTop gives its real offset in the scroll view.
        // Without a binding, nothing happens.
        if (binding == null) return;
        binding.NSRV.post(() -> binding.NSRV.smoothScrollTo(0, binding.LLBest.getTop()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same reuse as the Goals tab: a kept root is detached from its old parent before it is
        // returned.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        // The pending best-list scroll runs before the early return below, so it also works when
        // the view is reused.
        if (isScrollBest) {
            isScrollBest = false;
            scrollBestList();
        }
        // Everything after this line runs once per fragment: trend rows, click listeners and
        // adapters stay on the reused views.
        if (!trends.isEmpty()) return;

        // all contains every machine type. For example, the Step row uses only STEPPER, so it is
        // hidden on the other four tabs.
        EnumSet<MachineType> all = EnumSet.of(MachineType.TREADMILL, MachineType.BIKE, MachineType.ELLIPTICAL, MachineType.STEPPER, MachineType.ROWER);
        trends.add(new Trend(null, binding.CLWorkouts, binding.txtWorkoutsValue, TrainingMonthsData.SysResponseDataBean::getAvg_workout, all));
        trends.add(new Trend(TrendsType.Time, binding.CLTime, binding.txtTimeValue, b -> secToTime(b.getAvg_time()), all));
        trends.add(new Trend(TrendsType.Distance, binding.CLDistance, binding.txtDistanceValue, TrainingMonthsData.SysResponseDataBean::getAvg_distance_convert, EnumSet.of(MachineType.TREADMILL, MachineType.BIKE, MachineType.ELLIPTICAL, MachineType.ROWER)));
        trends.add(new Trend(TrendsType.Calories, binding.CLCalories, binding.txtCaloriesValue, TrainingMonthsData.SysResponseDataBean::getAvg_calorie, all));
        trends.add(new Trend(TrendsType.Step, binding.CLStep, binding.txtStepValue, TrainingMonthsData.SysResponseDataBean::getAvg_step, EnumSet.of(MachineType.STEPPER)));
        trends.add(new Trend(TrendsType.Hr, binding.CLHeartRate, binding.txtHRValue, TrainingMonthsData.SysResponseDataBean::getAvg_hr, all));
        trends.add(new Trend(TrendsType.Speed, binding.CLSpeed, binding.txtSpeedValue, TrainingMonthsData.SysResponseDataBean::getAvg_speed, EnumSet.of(MachineType.TREADMILL, MachineType.BIKE, MachineType.ELLIPTICAL)));
        trends.add(new Trend(TrendsType.Mets, binding.CLMETs, binding.txtMETsValue, TrainingMonthsData.SysResponseDataBean::getAvg_mets, EnumSet.of(MachineType.TREADMILL)));
        trends.add(new Trend(TrendsType.Pace, binding.CLPace, binding.txtPaceValue, b -> secToTime(b.getAvg_pace_convert()), EnumSet.of(MachineType.TREADMILL, MachineType.ROWER)));
        trends.add(new Trend(TrendsType.Cadence, binding.CLCadence, binding.txtCadenceValue, TrainingMonthsData.SysResponseDataBean::getAvg_cadence, EnumSet.of(MachineType.BIKE, MachineType.ELLIPTICAL, MachineType.STEPPER, MachineType.ROWER)));
        trends.add(new Trend(TrendsType.Power, binding.CLPower, binding.txtPowerValue, TrainingMonthsData.SysResponseDataBean::getAvg_power, EnumSet.of(MachineType.BIKE, MachineType.ELLIPTICAL, MachineType.ROWER)));
        trends.add(new Trend(TrendsType.Level, binding.CLLevel, binding.txtLevelValue, TrainingMonthsData.SysResponseDataBean::getAvg_level, EnumSet.of(MachineType.BIKE, MachineType.ELLIPTICAL, MachineType.STEPPER, MachineType.ROWER)));
        for (Trend trend : trends) {
            // The workouts row (null type) opens the yearly calendar; every other row opens the
            // trend detail for its own type.
            trend.layout.setOnClickListener(v -> {
                if (trend.type == null) getTraining3MonthsForWorkout();
                else getTraining3MonthsForTrend(trend.type);
            });
        }

        for (View v : new View[]{binding.imgSetting, binding.imgBluetooth, binding.bleMachine, binding.Nodata.useBluetooth,
                binding.LLrun, binding.LLbike, binding.LLelliptical, binding.LLstep, binding.LLrower,
                binding.toLatestBtn, binding.toBestBtn, binding.toTrendsBtn, binding.toAwardsBtn, binding.toTop,
                binding.staticSafetyFeature, binding.tiltSafetyFeature, binding.soundVolumeLayout, binding.accessories,
                binding.trainingModes, binding.wifiLayout}) {
            // Each of these views is routed to onClick and dispatched by id.
            v.setOnClickListener(this);
        }
        binding.swipe.setOnRefreshListener(() -> {
            // The spinner is stopped at once. getMachineData then reloads each section with
            // separate requests and opens no load dialog of its own.
            binding.swipe.setRefreshing(false);
            getMachineData();
        });

        // Both SRVO lists scroll horizontally, and each adapter is given this fragment.
        binding.srvoTrainNowRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.srvoTrainNowRecyclerView.setAdapter(new ProgressSrvoTrainNowAdapter(this));
        binding.srvoExercisesRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.srvoExercisesRecyclerView.setAdapter(new ProgressSrvoExercisesAdapter(this));
        // The first fill shows the four fixed cards, plus presets if a program response has
        // already been stored.
        setTrainNowList();
        // Draws tab selection, trend row visibility and units before any data arrives.
        setMachineTab();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing the listener before adding it leaves a single registration when onStart runs
        // again.
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener);
        BleManager.getInstance().addBluetoothCallbackListener(bluetoothCallbackListener);
        // Each start reloads home data and programs, then redraws the SRVO settings from saved
        // preferences and the device.
        getAppHomeData();
        getProgramData();
        setSrvoSettingViews();
    }

    @Override
    public void onStop() {
        super.onStop();
        BleManager.getInstance().removeBluetoothCallbackListener(bluetoothCallbackListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.setStatusBarIcon(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_setting) {
            activity.changeFragmentManager.changePage(new SettingFragment());
        } else if (id == R.id.imgBluetooth || id == R.id.bleMachine || id == R.id.useBluetooth) {
            activity.changeFragmentManager.changePage(new BluetoothFragment());
        } else if (id == R.id.LLrun || id == R.id.LLbike || id == R.id.LLelliptical || id == R.id.LLstep || id == R.id.LLrower) {
            // Maps the tab id to a machine type, with LLrower as the fallback; for example, LLstep
            // gives STEPPER.
            nowShowMachineType = id == R.id.LLrun ? MachineType.TREADMILL : id == R.id.LLbike ? MachineType.BIKE
                    : id == R.id.LLelliptical ? MachineType.ELLIPTICAL : id == R.id.LLstep ? MachineType.STEPPER : MachineType.ROWER;
            // Tab selection, trend rows and units are redrawn at once; section data follows as
            // each request returns.
            setMachineTab();
            getMachineData();
        } else if (id == R.id.toLatestBtn || id == R.id.toTop) {
            binding.NSRV.smoothScrollTo(0, 0);
        } else if (id == R.id.toBestBtn) {
            scrollBestList();
        } else if (id == R.id.toTrendsBtn) {
            binding.NSRV.smoothScrollTo(0, binding.LLTrends.getTop());
        } else if (id == R.id.toAwardsBtn) {
            binding.NSRV.smoothScrollTo(0, binding.awardsLayout.getRoot().getTop());
        } else if (id == R.id.staticSafetyFeature) {
            activity.changeFragmentManager.changePage(StaticSafetyFeatureFragment.newInstance());
        } else if (id == R.id.tiltSafetyFeature) {
            activity.changeFragmentManager.changePage(TiltSafetyFeatureFragment.newInstance());
        } else if (id == R.id.soundVolumeLayout) {
            // Volume and Wi-Fi react only while an SRVO is connected; the other setting pages open
            // regardless.
            if (BleManager.getInstance().isConnectedSrvo()) ProgressFragmentExtension.soundVolumeLayoutOnClick(this);
        } else if (id == R.id.accessories) {
            activity.changeFragmentManager.changePage(SrvoAccessoriesFragment.newInstance());
        } else if (id == R.id.trainingModes) {
            activity.changeFragmentManager.changePage(SrvoTrainingModeFragment.newInstance());
        } else if (id == R.id.wifiLayout) {
            if (BleManager.getInstance().isConnectedSrvo()) activity.changeFragmentManager.changePage(SrvoWifiConnectionFragment.newInstance());
        }
    }

    //region 資料
    private String accountNo() {
        return Global.getLoginAccountNo();
    }

    /**
     * The API catalog code for the selected tab, read when each request is built.
     */
    private String catalogType() {
        return TypeTool.machineTypeToApiCatalogType(nowShowMachineType);
    }

    /**
     * Global.getUnitType() true means imperial; the unit type's API value is sent as text.
     */
    private String unitType() {
        return String.valueOf((Global.getUnitType() ? MeasurementUnitType.IMPERIAL : MeasurementUnitType.METRIC).getApiValue());
    }

    /** 回應字串交給 handler 在主執行緒處理；失敗只記錄 */
    private Callback callback(java.util.function.Consumer<String> handler) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures show no message here; they are only logged after the dialog
                // closes.
                Timber.e(e);
                activity.cancelLoadDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : null;
                activity.cancelLoadDialog();
                if (body == null || binding == null) return;
                binding.getRoot().post(() -> {
                    try {
                        handler.accept(body);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });
            }
        };
    }

    /** 一次取得累計、三個月趨勢、個人最佳、獎章與四張六週圖表 */
    private void getAppHomeData() {
        // With no logged-in account, nothing is requested and no dialog opens.
        if (TextUtils.isEmpty(accountNo())) return;
        activity.showLoadDialog();
        Execute.getInstance().getAppHomeData(accountNo(), catalogType(), unitType(), callback(body -> {
            AppHomeData data = AppHomeData.objectFromData(body);
            // A code other than "1", or missing data, leaves every section as it was.
            if (data == null || !"1".equals(data.getSysResponseMessage().getCode()) || data.getSysResponseData() == null) return;
            AppHomeData.SysResponseDataBean home = data.getSysResponseData();
            setProgress(home.getProgress());
            setTrends(home.getMonth3());
            setBest(home.getBest());
            setAwards(home.getAware());
            // Chart data types "0" to "3" match the switch in setLineChart: amount, duration,
            // intensity and calories.
            setLineChart(binding.lineChartAmount, "0", home.getSixweek0());
            setLineChart(binding.lineChartDuration, "1", home.getSixweek1());
            setLineChart(binding.lineChartIntensity, "2", home.getSixweek2());
            setLineChart(binding.lineChartResult, "3", home.getSixweek3());
        }));
    }

    /** 換機種或下拉更新：重新取得各區資料 */
    private void getMachineData() {
        // Eight requests run in parallel: progress, trends, bests, awards and one six-week request
        // per chart. Each draws its own section when it returns, in any order.
        String account = accountNo();
        if (TextUtils.isEmpty(account)) return;
        Execute.getInstance().getTainingProgressData(account, catalogType(), callback(body -> {
            ProgressData data = ProgressData.objectFromData(body);
            if ("1".equals(data.getSys_response_message().getCode())) setProgress(data.getSys_response_data());
        }));
        Execute.getInstance().getTraining3MonthsData(account, catalogType(), unitType(), callback(body -> {
            TrainingMonthsData data = TrainingMonthsData.objectFromData(body);
            if ("1".equals(data.getSys_response_message().getCode())) setTrends(data.getSys_response_data());
        }));
        Execute.getInstance().getPersonalBestData(account, catalogType(), callback(body -> {
            PersonalBestData data = PersonalBestData.objectFromData(body);
            if ("1".equals(data.getSys_response_message().getCode())) setBest(data.getSys_response_data());
        }));
        // Awards are requested without a catalog type; setAwards still chooses the four machine
        // items from nowShowMachineType at draw time.
        Execute.getInstance().getAwardData(account, callback(body -> {
            AwardsData data = AwardsData.objectFromData(body);
            if ("1".equals(data.getSys_response_message().getCode())) setAwards(data.getSys_response_data());
        }));
        IncludeLineChartBinding[] charts = {binding.lineChartAmount, binding.lineChartDuration, binding.lineChartIntensity, binding.lineChartResult};
        // The index becomes the dataType; for example, index 2 (lineChartIntensity) asks for "2".
        // chart and dataType are copied to locals so each lambda keeps its own.
        for (int i = 0; i < charts.length; i++) {
            IncludeLineChartBinding chart = charts[i];
            String dataType = String.valueOf(i);
            Execute.getInstance().getTaining6WeeksData(account, dataType, catalogType(), unitType(), callback(body -> {
                Training6weeksData data = Training6weeksData.objectFromData(body);
                if ("1".equals(data.getSys_response_message().getCode())) setLineChart(chart, dataType, data.getSys_response_data());
            }));
        }
    }

    /** 趨勢明細 */
    private void getTraining3MonthsForTrend(TrendsType trendsType) {
        if (TextUtils.isEmpty(accountNo())) return;
        activity.showLoadDialog();
        // Captured now, so the detail page shows the machine that was selected when the row was
        // tapped, even if the tab changes before the response.
        MachineType machineType = nowShowMachineType;
        // The trend type's enum name in lower case is the API key; for example, Calories sends
        // "calories".
        Execute.getInstance().getTraining3MonthsForTrend(accountNo(), catalogType(), trendsType.name().toLowerCase(), unitType(), callback(body -> {
            TrainingMonthsForTrendData data = TrainingMonthsForTrendData.objectFromData(body);
            // Opens in the child fragment manager, and only when that manager exists and the data
            // is present.
            if ("1".equals(data.getSys_response_message().getCode()) && data.getSys_response_data() != null && changeChildFragmentManager != null) {
                changeChildFragmentManager.changePage(new TrendsFragment(trendsType, data.getSys_response_data(), machineType));
            }
        }));
    }

    /** 運動日曆（今年） */
    private void getTraining3MonthsForWorkout() {
        if (TextUtils.isEmpty(accountNo())) return;
        activity.showLoadDialog();
        // The device's current calendar year is sent as text.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        Execute.getInstance().getTraining3MonthsForWorkout(accountNo(), catalogType(), year, callback(body -> {
            TrainingMonthsForWorkout data = TrainingMonthsForWorkout.objectFromData(body);
            if ("1".equals(data.getSys_response_message().getCode()) && data.getSys_response_data() != null && changeChildFragmentManager != null) {
                changeChildFragmentManager.changePage(new TrendsCalendarFragment(data.getSys_response_data()));
            }
        }));
    }

    /** SRVO 課程清單（給課程頁與 Train now 的預設課程） */
    private void getProgramData() {
        String account = accountNo();
        if (TextUtils.isEmpty(account)) return;
        // Uses a Retrofit callback rather than OkHttp; the language code comes from the
        // api_lang_code string resource.
        Execute.getInstance().getProgramData(new GetProgramsApiData.RequestBodyData(account, getString(R.string.api_lang_code)),
                new retrofit2.Callback<GetProgramsApiData.ResponseData>() {
                    @Override
                    public void onResponse(retrofit2.Call<GetProgramsApiData.ResponseData> call, retrofit2.Response<GetProgramsApiData.ResponseData> response) {
                        GetProgramsApiData.ResponseData body = response.body();
                        if (body == null || body.getSysResponseMessage() == null || !"1".equals(body.getSysResponseMessage().getCode())) return;
                        // Stored before posting, so setTrainNowList reads it on the main thread.
                        getProgramData = body.getSysResponseData();
                        if (binding != null) binding.getRoot().post(() -> setTrainNowList());
                    }

                    @Override
                    public void onFailure(retrofit2.Call<GetProgramsApiData.ResponseData> call, Throwable t) {
                        // A failure is only logged, and the train-now list keeps what it already
                        // shows.
                        Timber.e(t);
                    }
                });
    }
    //endregion

    //region 畫面
    private void setMachineTab() {
        // tabs and types are parallel arrays; the tab at index i is selected when types[i] is the
        // shown machine.
        View[] tabs = {binding.LLrun, binding.LLbike, binding.LLelliptical, binding.LLstep, binding.LLrower};
        MachineType[] types = {MachineType.TREADMILL, MachineType.BIKE, MachineType.ELLIPTICAL, MachineType.STEPPER, MachineType.ROWER};
        for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(types[i] == nowShowMachineType);
        // Each row's visibility comes from its Trend machines set.
        for (Trend trend : trends) trend.layout.setVisibility(trend.machines.contains(nowShowMachineType) ? View.VISIBLE : View.GONE);
        String distanceUnit = getString(Global.getUnitType() ? R.string.mi : R.string.km);
        binding.txtDistanceUnit.setText(distanceUnit);
        binding.txtSpeedUnit.setText(getString(Global.getUnitType() ? R.string.mph : R.string.km_h));
        // Pace is per 500 m for the rower, otherwise per distance unit; for example, imperial
        // treadmill gives "/" followed by the mi string.
        binding.txtPaceUnit.setText(nowShowMachineType == MachineType.ROWER ? "/500m" : "/" + distanceUnit);
        // Cadence shows rpm only on BIKE, and spm on every other machine.
        binding.txtCadenceUnit.setText(getString(nowShowMachineType == MachineType.BIKE ? R.string.rpm : R.string.spm));
    }

    private void setProgress(ProgressData.SysResponseDataBean progress) {
        // There is no data when progress is null or the workout count is empty or "0"; then
        // LLNodata is shown. Even then, a non-null progress still has its totals written below.
        boolean hasData = progress != null && !TextUtils.isEmpty(progress.getWorkout_times()) && !"0".equals(progress.getWorkout_times());
        binding.LLNodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
        if (progress == null) return;
        binding.txtWorkouts.setText(orZero(progress.getWorkout_times()));
        binding.txtActiveHours.setText(orZero(progress.getTotal_hours()));
        binding.txtCalorie.setText(orZero(progress.getTotal_calorie()));
        binding.txtDistanceTreadmill.setText(distance(progress.getTotal_dist_treadmill()));
        binding.txtDistanceBike.setText(distance(progress.getTotal_dist_bike()));
        binding.txtDistanceElliptical.setText(distance(progress.getTotal_dist_eliptical()));
        // The stepper total is shown as given, without distance conversion or unit.
        binding.txtDistanceStepper.setText(orZero(progress.getTotal_dist_stepper()));
        binding.txtDistanceRower.setText(distance(progress.getTotal_dist_rower()));
    }

    private void setTrends(TrainingMonthsData.SysResponseDataBean month3) {
        // A null month3 shows txtTrendNone in place of the list.
        binding.txtTrendNone.setVisibility(month3 == null ? View.VISIBLE : View.GONE);
        binding.LLTrendsList.setVisibility(month3 == null ? View.GONE : View.VISIBLE);
        if (month3 == null) return;
        // Every row is filled from its getter, including hidden ones; an empty value becomes "0".
        for (Trend trend : trends) trend.value.setText(orZero(trend.getter.apply(month3)));
    }

    /** 個人最佳：依機種列出最長時間、距離與各項最佳紀錄 */
    private void setBest(PersonalBestData.SysResponseDataBean best) {
        // The list is cleared first so switching tabs never keeps another machine's records; a
        // null best leaves it empty.
        binding.LLBest.removeAllViews();
        if (best == null) return;
        // The longest-time record is offered for every machine; each case then adds records for
        // its own machine.
        addBest(best.getLongest_time() == null ? null : secToTime(best.getLongest_time()), R.string.longest_workout, best.getLongest_time_date());
        switch (nowShowMachineType) {
            case TREADMILL:
                addBest(distance(best.getLongest_dist()), R.string.longest_run_ever, best.getLongest_dist_date());
                addBest(secToTime(best.getTime_5k()), R.string.best_5k_run_ever, best.getTime_5k_date());
                addBest(secToTime(best.getTime_10k()), R.string.best_10k_run_ever, best.getTime_10k_date());
                addBest(secToTime(best.getTime_21k()), R.string.best_21k_run_ever, best.getTime_21k_date());
                addBest(secToTime(best.getTime_42k()), R.string.best_42k_run_ever, best.getTime_42k_date());
                break;
            case BIKE:
            case ELLIPTICAL:
                // Bike and elliptical share records and differ only in the longest-distance label.
                addBest(distance(best.getLongest_dist()), nowShowMachineType == MachineType.BIKE ? R.string.longest_rode_ever : R.string.longest_distance, best.getLongest_dist_date());
                addBest(best.getWatt_30m(), R.string.best_avg_power_for_30_min, best.getWatt_30m_date());
                addBest(best.getWatt_60m(), R.string.best_avg_power_for_60_min, best.getWatt_60m_date());
                addBest(best.getWatt_90m(), R.string.best_avg_power_for_90_min, best.getWatt_90m_date());
                addBest(best.getWatt_120m(), R.string.best_avg_power_for_120_min, best.getWatt_120m_date());
                break;
            case STEPPER:
                addBest(secToTime(best.getStep_2500()), R.string.fatest_for_2500_steps, best.getStep_2500_date());
                addBest(secToTime(best.getStep_5000()), R.string.fatest_for_5000_steps, best.getStep_5000_date());
                addBest(secToTime(best.getStep_7500()), R.string.fatest_for_7500_steps, best.getStep_7500_date());
                addBest(secToTime(best.getStep_10000()), R.string.fatest_for_10000_steps, best.getStep_10000_date());
                break;
            case ROWER:
                addBest(distance(best.getLongest_dist()), R.string.longest_distance, best.getLongest_dist_date());
                addBest(secToTime(best.getStroke_1000m()), R.string.best_1000m_stroke, best.getStroke_1000m_date());
                addBest(secToTime(best.getStroke_2000m()), R.string.best_2000m_stroke, best.getStroke_2000m_date());
                addBest(secToTime(best.getStroke_4000m()), R.string.best_4000m_stroke, best.getStroke_4000m_date());
                addBest(secToTime(best.getStroke_8000m()), R.string.best_8000m_stroke, best.getStroke_8000m_date());
                break;
            default:
                break;
        }
    }

    /**
     * Skips a record whose value or date is empty, so unset records add no row. For example, a
     * null time_42k becomes null through secToTime and is skipped.
     */
    private void addBest(String value, int descriptionId, String date) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(date)) return;
        binding.LLBest.addView(new CustomBestRecordView(activity, ContextCompat.getDrawable(activity, R.drawable.best_sole), value, getString(descriptionId), date));
    }

    /** 獎章：取得的亮起可點開明細，未取得的變淡 */
    private void setAwards(AwardsData.SysResponseDataBean aware) {
        // A null award object leaves the previous award views and count unchanged.
        if (aware == null) return;
        int count = 0;
        // Eleven shared awards are counted for every machine, then four machine-specific ones, so
        // the count ranges from 0 to 15.
        count += setAward(binding.awardsLayout.awardThreeDaysStrike, "daily_3", R.drawable.ic_3days_active, aware.getDaily_3days_date());
        count += setAward(binding.awardsLayout.awardFiveDaysStrike, "daily_5", R.drawable.ic_5days_active, aware.getDaily_5days_date());
        count += setAward(binding.awardsLayout.awardSevenDaysStrike, "daily_7", R.drawable.ic_7days_active, aware.getDaily_7days_date());
        count += setAward(binding.awardsLayout.awardThreeWeeksStrike, "weekly_3", R.drawable.ic_3weeks_active, aware.getWeekly_3weeks_date());
        count += setAward(binding.awardsLayout.awardFiveWeeksStrike, "weekly_5", R.drawable.ic_5weeks_active, aware.getWeekly_5weeks_date());
        count += setAward(binding.awardsLayout.awardSevenWeeksStrike, "weekly_7", R.drawable.ic_7weeks_active, aware.getWeekly_7weeks_date());
        count += setAward(binding.awardsLayout.awardThreeMonthsStrike, "monthly_3", R.drawable.ic_3months_active, aware.getMonthly_3months_date());
        count += setAward(binding.awardsLayout.awardSixMonthsStrike, "monthly_6", R.drawable.ic_6months_active, aware.getMonthly_6months_date());
        count += setAward(binding.awardsLayout.awardTwelveMonthssStrike, "monthly_12", R.drawable.ic_12months_active, aware.getMonthly_12months_date());
        count += setAward(binding.awardsLayout.awardBirthday, "birthday", R.drawable.ic_bday_active, aware.getBirthday_workout_date());
        count += setAward(binding.awardsLayout.awardBeforeSix, "early_bird", R.drawable.ic_early_active, aware.getEarly_bird_date());
        IncludeAwardItemBinding[] items = {binding.awardsLayout.awardItem01, binding.awardsLayout.awardItem02, binding.awardsLayout.awardItem03, binding.awardsLayout.awardItem04};
        String[] keys;
        int[] icons;
        String[] dates;
        // keys, icons and dates are parallel arrays for awardItem01 to awardItem04; default covers
        // TREADMILL.
        switch (nowShowMachineType) {
            case BIKE:
                keys = new String[]{"bike_30", "bike_60", "bike_90", "bike_120"};
                icons = new int[]{R.drawable.ic_30min_active, R.drawable.ic_60min_active, R.drawable.ic_90min_active, R.drawable.ic_120min_active};
                dates = new String[]{aware.getBike_30min_date(), aware.getBike_60min_date(), aware.getBike_90min_date(), aware.getBike_120min_date()};
                break;
            case ELLIPTICAL:
                keys = new String[]{"ellip_30", "ellip_60", "ellip_90", "ellip_120"};
                icons = new int[]{R.drawable.ic_30min_active, R.drawable.ic_60min_active, R.drawable.ic_90min_active, R.drawable.ic_120min_active};
                dates = new String[]{aware.getElliptical_30min_date(), aware.getElliptical_60min_date(), aware.getElliptical_90min_date(), aware.getElliptical_120min_date()};
                break;
            case STEPPER:
                keys = new String[]{"step_100", "step_250", "step_500", "step_1000"};
                icons = new int[]{R.drawable.ic_100up_active, R.drawable.ic_250up_active, R.drawable.ic_500up_active, R.drawable.ic_1000up_active};
                dates = new String[]{aware.getStep_100m_date(), aware.getStep_250m_date(), aware.getStep_500m_date(), aware.getStep_1000m_date()};
                break;
            case ROWER:
                keys = new String[]{"rower_1000", "rower_2000", "rower_4000", "rower_8000"};
                icons = new int[]{R.drawable.ic_1000m_active, R.drawable.ic_2000m_active, R.drawable.ic_4000m_active, R.drawable.ic_8000m_active};
                dates = new String[]{aware.getRower_1000m_date(), aware.getRower_2000m_date(), aware.getRower_4000m_date(), aware.getRower_8000m_date()};
                break;
            default:
                keys = new String[]{"tread_5", "tread_10", "tread_21", "tread_42"};
                icons = new int[]{R.drawable.ic_5k_active, R.drawable.ic_10k_active, R.drawable.ic_21k_active, R.drawable.ic_42k_active};
                dates = new String[]{aware.getTreadmill_5k_date(), aware.getTreadmill_10k_date(), aware.getTreadmill_21k_date(), aware.getTreadmill_42k_date()};
                break;
        }
        for (int i = 0; i < items.length; i++) count += setAward(items[i], keys[i], icons[i], dates[i]);
        binding.awardsLayout.txtAwardCount.setText(String.valueOf(count));
    }

    /**
     * An award counts as earned when its date is non-empty. Earned awards get full opacity and a
     * click that opens AwardFragment with the key; others get 0.3 opacity and their listener
     * cleared. Returns 1 or 0 so the callers can sum the count.
     */
    private int setAward(IncludeAwardItemBinding item, String key, int iconId, String date) {
        boolean isEarned = !TextUtils.isEmpty(date);
        View root = item.getRoot();
        root.setBackgroundResource(iconId);
        root.setAlpha(isEarned ? 1f : 0.3f);
        root.setOnClickListener(isEarned ? v -> activity.changeFragmentManager.changePage(new AwardFragment(key)) : null);
        return isEarned ? 1 : 0;
    }

    /** 六週圖表：0 運動量（距離或步數）、1 時間、2 強度（配速、功率或步頻）、3 熱量 */
    private void setLineChart(IncludeLineChartBinding chart, String dataType, List<Training6weeksData.SysResponseDataBean> weeks) {
        // Builds one point per week in response order, with the x value set to the week's index,
        // and keeps the week names in a parallel list for the axis labels.
        List<Entry> entries = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (weeks != null) {
            for (Training6weeksData.SysResponseDataBean week : weeks) {
                String value;
                switch (dataType) {
                    case "0":
                        // The plotted field depends on the tab; for example, dataType "2" plots
                        // avg_watt on BIKE and avg_pace_convert on ROWER.
                        value = nowShowMachineType == MachineType.STEPPER ? week.getAvg_step() : week.getAvg_distance_convert();
                        break;
                    case "1":
                        value = week.getAvg_duration();
                        break;
                    case "2":
                        value = nowShowMachineType == MachineType.TREADMILL || nowShowMachineType == MachineType.ROWER ? week.getAvg_pace_convert()
                                : nowShowMachineType == MachineType.STEPPER ? week.getAvg_cadence() : week.getAvg_watt();
                        break;
                    default:
                        value = week.getTotal_calorie();
                        break;
                }
                // Empty or unparsable values become 0 through parse, and the week bean is attached
                // as the entry's data.
                entries.add(new Entry(entries.size(), parse(value), week));
                names.add(week.getWeek_name());
            }
        }
        boolean hasData = false;
        // hasData is true if any point is above zero. All-zero or missing weeks show noDataMsg,
        // but the chart is still drawn.
        for (Entry entry : entries) hasData |= entry.getY() > 0;
        chart.noDataMsg.setVisibility(hasData ? View.GONE : View.VISIBLE);
        // Default titles are indexed by dataType; the branches below override them for stepper
        // amount, treadmill or rower pace, and stepper cadence.
        int[] titles = {R.string.distance, R.string.time, R.string.power, R.string.calories};
        if ("0".equals(dataType) && nowShowMachineType == MachineType.STEPPER) chart.txtTitle.setText(R.string.steps);
        else if ("2".equals(dataType) && (nowShowMachineType == MachineType.TREADMILL || nowShowMachineType == MachineType.ROWER)) chart.txtTitle.setText(R.string.pace);
        else if ("2".equals(dataType) && nowShowMachineType == MachineType.STEPPER) chart.txtTitle.setText(R.string.cadence);
        else chart.txtTitle.setText(titles[Integer.parseInt(dataType)]);
        // The data set is labelled with the dataType, but the legend that would show it is
        // disabled.
        LineDataSet set = new LineDataSet(entries, dataType);
        set.setColor(ContextCompat.getColor(activity, R.color.red_9d2227));
        set.setDrawValues(false);
        chart.chart.getDescription().setEnabled(false);
        chart.chart.getLegend().setEnabled(false);
        chart.chart.getAxisLeft().setEnabled(false);
        XAxis xAxis = chart.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are rounded to the nearest index; for example, 2.4 labels week 2. An
                // index outside the list, or a null name, gives an empty label.
                int index = Math.round(value);
                return index >= 0 && index < names.size() && names.get(index) != null ? names.get(index) : "";
            }
        });
        chart.chart.setData(new LineData(set));
        chart.chart.invalidate();
    }

    /** Train now：自由訓練、課程、運動課程、影音課程，再加上預設課程 */
    private void setTrainNowList() {
        // Runs only after initViews has installed the train-now adapter. A program response that
        // arrives earlier is kept in the field and drawn when initViews calls this method.
        if (binding == null || !(binding.srvoTrainNowRecyclerView.getAdapter() instanceof ProgressSrvoTrainNowAdapter)) return;
        List<ProgressSrvoTrainNowAdapterData> list = new ArrayList<>();
        list.add(trainNowCard(R.string.freestyle, R.string.freestyle_msg, R.drawable.srvo_start, ProgressSrvoTrainNowAdapterData.ShowType.FREESTYLE));
        list.add(trainNowCard(R.string.programs, R.string.programs_msg, R.drawable.programs_01, ProgressSrvoTrainNowAdapterData.ShowType.PROGRAM));
        list.add(trainNowCard(R.string.sports, R.string.sport_msg, R.drawable.sport_01, ProgressSrvoTrainNowAdapterData.ShowType.SPORT));
        list.add(trainNowCard(R.string.video_classes, R.string.video_classes_msg, R.drawable.video_classes, ProgressSrvoTrainNowAdapterData.ShowType.VIDEO_CLASSES));
        if (getProgramData != null && getProgramData.getPreset_program_list() != null) {
            Gson gson = new Gson();
            for (GetProgramsApiData.ResponseData.ProgramListData program : getProgramData.getPreset_program_list()) {
                // Each preset program is copied into a card through a Gson round trip, so fields
                // with matching JSON names carry over; the title is then set from the program
                // name.
                ProgressSrvoTrainNowAdapterData item = gson.fromJson(gson.toJson(program), ProgressSrvoTrainNowAdapterData.class);
                item.setTitle(program.getName());
                list.add(item);
            }
        }
        // 配接器把任兩張卡片視為同一項，預設課程的卡片會插在第一張之前：清單回到第一張
        ((ProgressSrvoTrainNowAdapter) binding.srvoTrainNowRecyclerView.getAdapter()).submitList(list, () -> {
            if (binding != null) binding.srvoTrainNowRecyclerView.scrollToPosition(0);
        });
    }

    /**
     * Builds a fixed card, with its texts resolved from resources at build time.
     */
    private ProgressSrvoTrainNowAdapterData trainNowCard(int titleId, int msgId, int drawableId, ProgressSrvoTrainNowAdapterData.ShowType showType) {
        ProgressSrvoTrainNowAdapterData data = new ProgressSrvoTrainNowAdapterData();
        data.setTitle(getString(titleId));
        data.setMsg(getString(msgId));
        data.setDrawableId(drawableId);
        data.setShowType(showType);
        return data;
    }

    /** SRVO 設定：安全保護開關（使用者設定）、音量與 Wi-Fi（裝置回報） */
    private void setSrvoSettingViews() {
        String account = accountNo();
        // The section is shown if this account's stored SRVO-connected flag is set, or if an SRVO
        // is connected now.
        boolean hasSrvo = account != null && SharedPreferencesHelper.getSrvoIsConnected(activity, account);
        binding.srvoLayout.setVisibility(hasSrvo || BleManager.getInstance().isConnectedSrvo() ? View.VISIBLE : View.GONE);
        if (account != null) {
            // The safety on/off texts come from the account's saved preferences, not from the
            // device.
            binding.staticSafetyFeatureOnOff.setText(SharedPreferencesHelper.isSrvoStaticSafetyFeatureEnable(activity, account) ? R.string.on : R.string.off);
            binding.tiltSafetyFeatureOnOff.setText(SharedPreferencesHelper.isSrvoTiltSafetyFeatureEnable(activity, account) ? R.string.on : R.string.off);
        }
        SrvoDeviceManager srvoDeviceManager = BleManager.getInstance().getBleService() == null ? null : BleManager.getInstance().getBleService().getSrvoDeviceManager();
        // Without a Bluetooth service, an SRVO manager or a live connection, the volume text is
        // blank and Wi-Fi shows n/a.
        if (srvoDeviceManager == null || !BleManager.getInstance().isConnectedSrvo()) {
            binding.soundVolume.setText("");
            binding.wifi.setText(R.string.wifi_status_n_a);
            return;
        }
        // Cached values are drawn first, then fresh ones are requested; the replies arrive through
        // onReceiveSrvoData.
        setVolume(srvoDeviceManager.getSrvoBleDataManager().getVolumeInfoData());
        setWifi(srvoDeviceManager.getSrvoBleDataManager().getWifiStatusData());
        srvoDeviceManager.volumeInfo();
        srvoDeviceManager.wifiStatus();
    }

    private void setVolume(SrvoVolumeInfoData data) {
        // Volume 0, 1 and 2 map to low, medium and high; null or any other value clears the text,
        // so 3 shows blank.
        Integer volume = data == null ? null : data.getVolume();
        int[] names = {R.string.low, R.string.medium, R.string.high};
        binding.soundVolume.setText(volume != null && volume >= 0 && volume < names.length ? getString(names[volume]) : "");
    }

    private void setWifi(SrvoWifiStatusData data) {
        if (data == null || data.getWifiStatusType() == null) {
            binding.wifi.setText(R.string.wifi_status_n_a);
        } else if (data.getWifiStatusType() == SrvoWifiStatusType.CONNECTED || data.getWifiStatusType() == SrvoWifiStatusType.NETWORK_CONNECTED) {
            binding.wifi.setText(data.getSsid());
        } else {
            binding.wifi.setText(R.string.wifi_status_disconnect);
        }
    }
    //endregion

    private final BluetoothCallbackListener bluetoothCallbackListener = new BluetoothCallbackListener() {
        // Only SRVO readiness, SRVO disconnects and SRVO data are used here; the other events are
        // ignored.
        @Override public void onScan() {}
        @Override public void onScanResult(int callbackType, ScanResult scanResult) {}
        @Override public void onConnecting(DeviceType deviceType, String macAddress) {}
        @Override public void onConnected(DeviceType deviceType, String macAddress) {}
        @Override public void onReceiveFtmsData(String ftmsDataJsonStr, String className) {}
        @Override public void onReceiveFitnessMachineStatus(FitnessMachineStatusType fitnessMachineStatusType) {}
        @Override public void onReceiveTrainingStatus(TrainingStatusType trainingStatusType) {}
        @Override public void onReceiveFitnessMachineControlPoint(FitnessMachineControlPointResponseData data) {}
        @Override public void onReceiveHrData(String hrDataJsonStr) {}

        @Override
        public void onSrvoDeviceReady(String macAddress) {
            // Device callbacks may arrive off the main thread, so view updates go through post.
            post(ProgressFragment.this::setSrvoSettingViews);
        }

        @Override
        public void onDisconnected(DeviceType deviceType, String macAddress) {
            // Disconnects of other device types are ignored.
            if (deviceType == DeviceType.SRVO) post(ProgressFragment.this::setSrvoSettingViews);
        }

        @Override
        public void onReceiveSrvoData(String srvoDataJsonStr, String className) {
            // className names the SRVO data class the JSON holds. Only volume and Wi-Fi status are
            // parsed, on the callback thread, before the result is posted.
            if (SrvoVolumeInfoData.class.getName().equals(className)) {
                SrvoVolumeInfoData data = new Gson().fromJson(srvoDataJsonStr, SrvoVolumeInfoData.class);
                post(() -> {
                    setVolume(data);
                    // A pending volume change ends at the first volume report after it, which also
                    // closes its load dialog.
                    if (isSendVolumeing) {
                        isSendVolumeing = false;
                        activity.cancelLoadDialog();
                    }
                });
            } else if (SrvoWifiStatusData.class.getName().equals(className)) {
                SrvoWifiStatusData data = new Gson().fromJson(srvoDataJsonStr, SrvoWifiStatusData.class);
                post(() -> setWifi(data));
            }
        }
    };

    /**
     * Drops the update when there is no binding.
     */
    private void post(Runnable runnable) {
        if (binding != null) binding.getRoot().post(runnable);
    }

    /**
     * Shows "0" for null or empty text.
     */
    private static String orZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Null or non-numeric text gives 0; for example, "12.5" gives 12.5 and "abc" gives 0.
     */
    private static float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * Returns null for empty input so that addBest skips the record. Otherwise the fraction is
     * dropped by the int cast, so "90.7" is formatted as 90 seconds.
     */
    private static String secToTime(String seconds) {
        return TextUtils.isEmpty(seconds) ? null : UnitConversion.secToTime((int) parse(seconds));
    }

    /**
     * Empty input gives null. In imperial mode the value goes through UnitConversion.getMi with
     * two decimals; the mi or km string is then appended after a space.
     */
    private String distance(String value) {
        if (TextUtils.isEmpty(value)) return null;
        return (Global.getUnitType() ? UnitConversion.getMi(value, 2) : value) + " " + getString(Global.getUnitType() ? R.string.mi : R.string.km);
    }
}
