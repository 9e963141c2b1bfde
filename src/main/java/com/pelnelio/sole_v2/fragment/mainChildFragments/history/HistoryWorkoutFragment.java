/*
 * Shows the detail page for one past workout, built from either a cardio training record or a
 * strength (SRVO) record handed to one of the two constructors. initViews fills the header, the
 * per-machine stat panel, the splits list and up to four 20-bar profile charts from a cardio
 * record, while the SRVO path fills a strength panel and a list of sets. For cardio records
 * onStart asks the server for personal bests and for a fuller copy of the record; that copy
 * replaces trainingData and the views are rebuilt by calling initViews again. Network callbacks
 * post view work to the root view, and a shared counter keeps one loading dialog open while
 * requests are outstanding. The share button snapshots the screen into a JPEG for an export page,
 * and the delete button confirms, deletes the record on the server and goes back.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.history;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.ble.type.SrvoTrainingModeType;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.adapter.HistoryWorkoutItemAdapter;
import com.pelnelio.sole_v2.adapter.HistoryWorkoutSrvoItemAdapter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.customChart.CustomYAxisRenderer;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.PersonalBestData;
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData;
import com.pelnelio.sole_v2.databinding.FragmentWorkoutBinding;
import com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBinding;
import com.pelnelio.sole_v2.fragment.ExportWorkoutFragment;
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment;
import com.pelnelio.sole_v2.fragment.classes.ClassesContentFragment;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.tools.UiTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.ClassesType;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.TrendsType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.text.WordUtils;

import timber.log.Timber;

/**
 * Each instance holds one record kind: the constructor used decides whether trainingData or
 * srvoTrainingData is non-null, and every renderer and request below checks its own field before
 * doing anything.
 */
public class HistoryWorkoutFragment extends ChildBaseFragment{
    /**
     * Kept across onCreateView calls, so a fragment coming back from the back stack reuses the
     * same view tree, with its texts, charts and list adapter, instead of inflating again.
     */
    private FragmentWorkoutBinding binding;
    /**
     * Cardio record; replaced by the server's fuller copy when getTrainingDataByNo succeeds, after
     * which initViews renders it again.
     */
    private TrainingDataByNoData.SysResponseDataBean trainingData;
    /**
     * Strength record; assigned only in its constructor and never replaced afterwards.
     */
    private SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData srvoTrainingData;

    /**
     * Number of outstanding requests started through showLoadDialog; the activity's dialog is
     * shown when it rises to 1 and dismissed when it falls to 0. The delete request uses the
     * activity dialog directly and does not touch this count.
     */
    private int showLoadDialogCount = 0;
    /**
     * True only between a fresh inflate in onCreateView and the next onResume. initViews clears
     * the tag row only while it is true, so an initViews run from the network reload after resume
     * keeps the tags setBestTag already added.
     */
    private boolean isCreateBinding = false;

    /**
     * Cardio constructor: only trainingData is set, so the SRVO renderer returns at once. The
     * record may be incomplete; onStart reloads it by its trainh number when that number is
     * present.
     */
    public HistoryWorkoutFragment(TrainingDataByNoData.SysResponseDataBean trainingData) {
        this.trainingData = trainingData;
    }
    /**
     * Strength constructor: only srvoTrainingData is set, so the cardio rendering, chart setup and
     * onStart requests are all skipped and the page shows the set list instead.
     */
    public HistoryWorkoutFragment(@NonNull SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData srvoTrainingData) {
        this.srvoTrainingData = srvoTrainingData;
    }

    /**
     * The three overrides return false, so this page hides the bottom tab bar while keeping the
     * default page animations and adding itself to the back stack.
     */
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When the kept binding is reused, its root may still be attached to the previous
        // container; ending any running transition on it and removing it lets the same view be
        // returned and attached again without the "child already has a parent" error.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (null != parent) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        // Inflates only once per fragment instance; isCreateBinding records whether this call
        // created the layout or reused the existing one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout, container, false);
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        // Removes whatever children the freshly inflated tag row holds; a reused layout keeps its
        // tags until setBestTag rebuilds the row.
        if (isCreateBinding) {
            binding.TabLayout.removeAllViews();
        }

        // The fragment itself is the click listener for all four views; onClick switches on the
        // view id.
        binding.back.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.deleteWorkout.setOnClickListener(this);
        binding.className.setOnClickListener(this);

        binding.levelBarChart.txtTitle.setText(activity.getString(R.string.level_profile));
        binding.HRBarChart.txtTitle.setText(activity.getString(R.string.hr_profile));
        binding.inclineBarChart.txtTitle.setText(activity.getString(R.string.incline_profile));
        binding.speedBarChart.txtTitle.setText(activity.getString(R.string.speed_profile));

        // Both renderers run on every call; each returns immediately when its own record is null,
        // so only the one matching the constructor fills the views.
        setTrainingDataToViews();
        setSrvoTrainingDataToViews();

        // Chart styling applies only to cardio records; the SRVO renderer hides the whole chart
        // layout instead.
        if (trainingData != null) {
            setChart(binding.levelBarChart.chart);
            setChart(binding.speedBarChart.chart);
            setChart(binding.inclineBarChart.chart);
            setChart(binding.HRBarChart.chart);
        }

