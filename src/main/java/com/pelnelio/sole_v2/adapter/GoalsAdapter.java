/*
 * Binds a list of goal records to RecyclerView rows, each showing either a progress card, a "goal
 * reached" card or, when enabled, one extra trailing "to top" row. The adapter holds a GoalArrData
 * whose response list is the row source, and getItemCount adds one position for the extra row
 * while isShowToTopView is set. ViewHolder.setViews picks the section for each position:
 * setItemView fills labels, unit-converted values, the remaining amount and two stacked pie
 * charts, and setReachedView fills the reached message and its button. That button runs
 * updateStrike, which sends a request through Execute, writes the returned record into the shared
 * list and redraws the row on the UI thread.
 */
package com.pelnelio.sole_v2.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.GoalArrData;
import com.pelnelio.sole_v2.data.json.GoalData;
import com.pelnelio.sole_v2.data.json.GoalData.SysResponseDataBean;
import com.pelnelio.sole_v2.databinding.AdapterGoalsBinding;
import com.pelnelio.sole_v2.listener.OnItemClickListener;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.GoalTargetNameType;
import com.pelnelio.sole_v2.type.GoalTimeFrameType;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.commons.lang3.text.WordUtils;

import timber.log.Timber;

/**
 * Positions 0 to size-1 map straight to indexes in mainData's response list; when the extra row is
 * on, position size has no data entry and is handled only by setToTopView.
 */
public class GoalsAdapter extends RecyclerView.Adapter<GoalsAdapter.ViewHolder>
{
    private final String TAG = "GoalsAdapter";

    /**
     * Declared as an inner class so every holder reads the adapter's mainData, isShowToTopView,
     * listeners and activity directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Generated binding for R.layout.adapter_goals; every view of the row, in all three
         * sections, is reached through it.
         */
        private AdapterGoalsBinding binding;

        public ViewHolder(final AdapterGoalsBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;
        }


        /**
         * Called from onBindViewHolder for each bind. Holders are recycled, so every visibility
         * this row depends on is set again here rather than left from a previous position.
         */
        private void setViews(final int pos)
        {
            if (pos == 3)
            {
                Timber.d("");
            }

            // Only the first row shows the list heading; all later rows hide it.
            if (pos == 0)
            {
                binding.goalTitle.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.goalTitle.setVisibility(View.GONE);
            }

            // All three sections start hidden so a recycled holder never keeps the section of the
            // row it showed before.
            binding.item.setVisibility(View.GONE);
            binding.reached.setVisibility(View.GONE);
            binding.toTop.setVisibility(View.GONE);


            // With the flag on, the last position is the extra row. Example: 3 goals give a count
            // of 4, so pos 3 takes this branch and reads no data entry.
            if (isShowToTopView && getItemCount() > 0 && pos == getItemCount() - 1)
            {
                setToTopView(pos);
            }
            else
            {
                // Both the progress card and the reached card are filled every time;
                // showReachedView below only decides which of the two is visible.
                setItemView(pos);
                setReachedView(pos);


                // check reach
                float finishRate = 0f;
                SysResponseDataBean sysResponseDataBean = mainData.getSys_response_data().get(pos);
                try {
                    finishRate = Float.parseFloat(sysResponseDataBean.getFinish_rate());
                }catch (Exception e){
                    Timber.e(e.fillInStackTrace());
                }


                // Reset to the progress card first. The reached card needs a rate of at least 100
                // and strikes_value exactly "0": rate "100" with "0" shows it, rate "100" with "2"
                // does not.
                showReachedView(false);
                if (finishRate >= 100f && sysResponseDataBean.getStrikes_value() != null && sysResponseDataBean.getStrikes_value().equals("0"))
                {
                    showReachedView(true);
                }
            }
        }


