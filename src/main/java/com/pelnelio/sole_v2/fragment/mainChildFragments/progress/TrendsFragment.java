/*
 * Shows one training metric as a bar chart, with a daily, weekly or monthly view picked by radio
 * buttons, Max and Avg reference lines, a title and a unit label. The constructor stores the
 * metric, the response bean and the machine type. initViews wires the controls, sets the title and
 * unit, configures the chart and then draws the daily list. Each radio change calls setList with
 * the matching list and then setTitleAndUnit. setList turns each record into a bar and splits the
 * bars into month groups, setting flags on the records that the x-axis formatter later reads to
 * print a date or a "|" divider.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.customChart.CustomXAxisRendererForTrends;
import com.pelnelio.sole_v2.customChart.CustomYAxisRenderer;
import com.pelnelio.sole_v2.data.json.TrainingMonthsForTrendData;
import com.pelnelio.sole_v2.data.json.TrainingMonthsForTrendData.SysResponseDataBean.LstDailyBean;
import com.pelnelio.sole_v2.databinding.FragmentTrendsBinding;
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.TrendsType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class TrendsFragment extends ChildBaseFragment {

    /**
     * Log tag for the x-axis formatter's debug output.
     */
    private final String TAG = TrendsFragment.class.getSimpleName();
    /**
     * Kept across onCreateView calls. It is null until the first inflate, and every other method
     * assumes it is set.
     */
    FragmentTrendsBinding binding;
    /**
     * Chooses the value conversion in setList, the Pace formatting of the right axis and the title
     * and unit text, and it is passed to the custom right-axis renderer.
     */
    TrendsType trendsType;
    /**
     * Holds the daily, weekly and monthly lists. initViews and the toggle listener dereference it
     * without a null check.
     */
    TrainingMonthsForTrendData.SysResponseDataBean trendsData;
    /**
     * Only setTitleAndUnit reads this. ROWER changes the distance, pace and cadence units, and
     * STEPPER changes the speed unit.
     */
    MachineType machineType;

    /**
     * Only stores the arguments; no view work can happen here because the binding does not exist
     * yet.
     */
    public TrendsFragment(final TrendsType trendsType, final TrainingMonthsForTrendData.SysResponseDataBean sys_response_data, final MachineType nowShowMachineType) {
        this.trendsType = trendsType;
        this.trendsData = sys_response_data;
        this.machineType = nowShowMachineType;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so a cached root is detached from its old container
        // before it is returned again. endViewTransition ends any pending disappearing transition
        // on it first, so the removal takes effect at once.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            // remove the fragment from its parent:
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {
            // Inflated only once, with attachToRoot false; the fragment manager attaches the
            // returned root itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trends, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        //set status bar
        setStatusBarViewHeight(binding.statusBarHeight);

        //top bar
        binding.back.setOnClickListener(this);
        // Every toggle change reloads the chart; see onCheckedChangeListener.
        binding.rdbTrends.setOnCheckedChangeListener(onCheckedChangeListener);
        // Heart rate uses its own title string; every other metric uses the enum's display text
        // id.
        binding.txtTitle.setText(trendsType == TrendsType.Hr ? activity.getString(R.string.Heart_rate) : activity.getString(trendsType.getDisplayTextId()));

        //ll_Textview
        binding.barchart.txtTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // setTitleAndUnit and setList both read the radio buttons, but the list loaded below is
        // always the daily one. setList runs last so the custom renderers installed by setChart
        // are already in place when it looks for them.
        setTitleAndUnit();

        //chart
        setChart(binding.barchart.chart);

        //init data
        setList(trendsData.getLstDaily());
    }

    /**
     * Configures interaction, axes and renderers once. setList only passes the bar count on if the
     * x renderer set here is CustomXAxisRendererForTrends.
     */
    private void setChart(final BarChart barChart) {
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getXAxis().setEnabled(true);
        barChart.setPinchZoom(false);
        // The last scale calls win: zooming on both axes ends up off, while dragging stays on.
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);

        barChart.setExtraBottomOffset(10);

        // Values are labelled on the right axis through a custom renderer that receives the metric
        // type, while the left axis stays disabled.
        Transformer rightAxisTransformer = barChart.getTransformer(YAxis.AxisDependency.RIGHT);
        barChart.setRendererRightYAxis(new CustomYAxisRenderer(activity, barChart.getViewPortHandler(), barChart.getAxisRight(), rightAxisTransformer, trendsType));
        // The x renderer uses the LEFT transformer, the axis that bar data sets plot against by
        // default.
        barChart.setXAxisRenderer(new CustomXAxisRendererForTrends(barChart.getViewPortHandler(), barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT)));

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(ContextCompat.getColor(activity, R.color.white_e6e6e6));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        // Granularity 0.1 with up to 25 labels lets the formatter be asked for many positions. Any
        // position without exactly one bar comes back blank, so only flagged bars show text.
        xAxis.setGranularity(0.1f);
        xAxis.setLabelCount(25, false);
        xAxis.setTextSize(12);
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.dark_grey_2f3031));

        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setDrawAxisLine(false);
        // The right axis carries the visible labels and the limit lines, and it starts at 0.
        yAxisRight.setAxisMinimum(0);
        yAxisRight.setDrawGridLines(true);
        yAxisRight.setGridColor(ContextCompat.getColor(activity, R.color.white_e6e6e6));
        yAxisRight.setTextColor(ContextCompat.getColor(activity, R.color.gray_80transparent_bcbcbc));
        yAxisRight.setMinWidth(50);
        // Whole-number steps match the formatter below, which truncates values to int.
        yAxisRight.setGranularity(1);

        // The hidden left axis is the one bars plot against by default, so pinning it at 0 keeps
        // the bars rising from zero.
        barChart.getAxisLeft().setAxisMinimum(0);
    }

    /**
     * Rebuilds the chart from one period list, either as a placeholder or as grouped bars with
     * limit lines and label formatters. The Time conversion follows whichever button is checked at
     * the moment of the call.
     */
    private void setList(final TrainingMonthsForTrendData.SysResponseDataBean.LstDailyBean lstDaily) {
        BarChart barChart = binding.barchart.chart;

        // A missing list or a missing max counts as no data. Any earlier bars are replaced by one
        // zero bar at x=0, drawn without value text.
        if (lstDaily == null || lstDaily.getValueMax() == null) {
            binding.barchart.noDataMsg2.setVisibility(View.VISIBLE);
            binding.txtYear.setText("");
            // The year text and the text container are cleared too, so nothing from the previous
            // list stays visible.
            binding.LLTextview.removeAllViews();
            //init list
            List<BarEntry> barEntryList = new ArrayList<>();
            barEntryList.add(new BarEntry(0f, 0f));

            BarDataSet set1 = new BarDataSet(barEntryList, "the weather");
            set1.setDrawValues(false);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            barChart.setData(data);
            barChart.invalidate();
            return;
        }

        binding.barchart.noDataMsg2.setVisibility(View.GONE);

        setLLTextView(lstDaily.getValueMonth());
        // valueYear is split on commas and must not be null.
        setYear(lstDaily.getValueYear());

        //init list
        List<BarEntry> barEntryList = new ArrayList<>();
        // tempBarEntryGroupList collects the bars of the group being built, and barEntryList
        // receives each finished group. lastMondayCalendar holds the date that each record's month
        // is compared against: the previous record's date, or that week's Sunday in the weekly
        // view.
        List<BarEntry> tempBarEntryGroupList = new ArrayList<>();
        Calendar lastMondayCalendar = null;
        // A bar's x is the record's index i, so a record that gets no bar leaves a gap at its
        // index.
        for (int i = 0; i < lstDaily.getLstData().size(); i++) {
            LstDailyBean.LstDataBean lstDataBean = lstDaily.getLstData().get(i);
            //add data
            BarEntry barEntry;
            // Time totals are converted to match the unit set by setTitleAndUnit. They are divided
            // by 60 for daily (min) and by 3600 for weekly and monthly (hours), then rounded half
            // up to one decimal. Example: a total of 5430 becomes 90.5 daily and 1.5 (from 1.508)
            // otherwise.
            if (trendsType.equals(TrendsType.Time)) {

                if (binding.rdbDaily.isChecked()) {
                    barEntry = new BarEntry(i, BigDecimal.valueOf(Double.parseDouble(lstDataBean.getTotal_value()) / 60d).setScale(1, RoundingMode.HALF_UP).floatValue(), lstDataBean);
                } else {
                    if (binding.rdbMonthly.isChecked()) {
                        barEntry = new BarEntry(i, BigDecimal.valueOf(Double.parseDouble(lstDataBean.getTotal_value()) / (60d * 60d)).setScale(1, RoundingMode.HALF_UP).floatValue(), lstDataBean);
                    } else {
                        barEntry = new BarEntry(i, BigDecimal.valueOf(Double.parseDouble(lstDataBean.getTotal_value()) / (60d * 60d)).setScale(1, RoundingMode.HALF_UP).floatValue(), lstDataBean);
                    }
                }
            } else {
                // Other metrics are plotted as the raw total. In every branch the parse has no
                // catch, so a null or non-numeric total throws out of setList. Each entry keeps
                // its record as data so the formatter can read its flags and date back.
                barEntry = new BarEntry(i, Float.parseFloat(lstDataBean.getTotal_value()), lstDataBean);
            }

            //not group
            if (tempBarEntryGroupList.size() <= 0) {
                if (barEntryList.size() > 0 && barEntry.getData() instanceof LstDailyBean.LstDataBean) {
                }
                // Only the first record reaches this with an empty group, because every flush
                // below refills the group with the current bar.
                tempBarEntryGroupList.add(barEntry);
            }
            //group start value
            Date date = CalendarTool.transformStrToDate(lstDataBean.getData_time());
            // The first record with a parsable date sets the comparison date. While that date is
            // still null, a later record only sets it and joins no group. Once it is set, a record
            // whose date is null is skipped. In either case that index gets no bar.
            if (lastMondayCalendar == null) {
                //first
                if (date != null) {
                    lastMondayCalendar = Calendar.getInstance();
                    lastMondayCalendar.setTime(date);
                }
            } else {
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    //mon
                    Date thisWeekMonday = CalendarTool.getThisWeekMonday(calendar.getTime());
                    Date thisWeekSunday = CalendarTool.getThisWeekSunday(calendar.getTime());
                    Calendar c1 = Calendar.getInstance();
                    c1.setFirstDayOfWeek(Calendar.MONDAY);
                    c1.setTime(thisWeekMonday);
                    //sun
                    Calendar c2 = Calendar.getInstance();
                    c2.setFirstDayOfWeek(Calendar.MONDAY);
                    c2.setTime(thisWeekSunday);
                    //count next group
                    if ((binding.rdbTrends.getCheckedRadioButtonId() == R.id.rdbWeekly && c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH))
                            || lastMondayCalendar.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)) {
                        // A new group starts when the month differs from the comparison date's
                        // month, or, in the weekly view, when the record's own week crosses a
                        // month end. The finished group goes into barEntryList and the current bar
                        // opens the next group.
                        if (tempBarEntryGroupList.size() > 0) {
                            //set middle value show xAxis
                            int middleIndex = tempBarEntryGroupList.size() / 2;
                            // The label index is half the group size, moved down by one when odd.
                            // Examples: 31 bars give 15, then 14; 6 bars give 3, then 2; a single
                            // bar gives 0. The date therefore sits at an even offset at or just
                            // before the middle.
                            if (middleIndex % 2 != 0) {
                                middleIndex = middleIndex - 1;
                            }
                            try {
                                // Flags the chosen record so the x-axis formatter prints its date
                                // under that bar.
                                if (tempBarEntryGroupList.get(middleIndex).getData() instanceof LstDailyBean.LstDataBean) {
                                    ((LstDailyBean.LstDataBean) tempBarEntryGroupList.get(middleIndex).getData()).setShowXAxisValue(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //set group value
                            barEntryList.addAll(tempBarEntryGroupList);
                            // Cleared after copying so the same list can collect the next group.
                            tempBarEntryGroupList.clear();
                            //first value show xAxis line
                            if (barEntryList.size() > 0 && barEntry.getData() instanceof LstDailyBean.LstDataBean) {
                                ((LstDailyBean.LstDataBean) barEntry.getData()).setShowXAxisLine(true);
                            }
                            // The current record opens the next group. The divider flag set just
                            // above makes the formatter draw "|" at the boundary, except in the
                            // monthly view.
                            tempBarEntryGroupList.add(barEntry);
                        }
                    } else {
                        // Same month: the record joins the current group.
                        tempBarEntryGroupList.add(barEntry);
                    }
                    //next day to cal
                    if (binding.rdbTrends.getCheckedRadioButtonId() == R.id.rdbWeekly && c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH)) {
                        // A month-spanning week in the weekly view makes the next record compare
                        // against that week's Sunday. Otherwise the comparison date becomes this
                        // record's own date.
                        lastMondayCalendar = c2;
                    } else {
                        lastMondayCalendar = calendar;
                    }
                }
            }
        }
        // The last open group still has to be labelled and appended, or its bars would be missing.
        // Its label index is found differently: half the size rounded half up, moved up by one
        // when odd, then clamped to the last index. Examples: 5 bars give 3, then 4; 7 give 4; 30
        // give 15, then 16; 1 gives 1, then 2, clamped to 0.
        if (tempBarEntryGroupList.size() > 0) {
            int middleIndex = BigDecimal.valueOf(tempBarEntryGroupList.size()).divide(BigDecimal.valueOf(2d), 0, RoundingMode.HALF_UP).intValue();
            if (middleIndex % 2 != 0) {
                middleIndex = middleIndex + 1;
            }
            middleIndex = (middleIndex > (tempBarEntryGroupList.size() - 1)) ? (tempBarEntryGroupList.size() - 1) : middleIndex;
            try {
                if (tempBarEntryGroupList.get(middleIndex).getData() instanceof LstDailyBean.LstDataBean) {
                    ((LstDailyBean.LstDataBean) tempBarEntryGroupList.get(middleIndex).getData()).setShowXAxisValue(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //set group value
            barEntryList.addAll(tempBarEntryGroupList);
            tempBarEntryGroupList.clear();
        }
        // Hands the bar count to the custom x renderer; this is skipped if that renderer was not
        // installed.
        if (barChart.getRendererXAxis() instanceof CustomXAxisRendererForTrends) {
            ((CustomXAxisRendererForTrends) barChart.getRendererXAxis()).setMyLabelCount(barEntryList.size());
        }

        // The label text is not shown because setChart disables the legend.
        BarDataSet set1 = new BarDataSet(barEntryList, "the weather");
        set1.setColor(ContextCompat.getColor(activity, R.color.red_9d2227));
        set1.setDrawValues(false);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10);
        // Limit lines and formatters are set after the data, and the invalidate at the end redraws
        // with all of them.
        barChart.setData(data);

        //Limit Line
        double valueMax, valueAvg;
        // Max and Avg get the same unit conversion as the bars, so the reference lines share their
        // scale. Unlike the bars, a parse failure here is logged and falls back to 0. Example: a
        // daily max of 5430 becomes 90.5.
        if (trendsType.equals(TrendsType.Time)) {
            if (binding.rdbDaily.isChecked()) {
                try {
                    valueMax = Double.parseDouble(lstDaily.getValueMax()) / 60d;
                } catch (Exception e) {
                    Timber.e(e);
                    valueMax = 0d;
                }
                try {
                    valueAvg = Double.parseDouble(lstDaily.getValueAvg()) / 60d;
                } catch (Exception e) {
                    Timber.e(e);
                    valueAvg = 0d;
                }
            } else {
                try {
                    valueMax = Double.parseDouble(lstDaily.getValueMax()) / (60d * 60d);
                } catch (Exception e) {
                    Timber.e(e);
                    valueMax = 0d;
                }
                try {
                    valueAvg = Double.parseDouble(lstDaily.getValueAvg()) / (60d * 60d);
                } catch (Exception e) {
                    Timber.e(e);
                    valueAvg = 0d;
                }
            }
        } else {
            try {
                valueMax = Double.parseDouble(lstDaily.getValueMax());
            } catch (Exception e) {
                Timber.e(e);
                valueMax = 0d;
            }
            try {
                valueAvg = Double.parseDouble(lstDaily.getValueAvg());
            } catch (Exception e) {
                Timber.e(e);
                valueAvg = 0d;
            }
        }
        // Both lines are rounded half up to one decimal, like the Time bars.
        LimitLine llXAxis = new LimitLine(BigDecimal.valueOf(valueMax).setScale(1, RoundingMode.HALF_UP).floatValue(), "Max");
        llXAxis.setLineColor(ContextCompat.getColor(activity, R.color.white_40transparent_e6e6e6));
        llXAxis.setTextColor(ContextCompat.getColor(activity, R.color.red_9d2227));
        llXAxis.setLineWidth(20f);
        LimitLine llXAxis2 = new LimitLine(BigDecimal.valueOf(valueAvg).setScale(1, RoundingMode.HALF_UP).floatValue(), "Avg");
        llXAxis2.setLineColor(ContextCompat.getColor(activity, R.color.white_40transparent_e6e6e6));
        llXAxis2.setTextColor(ContextCompat.getColor(activity, R.color.red_9d2227));
        llXAxis2.setLineWidth(20f);
        YAxis yAxis1 = barChart.getAxisRight();
        // Earlier lines are removed first so switching views does not stack more Max and Avg
        // lines.
        yAxis1.removeAllLimitLines();
        yAxis1.addLimitLine(llXAxis);
        yAxis1.addLimitLine(llXAxis2);

        // Looks up the bar at exactly this x position and formats it from the flags setList stored
        // on its record: "|" for a group's first bar, the date for a group's middle bar, otherwise
        // empty text. The checked button is read at draw time, and each setList call installs a
        // new formatter.
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(final float value) {
                Log.d(TAG, "XAxis getFormattedValue value=" + value);
                if (barChart.getBarData().getDataSetCount() == 1) {
                    List<BarEntry> barEntryList = barChart.getBarData().getDataSets().get(0).getEntriesForXValue(value);
                    if (barEntryList != null && barEntryList.size() == 1) {
                        if (barEntryList.get(0).getData() instanceof LstDailyBean.LstDataBean) {
                            LstDailyBean.LstDataBean lstDataBean = (LstDailyBean.LstDataBean) barEntryList.get(0).getData();
                            // A bar flagged for both, such as the only bar of a one-bar group,
                            // shows the divider because that check comes first. In the monthly
                            // view dividers are suppressed, so only dates show.
                            if (lstDataBean.isShowXAxisLine() && binding.rdbTrends.getCheckedRadioButtonId() != R.id.rdbMonthly) {
                                return "|";
                            } else if (lstDataBean.isShowXAxisValue()) {
                                Date date = null;
                                try {
                                    date = CalendarTool.transformStrToDate(lstDataBean.getData_time());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A record whose date fails to parse falls through to empty text.
                                if (date != null) {
                                    return CalendarTool.getDateToDateStr13(date);
                                }
                            }
                        }
                    }
                }
                return "";
            }
        });

        // Right-axis labels are truncated to whole numbers, so 12.7 shows as "12". For Pace the
        // truncated value is formatted by UnitConversion.secToTime instead.
        barChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(final float value) {
                String strValue = String.valueOf(((int) value));
                if (trendsType.equals(TrendsType.Pace)) {
                    strValue = UnitConversion.secToTime((int) value);
                }
                return strValue;
            }
        });

        barChart.invalidate();
    }

    /**
     * Empties the LLTextview container of its child views.
     */
    private void setLLTextView(final String strValues) {
        binding.LLTextview.removeAllViews();
    }

    /**
     * Shows the first two comma-separated parts as "A/B", or the whole string when there is no
     * comma. An empty string gives empty text, and null throws.
     */
    private void setYear(final String strYears) {
        String[] yearList = strYears.split(",");
        if (yearList.length > 1) {
            binding.txtYear.setText(yearList[0] + "/" + yearList[1]);
        } else {
            binding.txtYear.setText(yearList[0]);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it defers to the activity's back handling.
        switch (v.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;
        }
    }

    /**
     * Builds the title from the period prefix of the checked button and the metric name. The avg
     * word is added for heart rate, speed, METs, pace, cadence, power and level, but not for time,
     * distance, calories or steps. Any enum value not listed leaves the title and unit as they
     * were.
     */
    private void setTitleAndUnit() {
        switch (trendsType) {
            // Time's unit has to match setList's conversion: min for daily, hours for weekly and
            // monthly.
            case Time:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                    binding.barchart.txtUnit.setText(activity.getString(R.string.min));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                    binding.barchart.txtUnit.setText(activity.getString(R.string.hours));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                    binding.barchart.txtUnit.setText(activity.getString(R.string.hours));
                }
                break;
            case Distance:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                // Global.getUnitType() picks between each pair of unit strings: ft or m for a
                // rower, mi or km otherwise.
                if (machineType.equals(MachineType.ROWER)) {
                    binding.barchart.txtUnit.setText(Global.getUnitType() ? activity.getString(R.string.ft) : activity.getString(R.string.m));
                } else {
                    binding.barchart.txtUnit.setText(Global.getUnitType() ? activity.getString(R.string.mi) : activity.getString(R.string.km));
                }
                break;
            case Calories:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                binding.barchart.txtUnit.setText(activity.getString(R.string.kcal));
                break;
            case Step:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                binding.barchart.txtUnit.setText(activity.getString(R.string.steps).toLowerCase());
                break;
            // Heart rate keeps its display text after the avg word.
            case Hr:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                binding.barchart.txtUnit.setText(activity.getString(R.string.bpm));
                break;
            case Speed:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                // A STEPPER uses the ft_h or m_h pair; other machines use mph or km_h.
                if (machineType.equals(MachineType.STEPPER)) {
                    binding.barchart.txtUnit.setText(Global.getUnitType() ? activity.getString(R.string.ft_h) : activity.getString(R.string.m_h));
                } else {
                    binding.barchart.txtUnit.setText(Global.getUnitType() ? activity.getString(R.string.mph) : activity.getString(R.string.km_h));
                }
                break;
            // METs use the met string rather than the display text, and show no unit.
            case Mets:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(R.string.met));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(R.string.met));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(R.string.met));
                }
                binding.barchart.txtUnit.setText("");
                break;
            case Pace:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                // Rowers show pace per 500 yards or 500 m; other machines show it per mile or km.
                if (machineType.equals(MachineType.ROWER)) {
                    binding.barchart.txtUnit.setText(Global.getUnitType() ? activity.getString(R.string.min_500_yard) : activity.getString(R.string.min_500m));
                } else {
                    binding.barchart.txtUnit.setText(Global.getUnitType() ? activity.getString(R.string.min_mi) : activity.getString(R.string.min_km));
                }
                break;
            case Cadence:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                // Rowers use the spm02 string; other machines use spm.
                if (machineType == MachineType.ROWER) {
                    binding.barchart.txtUnit.setText(activity.getString(R.string.spm02));
                } else {
                    binding.barchart.txtUnit.setText(activity.getString(R.string.spm));
                }
                break;
            case Power:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                binding.barchart.txtUnit.setText(activity.getString(R.string.watts));
                break;
            case Level:
                if (binding.rdbDaily.isChecked()) { //Daily
                    binding.barchart.txtTitle.setText(activity.getString(R.string.daily_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else if (binding.rdbWeekly.isChecked()) { //Weekly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.weekly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                } else { //Monthly
                    binding.barchart.txtTitle.setText(activity.getString(R.string.monthly_04_title) + " " + activity.getString(R.string.avg) + " " + activity.getString(trendsType.getDisplayTextId()));
                }
                // Level shows no unit.
                binding.barchart.txtUnit.setText("");
                break;
        }
    }

    /**
     * Runs when the RadioGroup selection changes. Each of the three buttons reloads the chart from
     * its own list and then refreshes the title and unit, and both steps read the newly checked
     * button.
     */
    private final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
            // This will get the radiobutton that has changed in its check state
            if (checkedId == -1) {
                // The check was cleared, so the chart is left as is.
                return; //happens when the check is cleared
            }
            RadioButton checkedRadioButton = group.findViewById(checkedId);
            // This puts the value (true/false) into the variable
            boolean isChecked = checkedRadioButton.isChecked();
            // If the radiobutton that has changed in check state is now checked...
            if (!isChecked) {
                // A button that is reported but not checked leaves the chart unchanged.
                return;
            }
            // Any other id does nothing.
            switch (checkedId) {
                // The switch statement allows to check each radiobutton for a match
                case R.id.rdbDaily: //Daily
                    setList(trendsData.getLstDaily());
                    setTitleAndUnit();
                    break;
                case R.id.rdbWeekly: //Weekly
                    setList(trendsData.getLstWeekly());
                    setTitleAndUnit();
                    break;
                case R.id.rdbMonthly: //Monthly
                    setList(trendsData.getLstMonthly());
                    setTitleAndUnit();
                    break;
            }
        }
    };
}