        if (trainingData != null) {
            MachineType machineType = TypeTool.apiCatalogTypeToMachineType(trainingData.getCategory_code());

            // Every profile section and the splits header are hidden first and the machine's case
            // turns on only its own, so a category code that maps to no MachineType leaves all of
            // them hidden.
            binding.LLlevel.setVisibility(View.GONE);
            binding.LLspeed.setVisibility(View.GONE);
            binding.LLHR.setVisibility(View.GONE);
            binding.LLincline.setVisibility(View.GONE);
            binding.txtSplit.setVisibility(View.GONE);
            if (machineType != null) {
                switch (machineType){
                    case TREADMILL:
                        binding.LLspeed.setVisibility(View.VISIBLE);
                        binding.LLHR.setVisibility(View.VISIBLE);
                        binding.LLincline.setVisibility(View.VISIBLE);

                        // A missing training_chart_data passes null to setList, which draws a
                        // single empty bar and shows the no-data message instead of failing.
                        setList(binding.speedBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstSpeedH());
                        setList(binding.inclineBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstInclineH());
                        setList(binding.HRBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstHrH());

                        // In imperial mode the mile pace list is preferred; when it is absent the
                        // km list is used with isKmToMile true. Metric mode always uses the km
                        // list with isKmToMile false. With no chart data at all, setSplits
                        // receives null and hides the splits header.
                        if (Global.getUnitType()) {
                            if (trainingData.getTraining_chart_data() == null || trainingData.getTraining_chart_data().getLstPaceMile() == null) {
                                setSplits(trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstPace(), true);
                            } else {
                                setSplits(trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstPaceMile(), false);
                            }
                        } else {
                            setSplits(trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstPace(), false);
                        }
                        break;
                    // Bike, stepper and rower show only the level and heart-rate profiles, the
                    // elliptical adds incline, and only the treadmill shows the speed profile and
                    // the splits list.
                    case BIKE:
                        binding.LLlevel.setVisibility(View.VISIBLE);
                        binding.LLHR.setVisibility(View.VISIBLE);

                        setList(binding.levelBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstLevelH());
                        setList(binding.HRBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstHrH());
                        break;
                    case ELLIPTICAL:
                        binding.LLlevel.setVisibility(View.VISIBLE);
                        binding.LLHR.setVisibility(View.VISIBLE);
                        binding.LLincline.setVisibility(View.VISIBLE);

                        setList(binding.levelBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstLevelH());
                        setList(binding.inclineBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstInclineH());
                        setList(binding.HRBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstHrH());
                        break;
                    case STEPPER:
                        binding.LLlevel.setVisibility(View.VISIBLE);
                        binding.LLHR.setVisibility(View.VISIBLE);

                        setList(binding.levelBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstLevelH());
                        setList(binding.HRBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstHrH());
                        break;
                    case ROWER:
                        binding.LLlevel.setVisibility(View.VISIBLE);
                        binding.LLHR.setVisibility(View.VISIBLE);

                        setList(binding.levelBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstLevelH());
                        setList(binding.HRBarChart,
                                trainingData.getTraining_chart_data() == null ? null : trainingData.getTraining_chart_data().getLstHrH());
                        break;
                }
            }
        }
    }

    /**
     * Runs each time the fragment starts, including when a page pushed on top is closed, so
     * personal-best tags and record data are fetched again; SRVO records make no request here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (trainingData != null) {
            MachineType machineType = TypeTool.apiCatalogTypeToMachineType(trainingData.getCategory_code());
            getPersonalBestData(machineType);

            // The detail reload replaces trainingData and calls initViews from its response, so
            // the page first shows the record given to the constructor and then the server copy.
            if (trainingData.getTrainh_no() != null) {
                getTrainingDataByNo(trainingData.getTrainh_no());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag means any initViews call after the first resume, such as the one
        // posted by getTrainingDataByNo, leaves the tag row alone.
        isCreateBinding = false;
    }

    /**
     * setView
     * */
    private void setSplits(List<TrainingDataByNoData.SysResponseDataBean.TrainingChartDataBean.LstPaceBean> lstdata, boolean isKmToMile) {
        // A null list hides the splits header. Otherwise a new adapter and layout manager replace
        // whatever RCV had, so calling this again simply rebuilds the list; isKmToMile is handed
        // unchanged to HistoryWorkoutItemAdapter.
        if (lstdata == null) {
            binding.txtSplit.setVisibility(View.GONE);
        } else {
            binding.txtSplit.setVisibility(View.VISIBLE);
            HistoryWorkoutItemAdapter adapter = new HistoryWorkoutItemAdapter(lstdata, isKmToMile);
            binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
            binding.RCV.setAdapter(adapter);
        }
    }
    /**
     * [API] 更新UI - getTrainingDataByNo
     * */
    private void setTrainingDataToViews() {
        // Nothing is drawn without a parseable training date: a null record, or a date string
        // CalendarTool cannot turn into a Date, leaves every header and stat view as inflated.
        if (trainingData == null) return;

        Date date = null;
        try {
            date = CalendarTool.transformStrToDate(trainingData.getTraining_datetime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date == null) return;

        MachineType machineType = TypeTool.apiCatalogTypeToMachineType(trainingData.getCategory_code());
        binding.txtTitleDate.setText(CalendarTool.getDateToDateStr11(date));

        // Records whose brand code equals the external brand constant from Parameter get a fixed
        // activity label and, further down, a swapped distance and calories display.
        if (trainingData.getBrand_code().equals(Parameter.BRAND_CODE_GARMIN)) {
            binding.txtType.setText(activity.getString(R.string.garmin_activity));
            binding.txtType.setText(activity.getString(R.string.garmin_activity));
        } else {
            // For other brands a free-style class record, whose class_type equals ClassesType.FS's
            // name, shows the localized FS label; any other record shows its workout_type text as
            // sent.
            if (trainingData.getClass_type().equals(ClassesType.FS.name())) {
                binding.txtType.setText(getString(ClassesType.FS.getStringKey()));
            } else {
                binding.txtType.setText(trainingData.getWorkout_type());
            }
        }

        // A null program name becomes empty so the subtitle still shows the date alone.
        String program_name = trainingData.getProgram_name();
        if (program_name == null) program_name = "";
        // External-brand program names arrive in underscore form: "morning_run" becomes "morning
        // run", and WordUtils.capitalizeFully then gives "Morning Run". A failure there is logged
        // and the spaced text is kept.
        if (trainingData.getBrand_code().equals(Parameter.BRAND_CODE_GARMIN)){
            program_name = program_name.replaceAll("_", " ");
            try {
                program_name = WordUtils.capitalizeFully(program_name);
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        binding.txtDate.setText(CalendarTool.getDateToDateStr10DefaultLocale(date) + "   " + program_name);

        // The class link is shown only when both class id and class name are non-empty, and it is
        // underlined with anti-aliased text. For a comma-separated name only the last part is
        // shown, so "Strength,Core" shows "Core".
        if (!trainingData.getClass_id().isEmpty() && !trainingData.getClass_name().isEmpty()) {
            binding.className.setVisibility(View.VISIBLE);
            binding.className.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.className.getPaint().setAntiAlias(true);
            String[] classNames = trainingData.getClass_name().split(",");
            if (classNames.length > 1) {
                binding.className.setText(classNames[classNames.length - 1]);
            } else {
                binding.className.setText(trainingData.getClass_name());
            }
        }

        // total_time is seconds as text; it is parsed as a double and truncated, so "1805.7"
        // becomes 1805 before secToTime formats it, and an unparseable value is formatted as 0.
        int totalTimeSec = 0;
        try {
            totalTimeSec = (int) Double.parseDouble(trainingData.getTotal_time());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String totalTimeStr = UnitConversion.secToTime(totalTimeSec);

        Timber.e(trainingData.getTotal_time());
        Timber.e(totalTimeStr);

        // Each machine case shows its own include panel and fills it. The top distance slot is in
        // km or mi for treadmill, bike and elliptical, and in m or ft for stepper and rower;
        // Global.getUnitType() true selects the imperial unit throughout.
        if (machineType != null) {
            switch (machineType){
                case TREADMILL:
                    /** Distance */
                    setTotalDistanceKmOrMi(trainingData.getTotal_distance(), binding.txtDistance);
                    binding.txtDistanceUnit.setText(Global.getUnitType() ? R.string.mi : R.string.km);
                    binding.LLRunning.setVisibility(View.VISIBLE);

                    /** Time, Pace */
                    binding.includeRunning.txtTime.setText(totalTimeStr);
                    // The server sends "0:0" when no pace was recorded, and it is shown as "-:-";
                    // the mile or km pace string is chosen by the unit setting.
                    if (Global.getUnitType()) {
                        binding.includeRunning.txtPace.setText("0:0".equals(trainingData.getAvg_pace_mi()) ? "-:-" : trainingData.getAvg_pace_mi());
                    } else {
                        binding.includeRunning.txtPace.setText("0:0".equals(trainingData.getAvg_pace_km()) ? "-:-" : trainingData.getAvg_pace_km());
                    }
                    /** Average Speed */
                    setSpeed(trainingData.getAvg_speed(), binding.includeRunning.txtAvg, true);

                    /** MET */
                    setMets(trainingData.getAvg_met(), binding.includeRunning.txtMet);

                    /** Calories */
                    setCalories(trainingData.getTotal_calories(), binding.includeRunning.txtCalories);

                    /** Hr Avg */
                    setHr(trainingData.getAvg_hr(), binding.includeRunning.txtHour);

                    /** Hr Peak */
                    setHr(String.valueOf(trainingData.getPeak_hr()), binding.includeRunning.txtPeakHr);

                    /** Vertical */
                    setVertical(trainingData.getVertical(), binding.includeRunning.txtVertical, binding.includeRunning.txtVerticalUnit);

                    break;
                case BIKE:
                    /** Distance */
                    setTotalDistanceKmOrMi(trainingData.getTotal_distance(), binding.txtDistance);
                    binding.txtDistanceUnit.setText(Global.getUnitType() ? R.string.mi : R.string.km);
                    binding.LLBike.setVisibility(View.VISIBLE);

                    /** Time */
                    binding.includeBike.txtTime.setText(totalTimeStr);

                    /** Power */
                    double watts = 0;
                    // Average watts are parsed with 0 as the fallback and rounded half-up to a
                    // whole number, so "152.5" shows "153".
                    try {
                        watts = Double.parseDouble(trainingData.getAvg_watt());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#0");
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                    binding.includeBike.txtPower.setText(decimalFormat.format(watts));

                    /** Average Speed */
                    setSpeed(trainingData.getAvg_speed(), binding.includeBike.txtAvg, true);

                    /** MET */
                    setMets(trainingData.getAvg_met(), binding.includeBike.txtMet);

                    /** Calories */
                    setCalories(trainingData.getTotal_calories(), binding.includeBike.txtCalories);

                    /** Hr Avg */
                    setHr(trainingData.getAvg_hr(), binding.includeBike.txtHour);

                    break;
                case ELLIPTICAL:
                    /** Distance */
                    setTotalDistanceKmOrMi(trainingData.getTotal_distance(), binding.txtDistance);
                    binding.txtDistanceUnit.setText(Global.getUnitType() ? R.string.mi : R.string.km);
                    binding.LLElliptical.setVisibility(View.VISIBLE);

                    /** Time */
                    binding.includeEllipical.txtTime.setText(totalTimeStr);

                    /** Power */
                    double watts2 = 0;
                    try {
                        watts2 = Double.parseDouble(trainingData.getAvg_watt());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DecimalFormat decimalFormat2 = new DecimalFormat("#0");
                    decimalFormat2.setRoundingMode(RoundingMode.HALF_UP);
                    binding.includeEllipical.txtPower.setText(decimalFormat2.format(watts2));

                    /** Level */
                    double avg_level;
                    // A missing or unparseable level falls back to 0, and like any non-positive
                    // level it shows "-" instead of a number.
                    try {
                        avg_level = Double.parseDouble(trainingData.getAvg_level());
                    } catch (Exception e) {
                        e.printStackTrace();
                        avg_level = 0.0f;
                    }
                    if (avg_level > 0) {
                        binding.includeEllipical.txtLevel.setText(decimalFormat2.format(avg_level));
                    } else {
                        binding.includeEllipical.txtLevel.setText("-");
                    }

                    /** MET */
                    setMets(trainingData.getAvg_met(), binding.includeEllipical.txtMet);

                    /** Calories */
                    setCalories(trainingData.getTotal_calories(), binding.includeEllipical.txtCalories);

                    /** Hr Avg */
                    setHr(trainingData.getAvg_hr(), binding.includeEllipical.txtHour);

                    break;
                case STEPPER:
                    /** Distance */
                    setTotalDistanceM_OrFt(trainingData.getTotal_distance(), binding.txtDistance);
                    // Stepper distance goes through setTotalDistanceM_OrFt, so the slot shows
                    // whole metres or feet with the matching unit label.
                    binding.txtDistanceUnit.setText(Global.getUnitType() ? R.string.ft : R.string.m);
                    binding.LLStepper.setVisibility(View.VISIBLE);

                    /** Time */
                    binding.includeStepper.txtTime.setText(totalTimeStr);

                    /** Cadence */
                    double cadence = 0;
                    // Cadence, steps, power and level here all parse with 0 as the fallback and
                    // round half-up to an integer through decimalFormat3; unlike the elliptical, a
                    // zero level is shown as "0", not "-".
                    try {
                        cadence = Double.parseDouble(trainingData.getAvg_cadence());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DecimalFormat decimalFormat3 = new DecimalFormat("#0");
                    decimalFormat3.setRoundingMode(RoundingMode.HALF_UP);
                    binding.includeStepper.txtCadence.setText(decimalFormat3.format(cadence));

                    /** Speed */
                    setSpeed(trainingData.getAvg_speed(), binding.includeStepper.txtSpeed, true);

                    /** MET */
                    setMets(trainingData.getAvg_met(), binding.includeStepper.txtMet);

                    /** Calories */
                    setCalories(trainingData.getTotal_calories(), binding.includeStepper.txtCalories);

                    /** Hr Avg */
                    setHr(trainingData.getAvg_hr(), binding.includeStepper.txtHour);

                    /** Steps */
                    double steps = 0;
                    try {
                        steps = Double.parseDouble(trainingData.getTotal_step());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.includeStepper.txtSteps.setText(decimalFormat3.format(steps));

                    /** Power */
                    double watt_cal = 0;
                    try {
                        watt_cal = Double.parseDouble(trainingData.getAvg_watt());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.includeStepper.txtPower.setText(decimalFormat3.format(watt_cal));

                    /** Level */
                    double level_cal = 0;
                    try {
                        level_cal = Double.parseDouble(trainingData.getAvg_level());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.includeStepper.txtLevel.setText(decimalFormat3.format(level_cal));
                    break;
                case ROWER:
                    // One whole-number half-up formatter is shared by rower power, cadence and
                    // level.
                    DecimalFormat decimalFormat4 = new DecimalFormat("#0");
                    decimalFormat4.setRoundingMode(RoundingMode.HALF_UP);
                    /** Distance */
                    setTotalDistanceM_OrFt(trainingData.getTotal_distance(), binding.txtDistance);
                    binding.txtDistanceUnit.setText(Global.getUnitType() ? R.string.ft : R.string.m);
                    binding.LLRower.setVisibility(View.VISIBLE);

                    /** Time */
                    binding.includeRower.txtTime.setText(totalTimeStr);

                    /** Power */
                    double watt_cal_r = 0;
                    try {
                        watt_cal_r = Double.parseDouble(trainingData.getAvg_watt());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.includeRower.txtPower.setText(decimalFormat4.format(watt_cal_r));

                    /** Pace */
                    if ("0:0".equals(trainingData.getAvg_pace_km())) {
                        // The rower always shows the km pace string whatever the unit setting,
                        // with "0:0" replaced by "-:-".
                        binding.includeRower.txtPace.setText("-:-");
                    } else {
                        binding.includeRower.txtPace.setText(trainingData.getAvg_pace_km());
                    }

                    /** MET */
                    setMets(trainingData.getAvg_met(), binding.includeRower.txtMet);

                    /** Calories */
                    setCalories(trainingData.getTotal_calories(), binding.includeRower.txtCalories);

                    /** Hr Avg */
                    setHr(trainingData.getAvg_hr(), binding.includeRower.txtHour);

                    /** Average Speed **/
                    double avg_speed = 0.0f;
                    // The rower's average speed is computed from total time and distance instead
                    // of read from avg_speed; an empty time or distance, or a parsed value that is
                    // not positive, gives 0.
                    if (TextUtils.isEmpty(trainingData.getTotal_time()) ||
                            TextUtils.isEmpty(trainingData.getTotal_distance())) {
                        avg_speed = 0.0f;
                    } else {
                        int trainingMinute = 0;//運動時間 (秒)
                        try {
                            trainingMinute = (int) Double.parseDouble(trainingData.getTotal_time());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        double distance_km = 0;//距離 (m)
                        try {
                            distance_km = Double.parseDouble(trainingData.getTotal_distance());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Worked example: 1800 s gives 1800 / 3600 = 0.5000000 h at scale 7, and
                        // 5000 m gives 5.0000000 km, so the speed is 5 / 0.5 = 10.0 km/h, which
                        // setSpeed shows as "10" in metric. Requiring both values to be positive
                        // keeps the hour divisor above zero.
                        if (distance_km > 0 && trainingMinute > 0) {
                            //秒 換算成小時
                            BigDecimal trainingHours = BigDecimal.valueOf(trainingMinute)
                                    .divide(BigDecimal.valueOf(60 * 60), 7 , RoundingMode.HALF_UP);
                            //距離 m 轉 km，再除以小時
                            avg_speed = BigDecimal.valueOf(distance_km)
                                    .divide(BigDecimal.valueOf(1000), 7, RoundingMode.HALF_UP)
                                    .divide(trainingHours, 7, RoundingMode.HALF_UP)
                                    .doubleValue();
                        } else {
                            avg_speed = 0.0f;
                        }
                    }
                    // The computed number is turned back into text because setSpeed parses its
                    // input and does the mile conversion itself.
                    setSpeed(String.valueOf(avg_speed), binding.includeRower.txtSpeed, true);

                    /** Cadence */
                    double cad_cal_r = 0;
                    try {
                        cad_cal_r = Double.parseDouble(trainingData.getAvg_cadence());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.includeRower.txtCadence.setText(decimalFormat4.format(cad_cal_r));

                    /** Level */
                    double level_cal_r = 0;
                    try {
                        level_cal_r = Double.parseDouble(trainingData.getAvg_level());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.includeRower.txtLevel.setText(decimalFormat4.format(level_cal_r));
                    break;
            }
        }

        // For the external brand, the top slot and the calories slot swap roles: the top figure
        // becomes whole kcal, and each machine's calories field shows the distance with its label
        // changed to distance. This runs after the machine switch, so it overwrites what that
        // switch wrote, including the stepper and rower m/ft figures, which become km/mi.
        if (trainingData.getBrand_code().equals(Parameter.BRAND_CODE_GARMIN)) {
            setCalories(trainingData.getTotal_calories(), binding.txtDistance);
            binding.txtDistanceUnit.setText(binding.getRoot().getResources().getString(R.string.kcal));
            if(machineType != null) {
                switch (machineType){
                    case TREADMILL:
                        setTotalDistanceKmOrMi(trainingData.getTotal_distance(), binding.includeRunning.txtCalories);
                        binding.includeRunning.txtCal.setText(activity.getString(R.string.distance));
                        break;
                    case BIKE:
                        setTotalDistanceKmOrMi(trainingData.getTotal_distance(), binding.includeBike.txtCalories);
                        binding.includeBike.txtCal.setText(activity.getString(R.string.distance));
                        break;
                    case ELLIPTICAL:
                        setTotalDistanceKmOrMi(trainingData.getTotal_distance(), binding.includeEllipical.txtCalories);
                        binding.includeEllipical.txtCal.setText(activity.getString(R.string.distance));
                        break;
                    case STEPPER:
                        setTotalDistanceKmOrMi(trainingData.getTotal_distance(), binding.includeStepper.txtCalories);
                        binding.includeStepper.txtCal.setText(activity.getString(R.string.distance));
                        break;
                    case ROWER:
                        setTotalDistanceKmOrMi(trainingData.getTotal_distance(), binding.includeRower.txtCalories);
                        binding.includeRower.txtCal.setText(activity.getString(R.string.distance));
                        break;
                }
            }
        }
    }

    /** 更新UI - SRVO */
    private void setSrvoTrainingDataToViews() {
        // Renders only strength records. The exercise start date must parse with the pattern
        // MM/dd/yyyy HH:mm:ss; a null or unparseable date leaves date null and the method returns
        // before touching any view.
        if (srvoTrainingData == null) return;

        LocalDateTime date = null;
        try {
            if (srvoTrainingData.getExerciseStartDate() != null) {
                try {
                    date = LocalDateTime.parse(srvoTrainingData.getExerciseStartDate(), DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss"));
                } catch (Exception fillInStackTrace) {
                    Timber.e(fillInStackTrace.fillInStackTrace());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (date == null) return;

        // The header shows the date alone, and the type label is the fixed SRVO string.
        binding.txtTitleDate.setText(date.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        binding.txtType.setText(R.string.srvo);

        // A null or empty exercise name falls back to the localized free-style name.
        String exerciseName = srvoTrainingData.getName();
        if (exerciseName == null || exerciseName.length() <= 0) {
            exerciseName = activity.getString(R.string.exercise_name_free_style);
        }
        // The subtitle is the weekday and 12-hour time in the device locale, followed by the
        // exercise name.
        binding.txtDate.setText(date.format(DateTimeFormatter.ofPattern("EEEE\t\t\thh:mm a", Locale.getDefault())) + "   " + exerciseName);

        SrvoTrainingModeType trainingModeType = srvoTrainingData.getTrainingModeType();
        // A null mode enum combined with a raw training mode of 10 is shown as mixed mode; the
        // eccentric and isokinetic enums get their own labels. Any other combination leaves the
        // mode label as it was.
        if (trainingModeType == null && srvoTrainingData.getTrainingMode() != null && srvoTrainingData.getTrainingMode() == 10) {
            binding.srvoTrainingMode.setText(R.string.mixed_mode);
            binding.srvoTrainingMode.setVisibility(View.VISIBLE);
        } else if (trainingModeType == SrvoTrainingModeType.ECCENTRIC_MODE){
            binding.srvoTrainingMode.setText(R.string.eccentric_mode_01);
            binding.srvoTrainingMode.setVisibility(View.VISIBLE);
        } else if (trainingModeType == SrvoTrainingModeType.ISOKINETIC_MODE){
            binding.srvoTrainingMode.setText(R.string.isokinetic_mode_01);
            binding.srvoTrainingMode.setVisibility(View.VISIBLE);
        }

        // Null numeric fields from the server are turned into zero before formatting, here and for
        // sets, reps, tension time and heart rate below.
        int totalExerciseTimeSec = srvoTrainingData.getTotalExerciseTime() == null ? 0 : srvoTrainingData.getTotalExerciseTime().intValue();
        String totalTimeStr = UnitConversion.secToTime(totalExerciseTimeSec);
        Timber.d(totalTimeStr);

        // The top slot shows total weight with one decimal, rounded half-up, so 1234.56 kg shows
        // "1234.6 ". A total of -1 is shown as "- - ". In imperial mode the kg value goes through
        // UnitConversion.getLb and the result is parsed back, falling back to 0.0 if it is not a
        // number.
        double totalWeight = srvoTrainingData.getTotalWeight() == null ? 0.0 : srvoTrainingData.getTotalWeight();
        DecimalFormat decimalFormat01 = new DecimalFormat("#0.0");
        decimalFormat01.setRoundingMode(RoundingMode.HALF_UP);
        if (Global.getUnitType()) {
            if (totalWeight == -1) {
                binding.txtDistance.setText("- - ");
            } else {
                double pound = 0.0;
                String pounds = UnitConversion.getLb(String.valueOf(totalWeight), 0);
                try {
                    pound = Double.parseDouble(pounds);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                binding.txtDistance.setText(decimalFormat01.format(pound) + " ");
            }
        } else {
            if (totalWeight == -1) {
                binding.txtDistance.setText("- - ");
            } else {
                binding.txtDistance.setText(decimalFormat01.format(totalWeight) + " ");
            }
        }
        // The unit label follows the unit setting even when the value shows the -1 placeholder.
        binding.txtDistanceUnit.setText(Global.getUnitType() ? R.string.lb : R.string.kg);

        // Only the strength include is made visible here; the cardio include panels are left as
        // they are.
        binding.includeSrvo.getRoot().setVisibility(View.VISIBLE);

        binding.includeSrvo.time.setText(totalTimeStr);

        // Sets and reps are shown as plain integers.
        int totalSets = srvoTrainingData.getTotalSets() == null ? 0 : srvoTrainingData.getTotalSets();
        binding.includeSrvo.sets.setText(String.valueOf(totalSets));

        int totalReps = srvoTrainingData.getTotalReps() == null ? 0 : srvoTrainingData.getTotalReps();
        binding.includeSrvo.reps.setText(String.valueOf(totalReps));

        // Average weight per rep follows the same rules as the total: -1 shows "- -" without a
        // trailing space, imperial values go through getLb, and the title switches between pounds
        // per rep and kg per rep.
        double avgKgPerRep = srvoTrainingData.getAvgWeightReps() == null ? 0.0 : srvoTrainingData.getAvgWeightReps();
        DecimalFormat decimalFormat02 = new DecimalFormat("#0.0");
        decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
        if (Global.getUnitType()) {
            if (avgKgPerRep == -1) {
                binding.includeSrvo.avgKgPerRep.setText("- -");
            } else {
                double poundAvg = 0.0;
                String formatKG = UnitConversion.getLb(String.valueOf(avgKgPerRep));
                try {
                    poundAvg = Double.parseDouble(formatKG);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                binding.includeSrvo.avgKgPerRep.setText(decimalFormat02.format(poundAvg));
            }
            binding.includeSrvo.avgKgPerRepTitle.setText(R.string.avg_pounds_per_rep);
        } else {
            if (avgKgPerRep == -1) {
                binding.includeSrvo.avgKgPerRep.setText("- -");
            } else {
                binding.includeSrvo.avgKgPerRep.setText(decimalFormat02.format(avgKgPerRep));
            }
            binding.includeSrvo.avgKgPerRepTitle.setText(R.string.avg_kg_per_rep);
        }

        // Average time under tension is whole seconds formatted like the workout time; average
        // heart rate goes through setHr, so 0 shows "-".
        int avgTensionTime = srvoTrainingData.getAvgTensionTime() == null ? 0 : srvoTrainingData.getAvgTensionTime();
        binding.includeSrvo.avgTensionTime.setText(UnitConversion.secToTime(avgTensionTime));

        int hr = srvoTrainingData.getAvgHr() == null ? 0 : srvoTrainingData.getAvgHr();
        setHr(String.valueOf(hr), binding.includeSrvo.avgHeartRate);

        // Cardio charts and profile sections are hidden, and the splits header is relabelled as
        // the sets header above the set list in RCV.
        binding.chartLayout.setVisibility(View.GONE);
        binding.LLlevel.setVisibility(View.GONE);
        binding.LLspeed.setVisibility(View.GONE);
        binding.LLHR.setVisibility(View.GONE);
        binding.LLincline.setVisibility(View.GONE);

        binding.txtSplit.setVisibility(View.VISIBLE);
        binding.txtSplit.setText(R.string.sets02);

        // Each RecyclerView step checks the current state first, so running this again on a reused
        // binding does not stack a second divider or replace an adapter that already exists.
        if (!(binding.RCV.getLayoutManager() instanceof LinearLayoutManager)) {
            binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
        }
        // The top margin is reset only when RCV's layout params are LinearLayout params;
        // requestLayout applies the change.
        if (binding.RCV.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) binding.RCV.getLayoutParams()).topMargin = 0;
            binding.RCV.requestLayout();
        }
        // The divider is drawn after every row, including the last, in the same light grey used
        // for chart grid lines.
        if (binding.RCV.getItemDecorationCount() <= 0) {
            MaterialDividerItemDecoration decorator = new MaterialDividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
            decorator.setDividerColorResource(activity, R.color.white_e6e6e6);
            decorator.setLastItemDecorated(true);
            binding.RCV.addItemDecoration(decorator);
        }
        if (!(binding.RCV.getAdapter() instanceof HistoryWorkoutSrvoItemAdapter)) {
            binding.RCV.setAdapter(new HistoryWorkoutSrvoItemAdapter(this));
        }
        // A null sets list is submitted as an empty list, so the adapter always receives a
        // non-null list.
        if (binding.RCV.getAdapter() instanceof HistoryWorkoutSrvoItemAdapter) {
            HistoryWorkoutSrvoItemAdapter adapter = (HistoryWorkoutSrvoItemAdapter) binding.RCV.getAdapter();
            adapter.submitList(srvoTrainingData.getSetsInfoList() == null ? new ArrayList<>(): srvoTrainingData.getSetsInfoList());
        }
    }

    /**
     * Applies the shared look to one of the four profile charts. Callers must pass charts from
     * this binding, because the axis rules compare by identity with binding.inclineBarChart.chart
     * and binding.speedBarChart.chart. After all calls, zoom stays off on both axes, and the
     * legend, description and left axis are hidden.
     */
    private void setChart(BarChart barChart) {
        barChart.setDrawBorders(false);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getXAxis().setEnabled(true);

        /**
         * 關閉縮放
         * */
        barChart.setPinchZoom(false);//如果設置為true，則圖表在x軸和y軸上的手指上的縮放是同步的。如果禁用，x和y是單獨配置的
        barChart.setScaleEnabled(false);//設置為true以啟用圖表縮放。如果禁用，則可以單獨禁用x軸和y軸上的縮放
        barChart.setScaleXEnabled(false);//設置為true以啟用圖表x軸上的縮放
        barChart.setScaleYEnabled(false);//設置為true以啟用圖表y軸上的縮放


        // The right axis is the visible value axis, drawn by CustomYAxisRenderer with
        // TrendsType.Other.
        CustomYAxisRenderer customYAxisRenderer = new CustomYAxisRenderer(activity, barChart.getViewPortHandler(),
                barChart.getAxisRight(),
                barChart.getTransformer(YAxis.AxisDependency.RIGHT),
                TrendsType.Other);

        barChart.setRendererRightYAxis(customYAxisRenderer);

        {   // X-Axis Style
            // Vertical grid lines are drawn along the bottom x axis, but the bar index labels are
            // hidden.
            XAxis xAxis = barChart.getXAxis();
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(true);
            xAxis.setGridColor(ContextCompat.getColor(activity, R.color.white_e6e6e6));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawLabels(false);
        }

        {   // Right Y-Axis Style
            YAxis yAxis = barChart.getAxisRight();
            // 線
            yAxis.setDrawAxisLine(false);
            /**
             * 強制最小值
             * */
            if (!(binding.inclineBarChart.chart == barChart)) {
                // Every chart except incline pins the right axis at 0 so bars grow from the
                // bottom; the incline axis keeps the library's automatic minimum and can extend
                // below zero for negative values.
                yAxis.setAxisMinimum(0f);
            }
            // 橫格子
            yAxis.setDrawGridLines(true);
            yAxis.setGridColor(ContextCompat.getColor(activity, R.color.white_e6e6e6));
            // 字
            yAxis.setTextColor(ContextCompat.getColor(activity, R.color.gray_80transparent_bcbcbc));
            // The axis keeps a minimum width of 30 dp, so the label column does not shift between
            // charts.
            yAxis.setMinWidth(30f);
            /**
             * y軸的區隔大小
             * */
            if (barChart == binding.speedBarChart.chart) {
                // 0.1
                yAxis.setGranularity(0.1f);
            } else {
                // 1.0
                yAxis.setGranularity(1.0f);
            }
        }

        {   // Left Y-Axis Style
            // The data set uses the library's default left-axis dependency, so the hidden left
            // axis needs the same 0 floor for the bars themselves to start at zero; incline is
            // again left free.
            if (!(binding.inclineBarChart.chart == barChart)) {
                YAxis yAxis = barChart.getAxisLeft();
                /**
                 * 強制最小值
                 * */
                yAxis.setAxisMinimum(0f);
            }
        }
    }
    /**
     * Builds one profile from a server chart bean; all four charts take the same bean type.
     * Exactly 20 bars are drawn: entries past the twentieth are ignored, missing ones become
     * 0-height bars, and unparseable values become 0. A null bean or empty data list draws a
     * single zero bar and shows the no-data message.
     */
    private void setList(IncludeBarchartHistoryBinding barbinding, TrainingDataByNoData.SysResponseDataBean.TrainingChartDataBean.LstSpeedHBean lstSpeedHBean) {
        // Returns without drawing when there is no cardio record, since the axis maximum rule
        // below reads trainingData's brand code.
        if (trainingData == null) return;

        List<BarEntry> barEntries = new ArrayList<>();
        boolean has0Data = false;
        float maxNum = 0;
        float avgNum = 0;
        if (lstSpeedHBean != null && lstSpeedHBean.getLstData().size() > 0) {
            // has0Data starts true and is cleared by the first bar taller than 0, so the no-data
            // message shows only when all 20 bars are zero or negative.
            has0Data = true;
            for (int i = 0; i < 20; i++) {
                if (i < lstSpeedHBean.getLstData().size()) {
                    float dataValue = 0;
                    try {
                        dataValue = Float.parseFloat(lstSpeedHBean.getLstData().get(i).getTotal_value());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the speed chart is unit-converted: in imperial mode each bar goes
                    // through UnitConversion.getMi, and a conversion result that does not parse
                    // leaves the km value in place.
                    if (barbinding == binding.speedBarChart) {
                        if (Global.getUnitType()) {
                            try {
                                dataValue = Float.parseFloat(UnitConversion.getMi(String.valueOf(dataValue)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    barEntries.add(new BarEntry(i, dataValue));
                } else {
                    barEntries.add(new BarEntry(i, 0));
                }
                if (barEntries.get(barEntries.size() - 1).getY() > 0) {
                    has0Data = false;
                }
            }
            if (has0Data) {
                barbinding.noDataMsg2.setVisibility(View.VISIBLE);
            } else {
                barbinding.noDataMsg2.setVisibility(View.GONE);
            }
            // Max and Avg come from the bean's precomputed valueMax and valueAvg, not from the
            // bars, and on the speed chart they get the same mile conversion as the bars;
            // unparseable values stay 0.
            try {
                maxNum = Float.parseFloat(lstSpeedHBean.getValueMax());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (barbinding == binding.speedBarChart) {
                if (Global.getUnitType()) {
                    try {
                        maxNum = Float.parseFloat(UnitConversion.getMi(String.valueOf(maxNum)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            LimitLine maxLine = new LimitLine(maxNum, "Max");
            maxLine.setLineColor(ContextCompat.getColor(activity, R.color.white_40transparent_e6e6e6));
            maxLine.setTextColor(ContextCompat.getColor(activity, R.color.red_9d2227));
            maxLine.setLineWidth(20f);

            try {
                avgNum = Float.parseFloat(lstSpeedHBean.getValueAvg());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (barbinding == binding.speedBarChart) {
                if (Global.getUnitType()) {
                    try {
                        avgNum = Float.parseFloat(UnitConversion.getMi(String.valueOf(avgNum)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            LimitLine avgLine = new LimitLine(avgNum, "Avg");
            avgLine.setLineColor(ContextCompat.getColor(activity, R.color.white_40transparent_e6e6e6));
            avgLine.setTextColor(ContextCompat.getColor(activity, R.color.red_9d2227));
            avgLine.setLineWidth(20f);

            // Despite the variable name this is the right axis, the visible one. Old limit lines
            // are removed first, so the second pass after the detail reload does not stack
            // duplicate Max and Avg lines.
            YAxis leftAxis = barbinding.chart.getAxisRight();
            leftAxis.removeAllLimitLines();
            // Max and Avg lines are added only when some bar is above zero.
            if (barbinding.noDataMsg2.getVisibility() != View.VISIBLE) {
                leftAxis.addLimitLine(maxLine);
                leftAxis.addLimitLine(avgLine);
            }
        } else {
            barEntries.add(new BarEntry(0, 0));
            barbinding.noDataMsg2.setVisibility(View.VISIBLE);
        }

        // One red data set with value labels off and highlighting disabled, so tapping a bar shows
        // nothing.
        BarDataSet set = new BarDataSet(barEntries, "the weather");
        set.setColor(ContextCompat.getColor(activity, R.color.red_9d2227));
        set.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setHighlightEnabled(false);
        data.notifyDataChanged();

        barbinding.chart.setData(data);
        // Only external-brand records get a forced axis maximum of 1.2 times the larger of the
        // bean's max and the tallest bar, on both axes; for example a max of 12 and a tallest bar
        // of 10 give 14.4. Other records keep the automatic maximum.
        float highestDataValue = data.getYMax();
        float compareNum = (maxNum > highestDataValue ? maxNum : highestDataValue) * 1.2f;
        if (trainingData.getBrand_code().equals(Parameter.BRAND_CODE_GARMIN)) {
            barbinding.chart.getAxisRight().setAxisMaximum(compareNum);
            barbinding.chart.getAxisLeft().setAxisMaximum(compareNum);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                // The back and share buttons are made invisible and the snapshot is taken in a
                // runnable posted to the root view, so they are left out of the exported image;
                // both are shown again right after the export page is opened.
                binding.back.setVisibility(View.INVISIBLE);
                binding.share.setVisibility(View.INVISIBLE);
                binding.getRoot().post(() -> {
                    if (trainingData != null) {
                        // Whichever record this page was built from is passed to
                        // ExportWorkoutFragment together with the image file.
                        activity.changeFragmentManager.changePage(new ExportWorkoutFragment(getExportWorkoutImgFile(), trainingData));
                    } else if (srvoTrainingData != null){
                        activity.changeFragmentManager.changePage(new ExportWorkoutFragment(getExportWorkoutImgFile(), srvoTrainingData));
                    }
                    binding.back.setVisibility(View.VISIBLE);
                    binding.share.setVisibility(View.VISIBLE);
                });
                break;
            // Deletion runs only from the dialog's delete button; the cancel listener does
            // nothing.
            case R.id.deleteWorkout:
                activity.showCustomDialog(
                        activity.getString(R.string.delete_workout),
                        activity.getString(R.string.msg17),
                        activity.getString(R.string.delete),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HistoryWorkoutFragment.this.deleteTrainingDataByNo();
                            }
                        },
                        activity.getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                break;
            case R.id.back:
                activity.onBackPressed();
                break;
            // Opens the class page for this record's class id; strength records have no class, so
            // nothing happens for them.
            case R.id.className:
                if (trainingData != null) {
                    activity.changeFragmentManager.changePage(ClassesContentFragment.Companion.newInstance(trainingData.getClass_id(), null, ClassesContentFragment.ComeInType.Init.toString()));
                }
                break;
        }
    }

    /**
     * API
     *
     * */
    private void getTrainingDataByNo(String trainh_no) {
        // Fetches the full cardio record by trainh number. The shared counter is lowered as soon
        // as the call ends, on both success and failure. A failed call or a parse error shows the
        // network error dialog.
        showLoadDialog();
        Execute.getInstance().getTrainingDataByNo(
                trainh_no,
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Timber.e(e.fillInStackTrace());
                        HistoryWorkoutFragment.this.cancelLoadDialog();
                        HistoryWorkoutFragment.this.activity.showBaseDialog(
                                HistoryWorkoutFragment.this.activity.getString(R.string.network_exception),
                                HistoryWorkoutFragment.this.activity.getString(R.string.confirm),
                                null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            HistoryWorkoutFragment.this.cancelLoadDialog();

                            // The body is read as a string and parsed by objectFromData; a null
                            // body or malformed JSON ends in the catch block.
                            TrainingDataByNoData trainingDataByNoData = TrainingDataByNoData.
                                    objectFromData(response.body().string());

                            // Code "1" with non-null data counts as success; any other code shows
                            // the network error dialog with the code appended.
                            if (trainingDataByNoData.getSys_response_message().getCode().equals("1") && trainingDataByNoData.getSys_response_data() != null) {
                                HistoryWorkoutFragment.this.trainingData = trainingDataByNoData.getSys_response_data();
                                // trainingData is replaced on the callback thread, but the views
                                // are rebuilt in a runnable posted to the root view, because
                                // initViews touches views.
                                binding.getRoot().post(() -> {
                                    HistoryWorkoutFragment.this.initViews();
                                });
                            } else {
                                HistoryWorkoutFragment.this.activity.showBaseDialog(
                                        HistoryWorkoutFragment.this.activity.getString(R.string.network_exception) + trainingDataByNoData.getSys_response_message().getCode(),
                                        HistoryWorkoutFragment.this.activity.getString(R.string.confirm),
                                        null);
                            }
                        } catch (Exception e) {
                            Timber.e(e.fillInStackTrace());
                            HistoryWorkoutFragment.this.activity.showBaseDialog(HistoryWorkoutFragment.this.activity.getString(R.string.network_exception),
                                    HistoryWorkoutFragment.this.activity.getString(R.string.confirm),
                                    null);
                        }
                    }
                });
    }
    /**
     * Requests the member's personal bests for this machine type. Without a member uuid it returns
     * before showLoadDialog, so the counter stays balanced.
     */
    private void getPersonalBestData(MachineType machineType) {
        if ((Global.getMemberData() == null) ||
                (Global.getMemberData().getSys_response_data() == null) ||
                (Global.getMemberData().getSys_response_data().getGuseruuid() == null)) {
            return;
        }
        showLoadDialog();
        // The machine type is turned back into the API catalog code for the request.
        Execute.getInstance().getPersonalBestData(
                Global.getMemberData().getSys_response_data().getGuseruuid(),
                TypeTool.machineTypeToApiCatalogType(machineType),
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Timber.e(e.fillInStackTrace());
                        HistoryWorkoutFragment.this.cancelLoadDialog();
                        HistoryWorkoutFragment.this.activity.showBaseDialog(
                                HistoryWorkoutFragment.this.activity.getString(R.string.network_exception),
                                HistoryWorkoutFragment.this.activity.getString(R.string.confirm),
                                null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            HistoryWorkoutFragment.this.cancelLoadDialog();

                            PersonalBestData personalBestData = PersonalBestData.objectFromData(response.body().string());

                            if (personalBestData.getSys_response_message().getCode().equals("1") && personalBestData.getSys_response_data() != null) {
                                // Tags are built in a runnable posted to the root view; a code
                                // other than "1", missing data or a parse error shows the network
                                // error dialog instead.
                                binding.getRoot().post(() -> {
                                    setBestTag(personalBestData.getSys_response_data());
                                });
                            } else {
                                HistoryWorkoutFragment.this.activity.showBaseDialog(
                                        HistoryWorkoutFragment.this.activity.getString(R.string.network_exception) + personalBestData.getSys_response_message().getCode(),
                                        HistoryWorkoutFragment.this.activity.getString(R.string.confirm), null);
                            }
                        } catch (Exception e) {
                            Timber.e(e.fillInStackTrace());
                            HistoryWorkoutFragment.this.activity.showBaseDialog(HistoryWorkoutFragment.this.activity.getString(R.string.network_exception),
                                    HistoryWorkoutFragment.this.activity.getString(R.string.confirm), null);
                        }
                    }
                });
    }
    /**
     * Rebuilds the personal-best tag row. Each field of the response holds the trainh number of
     * the record that set that best, and a tag is added whenever it equals this record's number.
     * The longest and farthest tags apply to every machine with a per-machine label; the remaining
     * tags depend on the machine.
     */
    private void setBestTag(PersonalBestData.SysResponseDataBean sysResponseDataBean) {

        // The row is cleared before the null check, so a repeated call never adds tags twice.
        binding.TabLayout.removeAllViews();

        if (trainingData == null) return;

        // One LayoutParams instance is shared by every tag added below. Each tag is white bold
        // text at the 11 text size, with 6 dp side and 1 dp vertical padding, on a green rounded
        // background.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT);

        // This record's number is what every personal-best field is compared against; a null
        // number matches none of them, because equals(null) is false.
        String trainh_no = trainingData.getTrainh_no();

        //Longest
        if (sysResponseDataBean.getLongest_time_no() != null) {
            if (sysResponseDataBean.getLongest_time_no().equals(trainh_no)) {
                TextView textView = new TextView(activity);
                textView.setLayoutParams(params);

                MachineType machineType = TypeTool.
                        apiCatalogTypeToMachineType(trainingData.getCategory_code());
                String title = "";
                // A category code with no MachineType still adds the tag, but with an empty title.
                if (machineType != null) {
                    switch (machineType){
                        case TREADMILL:
                            title = activity.getString(R.string.longest_run_ever);
                            break;
                        case BIKE:
                            title = activity.getString(R.string.longest_rode_ever);
                            break;
                        case ELLIPTICAL:
                            title = activity.getString(R.string.longest_workout);
                            break;
                        case STEPPER:
                            title = activity.getString(R.string.longest_climb);
                            break;
                        case ROWER:
                            title = activity.getString(R.string.longest_workout);
                            break;
                    }
                }

                textView.setText(title);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                        (int) UiTool.convertDpToPixel(1.0f, activity),
                        (int) UiTool.convertDpToPixel(6.0f, activity),
                        (int) UiTool.convertDpToPixel(1.0f, activity));
                textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                binding.TabLayout.addView(textView);
            }
        }

        //Farthest
        if (sysResponseDataBean.getLongest_dist_no() != null) {
            if (sysResponseDataBean.getLongest_dist_no().equals(trainh_no)) {
                TextView textView = new TextView(activity);
                textView.setLayoutParams(params);

                MachineType machineType = TypeTool.
                        apiCatalogTypeToMachineType(trainingData.getCategory_code());
                String title = "";
                if (machineType != null) {
                    switch (machineType){
                        case TREADMILL:
                            title = activity.getString(R.string.farthest_run_ever);
                            break;
                        case BIKE:
                            title = activity.getString(R.string.farthest_rode_ever);
                            break;
                        case ELLIPTICAL:
                        // Elliptical and rower share the generic longest-distance label here,
                        // while the longest-time block gives them the generic longest-workout
                        // label.
                        case ROWER:
                            title = activity.getString(R.string.longest_distance);
                            break;
                        case STEPPER:
                            title = activity.getString(R.string.farthest_climb);
                            break;
                    }
                }

                textView.setText(title);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                        (int) UiTool.convertDpToPixel(1.0f, activity),
                        (int) UiTool.convertDpToPixel(6.0f, activity),
                        (int) UiTool.convertDpToPixel(1.0f, activity));
                textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                binding.TabLayout.addView(textView);
            }
        }

        // Machine-specific records: the treadmill checks best 5k, 10k, 21k and 42k times, bike and
        // elliptical the 30, 60, 90 and 120 minute watt records, the stepper the 2500 to 10000
        // step records, and the rower the 1000 to 8000 m stroke records.
        MachineType machineType = TypeTool.
                apiCatalogTypeToMachineType(trainingData.getCategory_code());
        if (machineType != null) {
            switch (machineType){
                case TREADMILL:
                    if (sysResponseDataBean.getTime_5k_no() != null) {
                        if (sysResponseDataBean.getTime_5k_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_5k_run_ever));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getTime_10k_no() != null) {
                        if (sysResponseDataBean.getTime_10k_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_10k_run_ever));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getTime_21k_no() != null) {
                        if (sysResponseDataBean.getTime_21k_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_21k_run_ever));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getTime_42k_no() != null) {
                        if (sysResponseDataBean.getTime_42k_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_42k_run_ever));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }
                    break;
                // The bike labels these records as best average power for each duration.
                case BIKE:
                    if (sysResponseDataBean.getWatt_30m_no() != null) {
                        if (sysResponseDataBean.getWatt_30m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_avg_power_for_30_min));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getWatt_60m_no() != null) {
                        if (sysResponseDataBean.getWatt_60m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_avg_power_for_60_min));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getWatt_90m_no() != null) {
                        if (sysResponseDataBean.getWatt_90m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_avg_power_for_90_min));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getWatt_120m_no() != null) {
                        if (sysResponseDataBean.getWatt_120m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_avg_power_for_120_min));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }
                    break;
                // The elliptical reads the same watt fields as the bike but labels them as the
                // best 30 minute, 1 hour, 1.5 hour and 2 hour workouts.
                case ELLIPTICAL:
                    if (sysResponseDataBean.getWatt_30m_no() != null) {
                        if (sysResponseDataBean.getWatt_30m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_30_min_workout));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getWatt_60m_no() != null) {
                        if (sysResponseDataBean.getWatt_60m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_1_hour_workout));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getWatt_90m_no() != null) {
                        if (sysResponseDataBean.getWatt_90m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_1_5_hour_workout));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getWatt_120m_no() != null) {
                        if (sysResponseDataBean.getWatt_120m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_2_hour_workout));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }
                    break;
                // The stepper shows a tag for the fastest 2500, 5000, 7500 and 10000 steps.
                case STEPPER:
                    if (sysResponseDataBean.getStep_2500_no() != null) {
                        if (sysResponseDataBean.getStep_2500_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.fatest_for_2500_steps));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getStep_5000_no() != null) {
                        if (sysResponseDataBean.getStep_5000_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.fatest_for_5000_steps));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getStep_7500_no() != null) {
                        if (sysResponseDataBean.getStep_7500_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.fatest_for_7500_steps));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getStep_10000_no() != null) {
                        if (sysResponseDataBean.getStep_10000_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.fatest_for_10000_steps));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }
                    break;
                // The rower shows a tag for the best 1000, 2000, 4000 and 8000 m strokes.
                case ROWER:
                    if (sysResponseDataBean.getStroke_1000m_no() != null) {
                        if (sysResponseDataBean.getStroke_1000m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_1000m_stroke));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getStroke_2000m_no() != null) {
                        if (sysResponseDataBean.getStroke_2000m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_2000m_stroke));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getStroke_4000m_no() != null) {
                        if (sysResponseDataBean.getStroke_4000m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_4000m_stroke));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }

                    if (sysResponseDataBean.getStroke_8000m_no() != null) {
                        if (sysResponseDataBean.getStroke_8000m_no().equals(trainh_no)) {
                            TextView textView = new TextView(activity);
                            textView.setLayoutParams(params);
                            textView.setText(activity.getString(R.string.best_8000m_stroke));
                            textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
                            textView.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_bold));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_11));
                            textView.setPadding((int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity),
                                    (int) UiTool.convertDpToPixel(6.0f, activity),
                                    (int) UiTool.convertDpToPixel(1.0f, activity));
                            textView.setBackgroundResource(R.drawable.bg_corner12_green_38b573);

                            binding.TabLayout.addView(textView);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * set UI
     *
     * */
    private void setTotalDistanceKmOrMi(String km, TextView textView) {
        // The input is kilometres as text. Both the km value and UnitConversion.getMi's mile
        // string are rounded to 2 places half-up, and -1 marks a value that did not parse, shown
        // as "- ". For example "5.678" km shows "5.68 ", while "5.0" shows "5 " because the #0.##
        // pattern drops trailing zeros.
        String mi = UnitConversion.getMi(km);
        double miValue = -1;
        try {
            miValue = BigDecimal.valueOf(Double.parseDouble(mi)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            Timber.e(e);
        }
        double kmValue = -1;
        try {
            kmValue = BigDecimal.valueOf(Double.parseDouble(km)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            Timber.e(e);
        }

        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        if (Global.getUnitType()) {
            if (miValue < 0) {
                textView.setText("- ");
            } else {
                textView.setText(decimalFormat.format(miValue) + " ");
            }
        } else {
            if (kmValue < 0) {
                textView.setText("- ");
            } else {
                textView.setText(decimalFormat.format(kmValue) + " ");
            }
        }
    }
    /**
     * Same scheme as the km/mi version but for metres and feet, rounded to whole numbers: "1234.5"
     * m becomes 1235 and shows "1235 "; a value that does not parse shows "- ".
     */
    private void setTotalDistanceM_OrFt(String m, TextView textView) {
        String ft = UnitConversion.getM_ToFt(m);
        double ftValue = -1;
        try {
            ftValue = BigDecimal.valueOf(Double.parseDouble(ft)).setScale(0, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            Timber.e(e);
        }
        double mValue = -1;
        try {
            mValue = BigDecimal.valueOf(Double.parseDouble(m)).setScale(0, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            Timber.e(e);
        }

        DecimalFormat decimalFormat = new DecimalFormat("#0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        if (Global.getUnitType()) {
            if (ftValue < 0) {
                textView.setText("- ");
            } else {
                textView.setText(decimalFormat.format(ftValue) + " ");
            }
        } else {
            if (mValue < 0) {
                textView.setText("- ");
            } else {
                textView.setText(decimalFormat.format(mValue) + " ");
            }
        }
    }
    /**
     * Parses the km/h text and its UnitConversion.getMi conversion, each falling back to 0, and
     * shows the one chosen by the unit setting. isKm only picks the format: true keeps one
     * decimal, so 12.34 shows "12.3" and 10.0 shows "10", and false rounds to a whole number.
     * Every caller here passes true.
     */
    private void setSpeed(String km, TextView textView, boolean isKm) {
        String mi = UnitConversion.getMi(km);
        double miValue;
        try {
            miValue = Double.parseDouble(mi);
        } catch (Exception e) {
            e.printStackTrace();
            miValue = 0;
        }
        double kmValue;
        try {
            kmValue = Double.parseDouble(km);
        } catch (Exception e) {
            e.printStackTrace();
            kmValue = 0;
        }

        DecimalFormat decimalFormat;
        if (isKm) {
            decimalFormat = new DecimalFormat("#0.#");
        } else {
            decimalFormat = new DecimalFormat("#0");
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        textView.setText(Global.getUnitType() ? decimalFormat.format(miValue) : decimalFormat.format(kmValue));
    }
    /**
     * Heart rate is rounded half-up to whole beats; zero, negative or unparseable input shows "-",
     * so "0" shows "-" and "142.6" shows "143".
     */
    private void setHr(String hr, TextView textView) {
        double hrValue;
        try {
            hrValue = Double.parseDouble(hr);
        } catch (Exception e) {
            e.printStackTrace();
            hrValue = 0;
        }

        DecimalFormat decimalFormat = new DecimalFormat("#0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        if (hrValue <= 0) {
            textView.setText("-");
        } else {
            textView.setText(decimalFormat.format(hrValue));
        }
    }
    /**
     * Shows the record's MET with one decimal, or estimates it when the stored value is missing or
     * not positive. The estimate uses the record's average speed, incline and watts and the
     * member's weight. Stepper, rower and unmapped machines have no formula, so they, like any
     * estimate that is not positive, show "-".
     */
    private void setMets(String met, TextView textView) {
        // Returns without touching the view when there is no cardio record, since the estimate
        // reads trainingData.
        if (trainingData == null) return;
        double metValue;
        try {
            metValue = Double.parseDouble(met);
        } catch (Exception e) {
            e.printStackTrace();
            metValue = 0;
        }
        if (metValue <= 0) {
            double avg_speed;
            try {
                avg_speed = Double.parseDouble(UnitConversion.getMi(trainingData.getAvg_speed()));
            } catch (Exception e) {
                e.printStackTrace();
                avg_speed = 0;
            }
            double speed_m_min = avg_speed * 26.8; //mi/hr 乘 26.8 轉為 m/min

            double avg_incline;
            try {
                // Incline arrives as a percent and is turned into a fraction, so 5 becomes 0.05.
                avg_incline = Double.parseDouble(trainingData.getAvg_incline()) / 100;
            } catch (Exception e) {
                e.printStackTrace();
                avg_incline = 0;
            }

            MachineType machineType = TypeTool.
                    apiCatalogTypeToMachineType(trainingData.getCategory_code());

            double calc_met = 0.0f;
            if (machineType != null) {
                switch (machineType){
                    case TREADMILL:
                        double VO2M = 0.0f;
                        // The treadmill formula switches at 4.5 mi/h. At 6.0 mi/h: 160.8 m/min,
                        // and with 0 incline VO2 = 160.8 × 0.2 + 3.5 = 35.66, so MET is 35.66 /
                        // 3.5 ≈ 10.19, shown "10.2". At 3.0 mi/h and 5%: 80.4 × 0.1 + 3.5 + 80.4 ×
                        // 1.8 × 0.05 = 18.776, so MET ≈ 5.36, shown "5.4".
                        if (avg_speed >= 4.5) {
                            VO2M = (speed_m_min * 0.2) + 3.5 + (speed_m_min * 0.9) * avg_incline;
                        } else {
                            VO2M = (speed_m_min * 0.1) + 3.5 + (speed_m_min * 1.8) * avg_incline;
                        }
                        if (VO2M > 0) {
                            calc_met = VO2M / 3.5;
                        } else {
                            calc_met = 0.0f;
                        }
                        break;
                    // Bike and elliptical: average watts times 6, times 1.8, divided by the
                    // member's weight in kg, plus 7, then divided by 3.5. For 100 W and 70 kg: 600
                    // × 1.8 / 70 + 7 ≈ 22.43, so MET ≈ 6.41, shown "6.4". A missing weight or
                    // non-positive watts gives 0, shown as "-".
                    case BIKE:
                    case ELLIPTICAL:
                        double kcal_per_min = 0;
                        try {
                            kcal_per_min = Double.parseDouble(trainingData.getAvg_watt()) * 6;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //Weight (KG)
                        double weight_kg = 0;
                        try {
                            if (Global.getMemberData() != null &&
                                    Global.getMemberData().getSys_response_data() != null &&
                                    Global.getMemberData().getSys_response_data().getWeight() != null) {
                                weight_kg = Double.parseDouble(Global.getMemberData().getSys_response_data().getWeight());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //VO2 (每公斤每分鐘)
                        double before_3_5 = 0;
                        if (kcal_per_min > 0 && weight_kg > 0) {
                            before_3_5 = (kcal_per_min * 1.8 / weight_kg) + 7.0;
                        } else {
                            before_3_5 = 0.0f;
                        }
                        if (before_3_5 > 0) {
                            calc_met = before_3_5 / 3.5;
                        } else {
                            calc_met = 0.0f;
                        }
                        break;
                }
            }
            metValue = calc_met;
        }

        DecimalFormat decimalFormat = new DecimalFormat("#0.#");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        if (metValue <= 0) {
            textView.setText("-");
        } else {
            textView.setText(decimalFormat.format(metValue));
        }
    }
    /**
     * Whole calories, rounded half-up, with a trailing space; unlike heart rate and MET, zero or
     * unparseable input shows "0 " rather than a dash. It also fills the top slot for
     * external-brand records.
     */
    private void setCalories(String calories, TextView textView) {
        double caloriesValue;
        try {
            caloriesValue = Double.parseDouble(calories);
        } catch (Exception e) {
            e.printStackTrace();
            caloriesValue = 0;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        textView.setText(decimalFormat.format(caloriesValue) + " ");
    }
    /**
     * Imperial mode shows UnitConversion.getM_ToFt's result for the metre value with the ft label;
     * metric mode rounds up to whole metres, so 12.1 shows "13".
     */
    private void setVertical(Double verticalDouble, TextView txtVertical, TextView txtVerticalUnit) {
        if (Global.getUnitType()) {
            txtVertical.setText(UnitConversion.getM_ToFt(String.valueOf(verticalDouble), 0));
            txtVerticalUnit.setText(getString(R.string.ft));
        } else {
            txtVertical.setText(String.valueOf((int) Math.ceil(verticalDouble)));
            txtVerticalUnit.setText(getString(R.string.m));
        }
    }

    /**
     * 返回 share 的拍照
     * */
    private File getExportWorkoutImgFile() {
        // Draws the top bar and the main layout at their measured sizes into separate ARGB_8888
        // bitmaps, stacks them with the top bar first into one bitmap as wide as the main layout,
        // and writes it as a quality-100 JPEG in the app's private files directory. It must run
        // after layout, because measured sizes of 0 make Bitmap.createBitmap throw.
        File imgFile = null;

        Bitmap top_Bitmap = null;
        Bitmap main_Bitmap = null;
        Bitmap allBitmap = null;

        try {
            // The millisecond timestamp in the name gives each share its own file.
            imgFile = new File(activity.getFilesDir(), "exportWorkoutImg" + System.currentTimeMillis() + ".jpg");

            top_Bitmap = Bitmap.createBitmap(binding.tobBar.getMeasuredWidth(),
                    binding.tobBar.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas top_Canvas = new Canvas(top_Bitmap);
            binding.tobBar.draw(top_Canvas);
            top_Canvas.save();
            top_Canvas.restore();

            main_Bitmap = Bitmap.createBitmap(binding.mainLayout.getMeasuredWidth(),
                    binding.mainLayout.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas main_Canvas = new Canvas(main_Bitmap);
            binding.mainLayout.draw(main_Canvas);
            main_Canvas.save();
            main_Canvas.restore();

            allBitmap = Bitmap.createBitmap(binding.mainLayout.getMeasuredWidth(),
                    binding.tobBar.getMeasuredHeight() + binding.mainLayout.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas all_Canvas = new Canvas(allBitmap);
            // The main bitmap is drawn at a y equal to the top bitmap's height, so the two parts
            // sit one above the other without overlapping.
            all_Canvas.drawBitmap(top_Bitmap, 0, 0, null);
            all_Canvas.drawBitmap(main_Bitmap, 0, top_Bitmap.getHeight(), null);
            all_Canvas.save();
            all_Canvas.restore();

            FileOutputStream fos = new FileOutputStream(imgFile);
            allBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bitmaps are recycled once the JPEG is written. Each release is guarded separately,
        // so one failure does not skip the others, and the null checks cover a bitmap that was
        // never created.
        try {
            if (top_Bitmap != null && !top_Bitmap.isRecycled()) {
                top_Bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (main_Bitmap != null && !main_Bitmap.isRecycled()) {
                main_Bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (allBitmap != null && !allBitmap.isRecycled()) {
                allBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The File object is returned whether or not the write completed; exceptions above are
        // only printed.
        return imgFile;
    }

    /**
     * showLoadDialog
     * */
    private void showLoadDialog() {
        // Raises the shared count and shows the activity's dialog only for the first outstanding
        // request; cancelLoadDialog dismisses it only when the count returns to 0. For example,
        // onStart's two requests raise it to 2, the first reply lowers it to 1 and the dialog
        // stays, and the second lowers it to 0 and dismisses it.
        synchronized (this) {
            synchronized (this) {
                showLoadDialogCount++;
                if (showLoadDialogCount <= 1) {
                    activity.showLoadDialog();
                }
            }
        }
    }
    /**
     * Locks on the fragment like showLoadDialog, because the network callbacks that call it may
     * run off the main thread; a count at or below 0 dismisses the dialog.
     */
    private void cancelLoadDialog() {
        synchronized (this) {
            synchronized (this) {
                showLoadDialogCount--;
                if (showLoadDialogCount <= 0) {
                    activity.cancelLoadDialog();
                }
            }
        }
    }

    /**
     * delete_workout
     * */
    private void deleteTrainingDataByNo() {
        // Deletes this page's record on the server for the logged-in member; a missing member or
        // uuid returns without a request.
        if ((Global.getMemberData() == null) ||
                (Global.getMemberData().getSys_response_data() == null) ||
                (Global.getMemberData().getSys_response_data().getGuseruuid() == null)) {
            return;
        }

        // The id is the cardio trainh number, or the SRVO id when a strength record is present; an
        // empty id ends the method before any dialog is shown.
        String trainh_no = null;
        if (trainingData != null) {
            trainh_no = trainingData.getTrainh_no();
        }
        if (srvoTrainingData != null) {
            trainh_no = srvoTrainingData.getId();
        }
        if (TextUtils.isEmpty(trainh_no)) {
            return;
        }

        // A catalog type is sent only for strength records; cardio deletes pass null.
        String catalog_type = null;
        if (srvoTrainingData != null) {
            catalog_type = TypeTool.machineTypeToApiCatalogType(MachineType.SRVO);
        }

        // Uses the activity dialog directly rather than the counted showLoadDialog, so it does not
        // change the count shared by the onStart requests.
        activity.showLoadDialog();
        Execute.getInstance().deleteTrainingDataByNo(
                trainh_no,
                Global.getMemberData().getSys_response_data().getGuseruuid(),
                catalog_type,
                new okhttp3.Callback(){

                    @Override
                    public void onFailure(Call call, IOException e) {
                        HistoryWorkoutFragment.this.activity.cancelLoadDialog();
                        Timber.e(e.fillInStackTrace());
                        HistoryWorkoutFragment.this.activity.showBaseDialog(
                                HistoryWorkoutFragment.this.activity.getString(R.string.network_exception),
                                HistoryWorkoutFragment.this.activity.getString(R.string.confirm),
                                null);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            HistoryWorkoutFragment.this.activity.cancelLoadDialog();

                            BasicData basicData =
                                    BasicData.objectFromData(response.body().string());

                            if (basicData.getSys_response_message().getCode().equals("1")) {
                                // On success the page closes with onBackPressed, but only while
                                // the fragment is still visible, so a reply that arrives after the
                                // user has left does not pop another page.
                                Runnable runnable = () -> {
                                    if (!HistoryWorkoutFragment.this.isVisible()) return;
                                    HistoryWorkoutFragment.this.activity.onBackPressed();
                                };
                                // Runs directly when the callback is already on the main thread,
                                // otherwise posts to the root view; with no binding the runnable
                                // is not run.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    runnable.run();
                                } else {
                                    if (binding != null) {
                                        binding.getRoot().post(runnable);
                                    }
                                }
                            } else {
                                // Any code other than "1", or a parse failure, shows the network
                                // error dialog and leaves the page open.
                                HistoryWorkoutFragment.this.activity.showBaseDialog(
                                        HistoryWorkoutFragment.this.activity.getString(R.string.network_exception), HistoryWorkoutFragment.this.activity.getString(R.string.confirm), null);
                            }
                        } catch (Exception e) {
                            Timber.d(e.fillInStackTrace());
                            e.printStackTrace();
                            HistoryWorkoutFragment.this.activity.showBaseDialog(
                                    HistoryWorkoutFragment.this.activity.getString(R.string.network_exception), HistoryWorkoutFragment.this.activity.getString(R.string.confirm), null);
                        }
                    }
                });
    }
}