        /**
         * pos here equals the data size, so the to-top listener receives the index of the extra
         * row, not of a goal.
         */
        private void setToTopView(final int pos)
        {
            if (getItemCount() > 1)
            {
                binding.toTop.setVisibility(View.VISIBLE);
            }

            binding.toTop.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    toTopOnItemClickListener.onClick(pos);
                }
            });
        }


        /**
         * Fills the progress card from entry pos. Also called again from updateStrike after the
         * entry is replaced, so it must rebuild every label from the current list entry.
         */
        private void setItemView(final int pos)
        {
            // data
            SysResponseDataBean sysResponseDataBean = mainData.getSys_response_data().get(pos);

            MachineType currentMachineType = TypeTool.apiCatalogTypeToMachineType(sysResponseDataBean.getCatalog_type());
            GoalTimeFrameType timeFrame = sysResponseDataBean.getTime_frame();
            GoalTargetNameType targetNameType = TypeTool.apiStringToGoalTargetNameType(sysResponseDataBean.getTarget_name());
            SrvoMuscleGroupType srvoMuscleGroupType = sysResponseDataBean.getSrvoMuscleGroupType();

            // Built as time-frame title, then muscle group, then unit word, each of the first two
            // followed by a space; a part whose value is null is skipped.
            StringBuilder name = new StringBuilder();

            if (timeFrame != null){
                switch (timeFrame){
                    case Daily:
                        name.append(binding.getRoot().getContext().getString(R.string.daily_03_title));
                        break;
                    case Weekly:
                        name.append(binding.getRoot().getContext().getString(R.string.weekly_03_title));
                        break;
                    case Monthly:
                        name.append(binding.getRoot().getContext().getString(R.string.monthly_03_title));
                        break;
                }
                name.append(" ");
            }

            if (srvoMuscleGroupType != null){
                name.append(binding.getRoot().getContext().getString(srvoMuscleGroupType.getStringId()));
                name.append(" ");
            }


            // The unit word is added only when time frame, target name and machine type are all
            // known; the time-frame and muscle-group parts above can still appear without it.
            if (timeFrame != null && targetNameType != null && currentMachineType != null)
            {
                // append
                switch (targetNameType)
                {
                    case KILOMETERS:
                        // Stepper distance uses feet or meters, every other machine uses miles or
                        // kilometers, chosen by Global.getUnitType(); this matches the two
                        // conversions applied to finishValue and target below.
                        switch (currentMachineType)
                        {
                            case STEPPER:
                                if (Global.getUnitType())
                                {
                                    name.append(binding.getRoot().getContext().getString(R.string.feet));
                                }
                                else
                                {
                                    name.append(binding.getRoot().getContext().getString(R.string.meters));
                                }

                                break;
                            default:
                                if (Global.getUnitType())
                                {
                                    name.append(binding.getRoot().getContext().getString(R.string.miles));

                                }
                                else
                                {
                                    name.append(binding.getRoot().getContext().getString(R.string.kilometers));
                                }

                                break;
                        }

                        break;

                    case ACTIVE_HOURS:
                        // Daily active time is labelled in minutes and longer frames in hours,
                        // matching the division by 60 applied to the values further down.
                        switch (timeFrame)
                        {
                            case Daily:
                                name.append(binding.getRoot().getContext().getString(R.string.minutes));
                                break;
                            default:
                                name.append(binding.getRoot().getContext().getString(R.string.hours02));
                                break;
                        }
                        break;
                    case WORKOUT:
                        name.append(binding.getRoot().getContext().getString(R.string.workouts));
                        break;
                    case CALORIES:
                        name.append(binding.getRoot().getContext().getString(R.string.calories));
                        break;
                    case REPS:
                        name.append(binding.getRoot().getContext().getString(R.string.reps_01));
                        break;
                    case SETS:
                        name.append(binding.getRoot().getContext().getString(R.string.sets02));
                        break;
                    case POUNDS:
                        if (Global.getUnitType())
                        {
                            // Only the pounds string goes through WordUtils.capitalize, which
                            // upper-cases the first letter of each word.
                            name.append(WordUtils.capitalize(binding.getRoot().getContext().getString(R.string.pounds)));
                        }
                        else
                        {
                            name.append(binding.getRoot().getContext().getString(R.string.kilograms));
                        }

                        break;
                }
            }
            binding.name.setText(name.toString());

            // Tag hidden and date label reduced to the prefix until a date is parsed, so a
            // recycled row never keeps an old tag or date.
            binding.statusTag.setVisibility(View.GONE);
            binding.setDate.setText(binding.getRoot().getContext().getString(R.string.set_on) + " ");

            String date_str = null;

            // Compared after toUpperCase, so both "y" and "Y" pick update_date; any other value or
            // null falls back to create_date.
            if (sysResponseDataBean.getIs_edited() != null && sysResponseDataBean.getIs_edited().toUpperCase().equals("Y"))
            {
                date_str = sysResponseDataBean.getUpdate_date();
            }
            else
            {
                date_str = sysResponseDataBean.getCreate_date();
            }

            // If the string is null or CalendarTool returns null, the row keeps just the "set on "
            // text and no status tag.
            if(date_str != null){

                Date date = CalendarTool.transformStrToDate(date_str);
                if(date != null){

                    // status
                    if (sysResponseDataBean.getIs_edited() != null && sysResponseDataBean.getIs_edited().toUpperCase().equals("Y"))
                    {
                        binding.statusTag.setVisibility(View.VISIBLE);
                        binding.statusTag.setText(R.string.edited_exclamation);
                        binding.statusTag.setBackgroundResource(R.drawable.bg_corner12_mango_ff8d30);
                    }
                    else
                    {
                        binding.statusTag.setVisibility(View.VISIBLE);
                        binding.statusTag.setText(R.string.new_exclamation);
                        binding.statusTag.setBackgroundResource(R.drawable.bg_corner12_green_38b573);
                    }

                    binding.setDate.setText(binding.getRoot().getContext().getString(R.string.set_on) + " " + CalendarTool.getDateToDateStr11(date));
                }
            }

            // machine
            StringBuilder machine = new StringBuilder();
            if (currentMachineType != null)
            {
                switch (currentMachineType)
                {
                    case STEPPER:
                        machine.append(binding.getRoot().getContext().getString(R.string.stepper));
                        break;
                    case TREADMILL:
                        machine.append(binding.getRoot().getContext().getString(R.string.treadmill));
                        break;
                    case BIKE:
                        machine.append(binding.getRoot().getContext().getString(R.string.bike));
                        break;
                    case ELLIPTICAL:
                        machine.append(binding.getRoot().getContext().getString(R.string.elliptical));
                        break;
                    case ROWER:
                        machine.append(binding.getRoot().getContext().getString(R.string.rower));
                        break;
                    case SRVO:
                        machine.append(binding.getRoot().getContext().getString(R.string.srvo));
                        break;
                    case ALL:
                        machine.append(binding.getRoot().getContext().getString(R.string.all));
                        break;
                }
            }
            binding.machine.setText(machine.toString());

            // completed
            double finishValue = 0;
            // FLOOR keeps the whole number at or below the value: 12.7 is shown as "12".
            DecimalFormat formatter = new DecimalFormat("#0");
            formatter.setRoundingMode(RoundingMode.FLOOR);

            try
            {
                finishValue = Double.parseDouble(sysResponseDataBean.getFinish_value());
            }
            catch (Exception e)
            {
                Timber.e(e.fillInStackTrace());
            }

            // On a true unit type the raw finish_value string goes through UnitConversion and is
            // parsed again; if that fails, finishValue keeps the unconverted number from the first
            // parse.
            if (targetNameType == GoalTargetNameType.KILOMETERS && Global.getUnitType())
            {
                if (currentMachineType == MachineType.STEPPER)  // M to FT
                {
                    try
                    {
                        finishValue = Double.parseDouble(UnitConversion.getM_ToFt(sysResponseDataBean.getFinish_value()));
                    }
                    catch (Exception e)
                    {
                        Timber.e(e.fillInStackTrace());
                    }
                }
                else    // KM to MI
                {
                    try
                    {
                        finishValue = Double.parseDouble(UnitConversion.getMi(sysResponseDataBean.getFinish_value()));
                    }
                    catch (Exception e)
                    {
                        Timber.e(e.fillInStackTrace());
                    }
                }
            }

            // ACTIVE_HOURS: minutes to hours unless daily
            if (targetNameType == GoalTargetNameType.ACTIVE_HOURS && timeFrame != GoalTimeFrameType.Daily)
            {
                // Example for a weekly goal: 150 minutes becomes 2.5, which the FLOOR formatter
                // shows as "2".
                finishValue = finishValue / 60.0f;
            }

            // The three conversions depend on different target names, so at most one of them
            // changes finishValue.
            if (targetNameType == GoalTargetNameType.POUNDS && Global.getUnitType())
            {
                try
                {
                    finishValue = Double.parseDouble(UnitConversion.getLb(sysResponseDataBean.getFinish_value()));
                }
                catch (Exception e)
                {
                    Timber.e(e.fillInStackTrace());
                }
            }

            // Only an exact "100" string switches to HALF_UP, so 9.6 shows as "10" rather than
            // "9"; any other rate text keeps FLOOR.
            if (sysResponseDataBean.getFinish_rate().equals("100"))
            {
                formatter.setRoundingMode(RoundingMode.HALF_UP);
                binding.completeValue.setText(formatter.format(finishValue));
            }
            else
            {
                binding.completeValue.setText(formatter.format(finishValue));
            }



            // Cleared first so a target name not in the switch leaves the title blank instead of
            // an old one.
            binding.completeTitle.setText("");
            if (targetNameType != null)
            {
                switch (targetNameType)
                {
                    case KILOMETERS:
                        binding.completeTitle.setText(R.string.covered);
                        break;
                    case ACTIVE_HOURS:
                        binding.completeTitle.setText(R.string.reach);
                        break;
                    case WORKOUT:
                    case REPS:
                    case SETS:
                    case POUNDS:
                    case STROKE:
                    case STEP:
                        binding.completeTitle.setText(R.string.completed);
                        break;
                    case CALORIES:
                        binding.completeTitle.setText(R.string.burnt);
                        break;
                }
            }

            // left time
            int leftTime = 0;
            // Left time defaults to 0 when the field is missing or not an integer.
            try
            {
                leftTime = Integer.parseInt(sysResponseDataBean.getLeft_time());
            }
            catch (Exception e)
            {
                Timber.e(e.fillInStackTrace());
            }
            StringBuilder timeUnit = new StringBuilder();
            timeUnit.append(leftTime);
            timeUnit.append(" ");

            // Daily goals count hours left and longer frames days: "5" gives "5 hours" daily and
            // "5 days" weekly; a null frame gives just "5 ".
            if (timeFrame != null)
            {
                if (timeFrame == GoalTimeFrameType.Daily)
                {
                    timeUnit.append(binding.getRoot().getContext().getString(R.string.hours));
                }
                else
                {
                    timeUnit.append(binding.getRoot().getContext().getString(R.string.days));
                }
            }
            binding.leftTimeValue.setText(timeUnit.toString());
            binding.leftTimeTitle.setText(R.string.left);

            // strikes
            int strikesTimes = 0;
            // A missing or bad strikes_times shows "0x"; "3" shows "3x".
            try
            {
                strikesTimes = Integer.parseInt(sysResponseDataBean.getStrikes_times());
            }
            catch (Exception e)
            {
                Timber.e(e.fillInStackTrace());
            }
            binding.strikesValue.setText(strikesTimes + "x");
            binding.strikesTitle.setText(R.string.strikes);




            // pie chart
            double percent = 0;
            // The same finish_rate drives the percentage text and the chart; a parse failure gives
            // 0% and an empty ring.
            try
            {
                percent = Double.parseDouble(sysResponseDataBean.getFinish_rate());
            }
            catch (Exception e)
            {
                Timber.e(e.fillInStackTrace());
            }

            formatter = new DecimalFormat("#0");
            formatter.setRoundingMode(RoundingMode.HALF_UP);
            binding.percentage.setText(formatter.format(percent) + "%");

            // The full background ring is set before the progress ring drawn over it.
            setPieChartBg();
            setPieChart(BigDecimal.valueOf(percent).floatValue());




            // button
            binding.edit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    editOnItemClickListener.onClick(pos);
                }
            });

            // left
            double target = 0;
            // The target goes through the same unit and minutes-to-hours conversions as
            // finishValue so the remaining amount is computed in one unit.
            try
            {
                target = Double.parseDouble(sysResponseDataBean.getTarget_value());
            }
            catch (Exception e)
            {
                Timber.e(e.fillInStackTrace());
            }

            if (targetNameType == GoalTargetNameType.KILOMETERS && Global.getUnitType())
            {
                if (currentMachineType == MachineType.STEPPER)  // M to FT
                {
                    try
                    {
                        target = Double.parseDouble(UnitConversion.getM_ToFt(sysResponseDataBean.getTarget_value()));
                    }
                    catch (Exception e)
                    {
                        Timber.e(e.fillInStackTrace());
                    }
                }
                else    //  KM to MI
                {
                    try
                    {
                        target = Double.parseDouble(UnitConversion.getMi(sysResponseDataBean.getTarget_value()));
                    }
                    catch (Exception e)
                    {
                        Timber.e(e.fillInStackTrace());
                    }
                }
            }

            // ACTIVE_HOURS: minutes to hours unless daily
            if (targetNameType == GoalTargetNameType.ACTIVE_HOURS && timeFrame != GoalTimeFrameType.Daily)
            {
                target = target / 60.0f;
            }

            if (targetNameType == GoalTargetNameType.POUNDS && Global.getUnitType())
            {
                try
                {
                    target = Double.parseDouble(UnitConversion.getLb(sysResponseDataBean.getTarget_value()));
                }
                catch (Exception e)
                {
                    Timber.e(e.fillInStackTrace());
                }
            }


            formatter.setRoundingMode(RoundingMode.HALF_UP);
            // Rate "100" shows 0 left and rate "0" shows the whole target; otherwise the rounded
            // target minus the truncated finish value. Example: target 10.4 formats to "10",
            // finishValue 3.6 casts to 3, giving "7".
            if (sysResponseDataBean.getFinish_rate().equals("100"))
            {
                binding.leftValue.setText("0");
            }
            else if(sysResponseDataBean.getFinish_rate().equals("0"))
            {
                binding.leftValue.setText(formatter.format(target));
            }
            else
            {
                binding.leftValue.setText(String.valueOf(Integer.parseInt(formatter.format(target)) - (int) finishValue));
            }

            // Cleared first, as with the completed title, for target names not covered by the
            // switch.
            binding.leftTitle.setText("");
            if (targetNameType != null)
            {
                switch (targetNameType)
                {
                    case KILOMETERS:
                    case REPS:
                    case SETS:
                    case POUNDS:
                        binding.leftTitle.setText(R.string.to_go);
                        break;
                    case ACTIVE_HOURS:
                        binding.leftTitle.setText(R.string.to_endure);
                        break;
                    case WORKOUT:
                    case STROKE:
                    case STEP:
                        binding.leftTitle.setText(R.string.ahead);
                        break;
                    case CALORIES:
                        binding.leftTitle.setText(R.string.to_burn);
                        break;
                }
            }
        }


        /**
         * Draws a single 100 slice in a light color as a full ring track. Chart settings match
         * setPieChart exactly so the progress arc lies on this ring; a hole radius of 92 leaves a
         * thin band.
         */
        private void setPieChartBg()
        {
            binding.pieChartBg.setExtraOffsets(-6.f, -6.f, -6.f, -6.f);
            binding.pieChartBg.setRotationAngle(270f);
            binding.pieChartBg.setUsePercentValues(false);
            binding.pieChartBg.getLegend().setEnabled(false);
            binding.pieChartBg.getDescription().setEnabled(false);
            binding.pieChartBg.setDrawHoleEnabled(true);
            binding.pieChartBg.setDrawCenterText(false);
            binding.pieChartBg.setCenterTextSize(10f);
            binding.pieChartBg.setHoleRadius(92f);
            binding.pieChartBg.setRotationEnabled(false);
            binding.pieChartBg.setHighlightPerTapEnabled(false);

            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(100));

            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white_f6f6f6));

            PieDataSet set = new PieDataSet(entries, "");
            set.setColors(colors);

            PieData data = new PieData(set);
            data.setDrawValues(false);
            binding.pieChartBg.setData(data);

            // undo all highlights
            binding.pieChartBg.highlightValues(null);
            binding.pieChartBg.invalidate();
        }

        /**
         * Draws the progress arc as a red slice plus a transparent remainder. Example: 37.5 gives
         * slices 37.5 and 62.5, so 37.5% of the ring is red.
         */
        private void setPieChart(float percentage)
        {
            binding.pieChart.setExtraOffsets(-6.f, -6.f, -6.f, -6.f);
            binding.pieChart.setRotationAngle(270f);
            binding.pieChart.setUsePercentValues(false);
            binding.pieChart.getLegend().setEnabled(false);
            binding.pieChart.getDescription().setEnabled(false);
            binding.pieChart.setDrawHoleEnabled(true);
            binding.pieChart.setDrawCenterText(false);
            binding.pieChart.setCenterTextSize(10f);
            binding.pieChart.setHoleRadius(92f);
            binding.pieChart.setRotationEnabled(false);
            binding.pieChart.setHighlightPerTapEnabled(false);

            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(percentage));
            // At 100 or above only the red slice is added and it fills the whole ring; the
            // transparent color then has no slice to apply to.
            if (!(percentage >= 100))
            {
                entries.add(new PieEntry(100 - percentage));
            }

            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red_9d2227));
            colors.add(Color.TRANSPARENT);

            PieDataSet set = new PieDataSet(entries, "");
            set.setColors(colors);

            PieData data = new PieData(set);
            data.setDrawValues(false);
            binding.pieChart.setData(data);

            // undo all highlights
            binding.pieChart.highlightValues(null);
            binding.pieChart.invalidate();
        }



        /**
         * Builds the reached message: time-frame word, a target word for kilometers, active hours,
         * workouts or calories only, then the goal text and, on a new line, the reached text. It
         * also puts the button back into its idle state.
         */
        private void setReachedView(final int pos)
        {
            showProcessingBtn(false);
            // data
            SysResponseDataBean sysResponseDataBean = mainData.getSys_response_data().get(pos);

            StringBuilder machine = new StringBuilder();
            GoalTimeFrameType timeFramePeriodType = sysResponseDataBean.getTime_frame();
            if (timeFramePeriodType != null)
            {
                switch (timeFramePeriodType)
                {
                    case Daily:
                        machine.append(binding.getRoot().getContext().getString(R.string.daily));
                        break;
                    case Weekly:
                        machine.append(binding.getRoot().getContext().getString(R.string.weekly));
                        break;
                    case Monthly:
                        machine.append(binding.getRoot().getContext().getString(R.string.monthly));
                        break;
                }
                machine.append(" ");
            }

            GoalTargetNameType targetNameType = TypeTool.apiStringToGoalTargetNameType(sysResponseDataBean.getTarget_name());
            if (targetNameType != null)
            {
                switch (targetNameType)
                {
                    case KILOMETERS:
                        machine.append(binding.getRoot().getContext().getString(R.string.kilometers));
                        break;
                    case ACTIVE_HOURS:
                        machine.append(binding.getRoot().getContext().getString(R.string.active_hours));
                        break;
                    case WORKOUT:
                        machine.append(binding.getRoot().getContext().getString(R.string.workouts));
                        break;
                    case CALORIES:
                        machine.append(binding.getRoot().getContext().getString(R.string.calories));
                        break;

                }
                machine.append(" ");
            }
            machine.append(binding.getRoot().getContext().getString(R.string.goal));
            machine.append("\n");
            machine.append(binding.getRoot().getContext().getString(R.string.reached_exclamation));
            binding.reachedMsg.setText(machine.toString());


            // The reached button sends the strike update for this position.
            binding.yay.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    updateStrike(pos);
                }
            });
        }

        /**
         * The progress card and the reached card are always opposite: one visible, the other gone.
         */
        private void showReachedView(final boolean show)
        {
            binding.item.setVisibility(show ? View.GONE : View.VISIBLE);
            binding.reached.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        /**
         * Posted to the row's root view so it can be called from OkHttp callback threads as well
         * as from bind. clearAnimation runs first so the spinner stops when hidden and never has
         * two animations started on it.
         */
        private void showProcessingBtn(final boolean show)
        {
            binding.getRoot().post(new Runnable()
            {
                @Override
                public void run()
                {
                    binding.processing.clearAnimation();
                    if (show)
                    {
                        binding.yayLayout.setVisibility(View.GONE);
                        binding.processingLayout.setVisibility(View.VISIBLE);

                        Animation circle_anim = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.anim_round_rotate);
                        circle_anim.setInterpolator(new LinearInterpolator());
                        binding.processing.startAnimation(circle_anim);
                    }
                    else
                    {
                        binding.yayLayout.setVisibility(View.VISIBLE);
                        binding.processingLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * Sends nothing unless member data, its response data and guseruuid exist, the list is
         * non-null, pos is in range, and the entry has a non-empty goal_no; a failed check returns
         * with no feedback.
         */
        private void updateStrike(final int pos)
        {
            if (null != Global.getMemberData())
            {
                if (null != Global.getMemberData().getSys_response_data())
                {
                    if (Global.getMemberData().getSys_response_data().getGuseruuid() != null)
                    {
                        if (mainData.getSys_response_data() != null && pos >= 0 && pos < mainData.getSys_response_data().size())
                        {
                            SysResponseDataBean sysResponseDataBean = mainData.getSys_response_data().get(pos);

                            if (null != sysResponseDataBean)
                            {
                                if (sysResponseDataBean.getGoal_no() != null && sysResponseDataBean.getGoal_no().length() > 0)
                                {
                                    // The spinner replaces the reached button for the whole
                                    // request and is hidden again in both callbacks.
                                    showProcessingBtn(true);

                                    Execute.getInstance().updateStrike(Global.getMemberData().getSys_response_data().getGuseruuid(), sysResponseDataBean.getGoal_no(), "1", new Callback()
                                    {
                                        @Override
                                        public void onFailure(Call call, IOException e)
                                        {
                                            Log.e(TAG, "updateStrike -> onFailure Exception=" + e.toString());
                                            Timber.e(e.fillInStackTrace());

                                            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                            showProcessingBtn(false);
                                        }

                                        @Override
                                        public void onResponse(Call call, Response response) throws IOException
                                        {
                                            try
                                            {
                                                // The spinner is hidden before parsing, so it is
                                                // cleared even if the body or parse throws.
                                                showProcessingBtn(false);
                                                String data = response.body().string();
                                                Log.d(TAG, "updateStrike -> onResponse data=" + data);
                                                GoalData goalData = GoalData.objectFromData(data);

                                                // Success needs message code "1" and a returned
                                                // record; any other reply changes nothing beyond
                                                // hiding the spinner.
                                                if (goalData.getSys_response_message().getCode().equals("1") && goalData.getSys_response_data() != null)
                                                {
                                                    // Replaces the entry in the shared list without any
                                                    // adapter notify call; this holder is redrawn
                                                    // directly through setItemView on the UI thread.
                                                    mainData.getSys_response_data().set(pos, goalData.getSys_response_data());

                                                    binding.getRoot().post(new Runnable()
                                                    {
                                                        @Override
                                                        public void run()
                                                        {
                                                            setItemView(pos);
                                                        }
                                                    });
                                                    // Switches this row back to the progress card, now
                                                    // filled from the updated record.
                                                    runYayAnimation();
                                                }
                                            }
                                            catch (Exception e)
                                            {
                                                Log.e(TAG, "updateStrike -> onResponse Exception" + e);
                                                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Posted so the section switch runs on the UI thread, after the setItemView post queued
         * just before it.
         */
        private void runYayAnimation()
        {
            binding.getRoot().post(() -> showReachedView(false));
        }
    }

    /**
     * Used by updateStrike for dialog strings and for showing error dialogs.
     */
    private final MainActivity activity;
    /**
     * When true, getItemCount reports one extra trailing position rendered as the to-top row.
     */
    private boolean isShowToTopView = false;
    /**
     * The same GoalArrData the caller passed in; holders read it on bind and updateStrike writes
     * into its list.
     */
    private final GoalArrData mainData;
    private final OnItemClickListener editOnItemClickListener;
    private final OnItemClickListener toTopOnItemClickListener;

    /**
     * Both listeners are used without null checks, so callers pass non-null listeners.
     */
    public GoalsAdapter(final MainActivity act, final GoalArrData data, OnItemClickListener editClickListener, OnItemClickListener toTopClickListener)
    {
        this.activity = act;
        this.mainData = data;
        this.editOnItemClickListener = editClickListener;
        this.toTopOnItemClickListener = toTopClickListener;
    }

    /**
     * Returns the adapter's own instance, so changes made through it reach the rows, but the
     * adapter is notified only by the caller.
     */
    public GoalArrData getMainData()
    {
        return mainData;
    }

    public boolean isShowToTopView()
    {
        return isShowToTopView;
    }

    public void setShowToTopView(boolean showToTopView)
    {
        // Returns early when the flag is unchanged, so no duplicate insert or remove is announced.
        if (isShowToTopView == showToTopView) return;

        // Order matters: the removal index is taken while the flag is still on, and the insertion
        // index after it is set. With 4 goals, turning on gives count 5 and inserts at 4; turning
        // off removes at 4 before the count drops to 4.
        if (isShowToTopView && getItemCount() > 0)
        {
            notifyItemRemoved(getItemCount() - 1);
        }

        isShowToTopView = showToTopView;
        if (isShowToTopView && getItemCount() > 0)
        {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    @NonNull
    @Override
    public GoalsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Every position, including the to-top row, inflates the same layout; attachToParent is
        // false because the RecyclerView adds the view itself.
        AdapterGoalsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_goals, parent, false);

        return new GoalsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalsAdapter.ViewHolder holder, int position)
    {
        // All per-row work, including choosing the to-top row, happens inside the holder.
        holder.setViews(position);
    }

    @Override
    public int getItemCount()
    {
        // A null or empty list gives 0 rows even with the flag on, so the to-top row never appears
        // without goals.
        if (null == mainData.getSys_response_data() || mainData.getSys_response_data().size() <= 0) return 0;

        if (isShowToTopView)
        {
            return mainData.getSys_response_data().size() + 1;
        }
        else
        {
            return mainData.getSys_response_data().size();
        }
    }




}
