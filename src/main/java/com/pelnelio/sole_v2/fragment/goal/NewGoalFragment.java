/*
 * Builds the form for creating an exercise goal from three radio groups (time frame, machine,
 * stat) plus an amount field, and submits it to the server. Each group's listener changes which
 * stat options are visible, the labels, and then calls setMaxMinUnit, which recomputes the amount
 * hint and the shared max field from the current checked ids. check_amount compares the typed
 * amount against that max, both on focus loss and before submitting. addGoalData maps the checked
 * ids to request strings, converts imperial amounts to metric, and sends the goal. If the server
 * reports that the goal already exists, the user can apply the value to that goal through
 * editGoalData instead.
 */
package com.pelnelio.sole_v2.fragment.goal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.GoalData;
import com.pelnelio.sole_v2.databinding.FragmentNewGoalBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.GoalTimeFrameType;
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType;

import io.github.mrherintsoahasina.flextools.FlexRadioGroup;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.commons.lang3.text.WordUtils;

import timber.log.Timber;

public class NewGoalFragment extends BaseFragment implements View.OnFocusChangeListener {

    /**
     * True only when the last onCreateView inflated a new binding; initViews reads it so listeners
     * and default selections are set up once, not again each time a cached view is reused.
     */
    private boolean isCreateBinding = false;
    private FragmentNewGoalBinding binding;
    /**
     * max is the inclusive upper bound that check_amount enforces; it starts at 0 and is rewritten
     * by setMaxMinUnit whenever a stat or time frame is checked, so it always reflects the latest
     * checked combination.
     */
    private int max = 0, min = 0;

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
        // The binding is cached across view recreation, so its root may still be attached to an
        // old parent; it is detached first because a view that already has a parent cannot be
        // returned and added again, and endViewTransition releases any pending transition still
        // holding it.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (null != parent) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        // A new binding is inflated only once; later calls return the cached root, keeping the
        // user's selections and entered amount.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_goal, container, false);
            isCreateBinding = true;
        } else isCreateBinding = false;
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Runs before the early return so the status bar spacer is sized on every view creation,
        // including when the binding is reused.
        setStatusBarViewHeight(binding.statusBarHeight);

        // A reused binding already has its listeners and defaults, and running the rest again
        // would reset the user's choices to weekly/treadmill/kilometers.
        if (!isCreateBinding) return;

        binding.cancel.setOnClickListener(this);
        binding.set.setOnClickListener(this);

        binding.goalPicker.setInteger(true);

        binding.edtAmount.setOnFocusChangeListener(this);
        // Pressing Done validates the amount; returning false leaves the event unconsumed, so the
        // editor's default Done handling still runs.
        binding.edtAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    check_amount();
                }
                return false;
            }
        });

        // The weight stat option is labeled pounds when Global.getUnitType() is true, otherwise
        // the kilograms string with its first letter capitalized.
        if (Global.getUnitType()) {
            binding.pounds.setText(R.string.pounds);
        } else {
            binding.pounds.setText(WordUtils.capitalize(activity.getString(R.string.kilograms)));
        }

        // Daily active time is entered in minutes and weekly or monthly in hours, which is why the
        // label changes here and why addGoalData multiplies non-daily values by 60.
        binding.groupTimeFrame.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlexRadioGroup flexRadioGroup, int checkedId) {
                // The group reports -1 when its check is cleared, so there is no button to look
                // up.
                if (checkedId == -1) {
                    // No items selected
                    return;
                }
                RadioButton checkedRadioButton = (RadioButton) flexRadioGroup.findViewById(checkedId);
                // Only a newly checked button should trigger relabeling and a new max.
                boolean isChecked = checkedRadioButton.isChecked();
                if (!isChecked) return;
                switch (checkedId) {
                    case R.id.daily:
                        binding.activeHours.setText(activity.getString(R.string.active_minutes));
                        break;
                    case R.id.weekly:
                    case R.id.monthly:
                        binding.activeHours.setText(activity.getString(R.string.active_hours));
                        break;
                    default:
                        break;
                }
                setMaxMinUnit();
            }
        });

        // Each machine shows only the stats that apply to it, then checks a default stat from the
        // visible set so groupStats never keeps a selection the user can no longer see.
        binding.groupMachine.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlexRadioGroup flexRadioGroup, int checkedId) {
                if (checkedId == -1) {
                    // No items selected
                    return;
                }
                RadioButton checkedRadioButton = (RadioButton) flexRadioGroup.findViewById(checkedId);
                boolean isChecked = checkedRadioButton.isChecked();
                if (!isChecked) return;
                // The distance label is reset to miles or kilometers first, so switching from the
                // stepper back to another machine undoes the feet/meters label set below.
                if (Global.getUnitType()) {
                    binding.kilometers.setText(R.string.miles);
                } else {
                    binding.kilometers.setText(R.string.kilometers);
                }
                // Stepper distance is measured in feet or meters instead of miles or kilometers.
                if (checkedId == binding.stepper.getId()) {
                    if (Global.getUnitType()) {
                        binding.kilometers.setText(R.string.feet);
                    } else {
                        binding.kilometers.setText(R.string.meters);
                    }
                }

                // For all machines only calories and activeHours remain, since neither is hidden
                // in any branch; activeHours becomes the default.
                if (checkedId == R.id.all) {
                    binding.kilometers.setVisibility(View.GONE);
                    binding.workouts.setVisibility(View.GONE);
                    binding.step.setVisibility(View.GONE);
                    binding.stroke.setVisibility(View.GONE);
                    binding.reps.setVisibility(View.GONE);
                    binding.sets.setVisibility(View.GONE);
                    binding.pounds.setVisibility(View.GONE);
                    binding.muscleGroupLayout.setVisibility(View.GONE);
                    // RadioButton.toggle only checks a button and never unchecks it, so this
                    // selects activeHours and fires the groupStats listener; if it was already
                    // checked nothing fires, which is why setMaxMinUnit is also called at the end.
                    binding.activeHours.toggle();
                    binding.muscleGroup.clearCheck();
                } else if (checkedId == R.id.stepper) {
                    binding.step.setVisibility(View.VISIBLE);
                    binding.stroke.setVisibility(View.GONE);
                    binding.kilometers.setVisibility(View.VISIBLE);
                    binding.workouts.setVisibility(View.VISIBLE);

                    binding.reps.setVisibility(View.GONE);
                    binding.sets.setVisibility(View.GONE);
                    binding.pounds.setVisibility(View.GONE);
                    binding.muscleGroupLayout.setVisibility(View.GONE);

                    binding.step.toggle();
                    // The muscle group only applies to srvo, so any earlier choice is cleared to
                    // keep it out of the next request.
                    binding.muscleGroup.clearCheck();

                } else if (checkedId == R.id.rower) {
                    binding.step.setVisibility(View.GONE);
                    binding.stroke.setVisibility(View.VISIBLE);
                    binding.kilometers.setVisibility(View.VISIBLE);
                    binding.workouts.setVisibility(View.VISIBLE);

                    binding.reps.setVisibility(View.GONE);
                    binding.sets.setVisibility(View.GONE);
                    binding.pounds.setVisibility(View.GONE);
                    binding.muscleGroupLayout.setVisibility(View.GONE);

                    binding.stroke.toggle();
                    binding.muscleGroup.clearCheck();

                } else if (checkedId == R.id.srvo) {
                    // srvo is the only machine that shows reps, sets, pounds and the muscle group
                    // row, and exerciseArms is checked so a muscle group is always sent with srvo
                    // goals.
                    binding.kilometers.setVisibility(View.GONE);
                    binding.workouts.setVisibility(View.VISIBLE);
                    binding.step.setVisibility(View.GONE);
                    binding.stroke.setVisibility(View.GONE);
                    binding.reps.setVisibility(View.VISIBLE);
                    binding.sets.setVisibility(View.VISIBLE);
                    binding.pounds.setVisibility(View.VISIBLE);
                    binding.muscleGroupLayout.setVisibility(View.VISIBLE);

                    binding.activeHours.toggle();
                    binding.exerciseArms.toggle();

                } else {
                    // Reached by treadmill, bike, elliptical and any other machine id: distance
                    // and workouts are shown and activeHours becomes the default stat.
                    binding.step.setVisibility(View.GONE);
                    binding.stroke.setVisibility(View.GONE);
                    binding.kilometers.setVisibility(View.VISIBLE);
                    binding.workouts.setVisibility(View.VISIBLE);

                    binding.reps.setVisibility(View.GONE);
                    binding.sets.setVisibility(View.GONE);
                    binding.pounds.setVisibility(View.GONE);
                    binding.muscleGroupLayout.setVisibility(View.GONE);

                    binding.activeHours.toggle();
                    binding.muscleGroup.clearCheck();
                }
                // The flex layout is asked to lay out again so the row wrapping follows the new
                // set of visible options.
                binding.groupStats.requestLayout();
                // Called directly as well as through the stats listener, because a toggle on an
                // already checked button does not fire that listener and the machine change can
                // still change the max.
                setMaxMinUnit();
            }
        });

        // Any change of stat only needs a new hint and max; visibility is managed by the machine
        // listener.
        binding.groupStats.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlexRadioGroup flexRadioGroup, int checkedId) {
                if (checkedId == -1) {
                    // No items selected
                    return;
                }
                RadioButton checkedRadioButton = (RadioButton) flexRadioGroup.findViewById(checkedId);
                boolean isChecked = checkedRadioButton.isChecked();
                if (!isChecked) return;
                setMaxMinUnit();
            }
        });

        // Order matters: the time frame is checked first so setMaxMinUnit has a time frame when
        // the machine listener runs; treadmill then checks activeHours, and kilometers replaces it
        // as the default stat.
        binding.weekly.toggle();
        binding.treadmill.toggle();
        binding.kilometers.toggle();

        if (Global.getUnitType()) {
            binding.kilometers.setText(R.string.miles);
        } else {
            binding.kilometers.setText(R.string.kilometers);
        }
        // Re-lays out the stats row once the initial visibility and labels are settled.
        binding.groupStats.requestLayout();
    }

    @Override
    public void onClick(View v) {
        // Cancel goes back without saving; Set submits only when check_amount accepts the amount.
        int id = v.getId();
        if (id == R.id.cancel) {// Cancel
            activity.onBackPressed();
        } else if (id == R.id.set) {// Set
            if (!check_amount()) return;

            addGoalData();
        }
    }

    /**
     * Reads the checked stat, time frame, machine and unit flag and sets both the amount hint and
     * max; if no time frame is checked the inner switch matches nothing and max keeps its previous
     * value. Example: kilometers on the stepper, weekly, with Global.getUnitType() true gives hint
     * target,ft and max 90000.
     */
    private void setMaxMinUnit() {
        switch (binding.groupStats.getCheckedRadioButtonId()) {
            case R.id.calories:
                // Hints are built as the target string, a comma and the unit string.
                binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.kcal));
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        max = 9999;
                        break;
                    case R.id.weekly:
                        max = 99999;
                        break;
                    case R.id.monthly:
                        max = 999999;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.kilometers:
                // Stepper distance uses ft or m; every other machine uses mi or km, with the
                // hint's unit chosen by Global.getUnitType().
                if (binding.groupMachine.getCheckedRadioButtonId() == R.id.stepper) {
                    if (Global.getUnitType()) {
                        binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.ft));
                    } else {
                        binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.m));
                    }
                } else {
                    if (Global.getUnitType()) {
                        binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.mi));
                    } else {
                        binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.km));
                    }
                }

                // Bounds are expressed in the entered unit, so the same time frame has different
                // limits for each unit: stepper daily is 9000 with Global.getUnitType() true and
                // 3000 otherwise.
                if (binding.groupMachine.getCheckedRadioButtonId() == R.id.stepper) {
                    switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                        case R.id.daily:
                            if (Global.getUnitType()) {
                                max = 9000;
                            } else {
                                max = 3000;
                            }
                            break;
                        case R.id.weekly:
                            if (Global.getUnitType()) {
                                max = 90000;
                            } else {
                                max = 30000;
                            }
                            break;
                        case R.id.monthly:
                            if (Global.getUnitType()) {
                                max = 300000;
                            } else {
                                max = 100000;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Non-stepper distance bounds: daily 1000 or 1600, weekly 10000 or 16000,
                    // monthly 50000 or 80000, the first value used when Global.getUnitType() is
                    // true.
                    switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                        case R.id.daily:
                            if (Global.getUnitType()) {
                                max = 1000;
                            } else {
                                max = 1600;
                            }
                            break;
                        case R.id.weekly:
                            if (Global.getUnitType()) {
                                max = 10000;
                            } else {
                                max = 16000;
                            }
                            break;
                        case R.id.monthly:
                            if (Global.getUnitType()) {
                                max = 50000;
                            } else {
                                max = 80000;
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.step:
                binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.steps).toLowerCase());
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        max = 99999;
                        break;
                    case R.id.weekly:
                        max = 999999;
                        break;
                    case R.id.monthly:
                        max = 9999999;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.stroke:
                binding.Amount.setHint(activity.getString(R.string.target));
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        max = 99999;
                        break;
                    case R.id.weekly:
                        max = 999999;
                        break;
                    case R.id.monthly:
                        max = 9999999;
                        break;
                    default:
                        break;
                }
                break;
            // The hint unit follows the time frame: daily limits are in minutes (1440 = 24 × 60),
            // weekly in hours (168 = 24 × 7) and monthly in hours (744 = 24 × 31).
            case R.id.activeHours:
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.min));
                        max = 1440;
                        break;
                    case R.id.weekly:
                        binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.hours));
                        max = 168;
                        break;
                    case R.id.monthly:
                        binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.hours));
                        max = 744;
                        break;
                    default:
                        break;
                }
                break;
            // The same numeric bounds apply in pounds and kilograms; only the hint's unit changes.
            case R.id.pounds:
                if (Global.getUnitType()) {
                    binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.pounds));
                } else {
                    binding.Amount.setHint(activity.getString(R.string.target) + "," + WordUtils.capitalize(activity.getString(R.string.kg)));
                }
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        max = 100;
                        break;
                    case R.id.weekly:
                        max = 1000;
                        break;
                    case R.id.monthly:
                        max = 5000;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.reps:
                binding.Amount.setHint(activity.getString(R.string.target));
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        max = 3000;
                        break;
                    case R.id.weekly:
                        max = 10000;
                        break;
                    case R.id.monthly:
                        max = 100000;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.sets:
                binding.Amount.setHint(activity.getString(R.string.target));
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        max = 100;
                        break;
                    case R.id.weekly:
                        max = 1000;
                        break;
                    case R.id.monthly:
                        max = 5000;
                        break;
                    default:
                        break;
                }
                break;
            case R.id.workouts:
                binding.Amount.setHint(activity.getString(R.string.target));
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        max = 999;
                        break;
                    case R.id.weekly:
                        max = 9999;
                        break;
                    case R.id.monthly:
                        max = 99999;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a new goal for the current member after mapping the checked ids to request values; any
     * group with an unmatched id leaves its value as an empty string.
     */
    private void addGoalData() {

        // Without a non-empty member uuid there is no member to attach the goal to, so a dialog is
        // shown and nothing is sent.
        if (Global.getMemberData() == null
                || Global.getMemberData().getSys_response_data() == null
                || Global.getMemberData().getSys_response_data().getGuseruuid() == null
                || Global.getMemberData().getSys_response_data().getGuseruuid().length() <= 0) {
            activity.showBaseDialog(activity.getString(R.string.no_member_information), activity.getString(R.string.confirm), null);
            return;
        }

        String catalog_type = "";
        // Machines are sent as numeric catalog codes, and the all-machines choice is sent as 99;
        // the same code is kept for a possible later edit.
        switch (binding.groupMachine.getCheckedRadioButtonId()) {
            case R.id.treadmill:
                catalog_type = "0";
                break;
            case R.id.bike:
                catalog_type = "1";
                break;
            case R.id.elliptical:
                catalog_type = "2";
                break;
            case R.id.stepper:
                catalog_type = "3";
                break;
            case R.id.rower:
                catalog_type = "4";
                break;
            case R.id.srvo:
                catalog_type = "5";
                break;
            case R.id.all:
                catalog_type = "99";
                break;
            default:
                break;
        }

        String time_frame = "";
        switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
            case R.id.daily:
                time_frame = GoalTimeFrameType.Daily.name();
                break;
            case R.id.weekly:
                time_frame = GoalTimeFrameType.Weekly.name();
                break;
            case R.id.monthly:
                time_frame = GoalTimeFrameType.Monthly.name();
                break;
            default:
                break;
        }

        String goal_type = "";
        switch (binding.groupStats.getCheckedRadioButtonId()) {
            case R.id.calories:
                goal_type = "Calories";
                break;
            case R.id.kilometers:
                goal_type = "Kilometers";
                break;
            case R.id.step:
                goal_type = "Step";
                break;
            case R.id.stroke:
                goal_type = "Stroke";
                break;
            case R.id.activeHours:
                goal_type = "Active Hours";
                break;
            case R.id.pounds:
                goal_type = "Pounds";
                break;
            case R.id.reps:
                goal_type = "Reps";
                break;
            case R.id.sets:
                goal_type = "Sets";
                break;
            case R.id.workouts:
                goal_type = "Workout";
                break;
            default:
                break;
        }

        // Stays null for every machine except srvo, or when no muscle group is checked.
        SrvoMuscleGroupType muscleGroup = null;
        if (binding.groupMachine.getCheckedRadioButtonId() == R.id.srvo) {
            switch (binding.muscleGroup.getCheckedRadioButtonId()) {
                case R.id.exerciseArms:
                    muscleGroup = SrvoMuscleGroupType.ARMS;
                    break;
                case R.id.exerciseCore:
                    muscleGroup = SrvoMuscleGroupType.CORE;
                    break;
                case R.id.exerciseLegs:
                    muscleGroup = SrvoMuscleGroupType.LEGS;
                    break;
                case R.id.exerciseShoulders:
                    muscleGroup = SrvoMuscleGroupType.SHOULDERS;
                    break;
                case R.id.exerciseChest:
                    muscleGroup = SrvoMuscleGroupType.CHEST;
                    break;
                case R.id.exerciseBack:
                    muscleGroup = SrvoMuscleGroupType.BACK;
                    break;
                case R.id.exerciseGlutes:
                    muscleGroup = SrvoMuscleGroupType.GLUTES;
                    break;

            }
        }

        float target_value = 0;

        try {
            // If parsing fails target_value stays 0 and the request still goes out with that
            // value.
            target_value = Float.parseFloat(binding.edtAmount.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Amounts are normalized before sending: non-daily active time is turned into minutes, so
        // a weekly entry of 10 becomes 600.0, and imperial distance or weight is converted to
        // metric; metric entries are sent as typed.
        switch (binding.groupStats.getCheckedRadioButtonId()) {
            case R.id.activeHours:
                // Only the daily goal is entered in minutes; other time frames are entered in hours
                switch (binding.groupTimeFrame.getCheckedRadioButtonId()) {
                    case R.id.daily:
                        break;
                    default:
                        target_value *= 60;
                        break;
                }
                break;
            case R.id.kilometers:
                if (Global.getUnitType()) {
                    // The converted string is parsed back into the float; if conversion or parsing
                    // fails the value from the first parse is sent unconverted.
                    try {
                        if (binding.groupMachine.getCheckedRadioButtonId() == R.id.stepper) {
                            target_value = Float.parseFloat(UnitConversion.getFtToM(binding.edtAmount.getText().toString().trim(), 7));
                        } else {
                            target_value = Float.parseFloat(UnitConversion.getKm(binding.edtAmount.getText().toString().trim(), 7));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.pounds:
                if (Global.getUnitType()) {
                    try {
                        target_value = Float.parseFloat(UnitConversion.getKg(binding.edtAmount.getText().toString().trim(), 7));
                    } catch (Exception e) {
                        Timber.e(e.fillInStackTrace());
                    }
                }
                break;
        }
        // Effectively final copies so the dialog lambda can pass the converted target and catalog
        // code to editGoalData; String.valueOf on a float turns 25 into 25.0.
        String finalTarget_value = String.valueOf(target_value);
        String finalCatalog_type = catalog_type;
        // Each callback path cancels this loading dialog before showing anything else.
        activity.showLoadDialog();
        // OkHttp runs these callbacks on a background thread, which is why the navigation steps
        // below are posted with runOnUiThread.
        Execute.getInstance().addGoalData(Global.getMemberData().getSys_response_data().getGuseruuid(), catalog_type, time_frame, goal_type, String.valueOf(target_value), muscleGroup, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Timber.e(exception.fillInStackTrace());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    activity.cancelLoadDialog();
                    // Unescapes a body whose nested objects arrive as JSON strings: the literal
                    // \r\n sequences and all backslashes are removed, then quotes around braces
                    // are dropped, so "data":"{\"a\":1}" becomes "data":{"a":1} and parses as an
                    // object.
                    String responseData = response.body().string().replace("\\r\\n", "").replace("\\", "").replace("\"{", "{").replace("}\"", "}");

                    GoalData goalData = null;

                    try {
                        goalData = GoalData.objectFromData(responseData);
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                    BasicData basicData = null;

                    // A body that cannot be parsed as GoalData is tried as BasicData, which is the
                    // shape the already-exists branch reads its goal number from.
                    if (goalData == null)
                        try {
                            basicData = BasicData.objectFromData(responseData);
                        } catch (Exception e) {
                            Timber.e(e.fillInStackTrace());
                        }

                    // && binds tighter than ||, so this succeeds when either parsed object reports
                    // code 1; the fragment is popped and the completion page opened, in that
                    // posted order.
                    if (goalData != null && goalData.getSys_response_message().getCode().equals("1")
                            || basicData != null && basicData.getSys_response_message().getCode().equals("1")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.onBackPressed();
                            }
                        });

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.changeFragmentManager.changePage(new NewGoalCompleteFragment());
                            }
                        });
                    } else if (goalData != null && goalData.getSys_response_message().getCode().equals("-2")) {
                        // Code -2 from GoalData shows the no-data message with the code appended.
                        activity.showBaseDialog(activity.getString(R.string.no_data) + " (" + goalData.getSys_response_message().getCode() + ")", activity.getString(R.string.confirm), null);
                    } else if (basicData != null && basicData.getSys_response_message() != null && TextUtils.equals(basicData.getSys_response_message().getErrorCode(), "1065")) {
                        // Error code 1065 means a goal already exists; Apply edits it, using
                        // sys_response_data as the goal number. basicData is reassigned above and
                        // so cannot be captured by the lambda, hence this final copy.
                        BasicData finalBasicData = basicData;
                        activity.showCustomDialog(activity.getString(R.string.goal_already_exists_title), activity.getString(R.string.goal_already_exists_msg), activity.getString(R.string.apply), (dialog, which) -> {
                            if (finalBasicData.getSys_response_data() != null) {
                                editGoalData(finalBasicData.getSys_response_data(), finalTarget_value, finalCatalog_type);
                            }
                        }, activity.getString(R.string.cancel), null);
                    } else if (goalData != null) {
                        // Any other code shows a generic set-goal error with the server code
                        // appended, taken from whichever object was parsed.
                        activity.showBaseDialog(activity.getString(R.string.set_goal_error) + " (" + goalData.getSys_response_message().getCode() + ")", activity.getString(R.string.confirm), null);
                    } else if (basicData != null) {
                        activity.showBaseDialog(activity.getString(R.string.set_goal_error) + " (" + basicData.getSys_response_message().getCode() + ")", activity.getString(R.string.confirm), null);
                    }
                } catch (Exception e) {
                    // Any exception here, such as a missing body or message, is shown as a network
                    // error.
                    Timber.e(e.fillInStackTrace());
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }

    /**
     * Updates an existing goal's target for the current member, after the same member check as
     * addGoalData; on code 1 the fragment is popped, otherwise an edit error with the code is
     * shown.
     */
    private void editGoalData(String goalNo, String target_value, String machine_id) {
        if (Global.getMemberData() == null
                || Global.getMemberData().getSys_response_data() == null
                || Global.getMemberData().getSys_response_data().getGuseruuid() == null
                || Global.getMemberData().getSys_response_data().getGuseruuid().length() <= 0) {
            activity.showBaseDialog(activity.getString(R.string.no_member_information), activity.getString(R.string.confirm), null);
            return;
        }
        activity.showLoadDialog();
        Execute.getInstance().editGoalData(Global.getMemberData().getSys_response_data().getGuseruuid(), goalNo, target_value, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Timber.e(exception.fillInStackTrace());
                activity.cancelLoadDialog();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    activity.cancelLoadDialog();
                    // Unlike the add path, the body is parsed without unescaping, and a parse
                    // failure falls through to the catch below.
                    GoalData goalData = GoalData.objectFromData(response.body().string());

                    if (goalData.getSys_response_message().getCode().equals("1")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.onBackPressed();
                            }
                        });
                    } else {
                        activity.showBaseDialog(activity.getString(R.string.edit_goal_error) + " (" + goalData.getSys_response_message().getCode() + ")", activity.getString(R.string.confirm), null);
                    }
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }

    /**
     * Validates only when the field loses focus with text in it; an emptied field has its error
     * and icons cleared, so the empty-amount error appears only when Done or Set is used.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        if (id == R.id.edtAmount) {
            if (!hasFocus) {
                if (binding.edtAmount.getText() != null) {
                    if (binding.edtAmount.getText().toString().trim().length() > 0) {
                        check_amount();
                    } else {
                        binding.Amount.setError(null);
                        binding.Amount.setErrorIconDrawable(null);
                        binding.Amount.setEndIconDrawable(null);
                    }
                }
            }
        }
    }

    /**
     * Returns true only for a non-empty amount whose integer value is at most max; equal to max
     * passes. Example: weekly calories gives max 99999, so 99999 passes and 100000 shows
     * amount_error followed by 99999.
     */
    private boolean check_amount() {
        // Whitespace-only input counts as empty because the text is trimmed first.
        if (binding.edtAmount.getText() == null || binding.edtAmount.getText().toString().trim().length() < 1) {
            binding.Amount.setErrorTextAppearance(R.style.error_appearance);
            binding.Amount.setError(activity.getString(R.string.amount_empty));
            binding.Amount.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        } else {
            if (Integer.parseInt(binding.edtAmount.getText().toString().trim()) > max) {
                binding.Amount.setErrorTextAppearance(R.style.error_appearance);
                binding.Amount.setError(activity.getString(R.string.amount_error) + " " + max);
                binding.Amount.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
                return false;
            } else {
                // On success the error and its icon are cleared and a check icon is shown in the
                // end icon slot instead.
                binding.Amount.setError(null);
                binding.Amount.setErrorIconDrawable(null);
                // custom end icon mode
                binding.Amount.setEndIconMode(-1);
                binding.Amount.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.check));
                return true;
            }
        }
    }
}
