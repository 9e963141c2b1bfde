/*
 * Edits or deletes one saved goal. The constructor receives the goal record, and the view setup
 * derives from its time frame, target name and catalog type a title, a "set on" date, a machine
 * label, a unit hint, the current target shown in the input, and the upper limit kept in max.
 * check_amount tests the input against that limit on keyboard Done, on focus loss and before
 * saving, and editGoalData converts the entry back to the stored unit before sending it. Deletion
 * first asks for confirmation. Both network calls show a loading dialog, need a non-empty member
 * user id from Global, and leave the screen when the server answers with code "1".
 */
package com.pelnelio.sole_v2.fragment.goal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.GoalData;
import com.pelnelio.sole_v2.databinding.FragmentEditGoalBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.GoalTargetNameType;
import com.pelnelio.sole_v2.type.GoalTimeFrameType;
import com.pelnelio.sole_v2.type.MachineType;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Acts as the focus listener of the amount field, so onFocusChange runs validation when that field
 * loses focus; the cancel, delete and save buttons pass this as their click listener, so their
 * taps arrive in onClick.
 */
public class EditGoalFragment extends BaseFragment implements View.OnFocusChangeListener {

    /**
     * Kept across view recreation, so the same inflated layout and its state are returned again
     * instead of being inflated anew.
     */
    private FragmentEditGoalBinding binding;
    /**
     * True only when the latest onCreateView inflated a new binding; initViews reads it to decide
     * whether listeners and texts still need to be set up.
     */
    private boolean isCreateBinding = false;

    /**
     * Goal record given at construction; every method reads its fields, and nothing here replaces
     * it.
     */
    private final GoalData.SysResponseDataBean mainData;

    /**
     * Upper bound for the amount in the unit shown to the user; written by setMaxMinUnit and read
     * by check_amount. It stays 0 when the target type or time frame matches no case, and then any
     * amount above 0 fails the check.
     */
    private int max = 0;

    public EditGoalFragment(GoalData.SysResponseDataBean data) {
        this.mainData = data;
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is recreated the kept root view is returned again, so it must first be
        // detached from its old parent, because Android refuses to add a view that already has
        // one; endViewTransition ends a pending removal transition so removeView takes effect at
        // once.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        // Inflate only the first time; afterwards the existing binding is reused and the flag is
        // cleared.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_goal, container, false);
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {

        //設置狀態欄的高度
        setStatusBarViewHeight(binding.statusBarHeight);

        // The status bar height is applied on every call, but with a reused binding the rest is
        // skipped, so listeners and texts set up earlier stay in place.
        if (!isCreateBinding) return;

        binding.cancel.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.save.setOnClickListener(this);

        // The edit pencil shown at the end of the field; check_amount and onFocusChange restore
        // this same icon after clearing an error.
        binding.Amount.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        binding.Amount.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
        binding.edtAmount.setOnFocusChangeListener(this);
        // Pressing Done only validates and shows any error; returning false leaves the action
        // unconsumed, so the default keyboard handling still runs.
        binding.edtAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    check_amount();
                }
                return false;
            }
        });

        // All three types are looked up from API strings and any of them may be null, which leaves
        // the matching part of a label empty.
        GoalTimeFrameType timeFrameType = mainData.getTime_frame();
        GoalTargetNameType goalTargetNameType = TypeTool.apiStringToGoalTargetNameType(mainData.getTarget_name());
        MachineType machineType = TypeTool.apiCatalogTypeToMachineType(mainData.getCatalog_type());

        // The title is the time-frame word, a space, then a unit word, and the unit is added only
        // when all three types are known. Example: Weekly with ACTIVE_HOURS gives the weekly
        // title, a space, then hours02, while Daily with ACTIVE_HOURS uses minutes, because daily
        // targets are entered in minutes. Target types with no case here, such as STEP, REPS or
        // POUNDS, get no unit word.
        StringBuilder text = new StringBuilder();
        if (timeFrameType != null) {
            switch (timeFrameType) {
                case Daily:
                    text.append(activity.getString(R.string.daily_03_title));
                    break;
                case Weekly:
                    text.append(activity.getString(R.string.weekly_03_title));
                    break;
                case Monthly:
                    text.append(activity.getString(R.string.monthly_03_title));
                    break;
            }
            text.append(" ");
        }
        if (goalTargetNameType != null && timeFrameType != null && machineType != null) {
            switch (goalTargetNameType) {
                case ACTIVE_HOURS:
                    switch (timeFrameType) {
                        case Daily:
                            text.append(activity.getString(R.string.minutes));
                            break;
                        default:
                            text.append(activity.getString(R.string.hours02));
                            break;
                    }
                    break;
                // Stepper goals use feet or meters and all other machines use miles or kilometers;
                // Global.getUnitType() returning true picks feet or miles.
                case KILOMETERS:
                    switch (machineType) {
                        case STEPPER:
                            if (Global.getUnitType()) text.append(activity.getString(R.string.feet));
                            else text.append(activity.getString(R.string.meters));
                            break;
                        default:
                            if (Global.getUnitType()) text.append(activity.getString(R.string.miles));
                            else text.append(activity.getString(R.string.kilometers));
                            break;
                    }
                    break;
                case WORKOUT:
                    text.append(activity.getString(R.string.workouts));
                    break;
                case CALORIES:
                    text.append(activity.getString(R.string.calories));
                    break;
            }
        }

        binding.name.setText(text.toString());

        // Shows the update date only when is_edited is "Y" in any letter case, otherwise the
        // creation date; when the date is missing or cannot be parsed, the label is just the
        // set_on text and a space.
        String source = activity.getString(R.string.set_on) + " ";
        String dateStr = null;

        if (mainData.getIs_edited() != null && mainData.getIs_edited().toUpperCase().equals("Y")) dateStr = mainData.getUpdate_date();
        else dateStr = mainData.getCreate_date();

        if (dateStr != null) {
            Date date = CalendarTool.transformStrToDate(dateStr);
            if (date != null) {
                source += CalendarTool.getDateToDateStr11(date);
            }
        }

        binding.date.setText(source);

        // The builder is reused for the machine label, which stays empty when the machine type is
        // null or has no case here.
        text = new StringBuilder();
        if (machineType != null) {
            switch (machineType) {
                case STEPPER:
                    text.append(activity.getString(R.string.stepper));
                    break;
                case ALL:
                    text.append(activity.getString(R.string.all));
                    break;
                case TREADMILL:
                    text.append(activity.getString(R.string.treadmill));
                    break;
                case BIKE:
                    text.append(activity.getString(R.string.bike));
                    break;
                case ELLIPTICAL:
                    text.append(activity.getString(R.string.elliptical));
                    break;
                case ROWER:
                    text.append(activity.getString(R.string.rower));
                    break;
            }
        }


        binding.machine.setText(text.toString());

        // Fills the hint, the limit and the current target, which check_amount needs before the
        // first validation.
        setMaxMinUnit();
    }

    @Override
    public void onClick(View v) {
        // Only the three buttons registered in initViews reach this method; any other id falls
        // through and does nothing.
        int id = v.getId();
        if(id == R.id.cancel) {
            activity.onBackPressed();
        } else if(id == R.id.delete) {
            // Delete first asks for confirmation, and only the delete button of the dialog calls
            // deleteGoalData; the cancel button is given no listener.
            activity.showCustomDialog(activity.getString(R.string.delete_goal) + "?", activity.getString(R.string.delete_goal_msg), activity.getString(R.string.delete_02), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteGoalData();
                }
            }, activity.getString(R.string.cancel), null);
        } else if(id == R.id.save) {
            // Nothing is sent when validation fails, and the error set by check_amount stays on
            // the field.
            if (!check_amount()) return;

            editGoalData();
        }
    }

    /**
     * For the goal's target type, sets the hint as "target,unit", picks max by time frame, and
     * puts the current target into the field in the unit that is shown. It reads the three types
     * again rather than taking them from initViews.
     */
    private void setMaxMinUnit(){
        GoalTimeFrameType timeFrameType = mainData.getTime_frame();
        MachineType machineType = TypeTool.apiCatalogTypeToMachineType(mainData.getCatalog_type());
        GoalTargetNameType goalTargetNameType = TypeTool.apiStringToGoalTargetNameType(mainData.getTarget_name());

        if (goalTargetNameType != null) {
            switch (goalTargetNameType) {
                case KILOMETERS:
                    // The hint units follow the same stepper and unit-flag choice as the title in
                    // initViews.
                    if (machineType == MachineType.STEPPER) {
                        if (Global.getUnitType())
                            binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.ft));
                        else binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.m));
                    } else {
                        if (Global.getUnitType())
                            binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.mi));
                        else binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.km));
                    }

                    // Stepper limits with the unit flag set are three times the others (9000
                    // against 3000 daily), while for other machines the flag gives the smaller
                    // numbers (1000 against 1600 daily). With a null time frame, max keeps its
                    // earlier value, which is 0 on first use.
                    if (machineType == MachineType.STEPPER) {
                        if (timeFrameType != null) {
                            switch (timeFrameType) {
                                case Daily:
                                    if (Global.getUnitType()) max = 9000;
                                    else max = 3000;
                                    break;
                                case Weekly:
                                    if (Global.getUnitType()) max = 90000;
                                    else max = 30000;
                                    break;
                                case Monthly:
                                    if (Global.getUnitType()) max = 300000;
                                    else max = 100000;
                                    break;
                            }
                        }
                    } else {
                        if (timeFrameType != null) {
                            switch (timeFrameType) {
                                case Daily:
                                    if (Global.getUnitType()) max = 1000;
                                    else max = 1600;
                                    break;
                                case Weekly:
                                    if (Global.getUnitType()) max = 10000;
                                    else max = 16000;
                                    break;
                                case Monthly:
                                    if (Global.getUnitType()) max = 50000;
                                    else max = 80000;
                                    break;
                            }
                        }
                    }

                    // The stored target is parsed, going through UnitConversion.getM_ToFt or getMi
                    // first when the unit flag is set; a parse failure is logged and leaves 0. The
                    // cast then truncates, so 12.7 is shown as "12".
                    float distance = 0;
                    try {
                        if (machineType == MachineType.STEPPER) {
                            if (Global.getUnitType()) distance = Float.parseFloat(UnitConversion.getM_ToFt(mainData.getTarget_value()));
                            else distance = Float.parseFloat(mainData.getTarget_value());
                        } else {
                            if (Global.getUnitType()) distance = Float.parseFloat(UnitConversion.getMi(mainData.getTarget_value()));
                            else distance = Float.parseFloat(mainData.getTarget_value());
                        }

                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    binding.edtAmount.setText(String.valueOf((int) distance));
                    break;
                case ACTIVE_HOURS:
                    // Daily targets are in minutes, capped at 1440 (24 × 60), and weekly and
                    // monthly targets are in hours, capped at 168 (7 × 24) and 744 (31 × 24).
                    switch (mainData.getTime_frame()) {
                        case Daily:
                            binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.min));
                            max = 1440;
                            break;
                        case Weekly:
                            binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.hours));
                            max = 168;
                            break;
                        case Monthly:
                            binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.hours));
                            max = 744;
                            break;
                    }

                    float activeTime = 0;
                    try {
                        activeTime = Float.parseFloat(mainData.getTarget_value());
                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    // stored in minutes; weekly and monthly goals are shown in hours
                    if (mainData.getTime_frame() != GoalTimeFrameType.Daily) activeTime /= 60f;

                    // Example: a weekly target stored as "600" becomes 600 / 60 = 10 and is shown
                    // as "10", while "90" gives 1.5, which the cast shows as "1".
                    binding.edtAmount.setText(String.valueOf((int) activeTime));
                    break;
                // Workout counts have no unit in the hint, and the limits grow tenfold per time
                // frame: 999, 9999, 99999.
                case WORKOUT:
                    binding.Amount.setHint(activity.getString(R.string.target));
                    switch (mainData.getTime_frame()) {
                        case Daily:
                            max = 999;
                            break;
                        case Weekly:
                            max = 9999;
                            break;
                        case Monthly:
                            max = 99999;
                            break;
                    }

                    float end = 0;
                    try {
                        end = Float.parseFloat(mainData.getTarget_value());
                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    binding.edtAmount.setText(String.valueOf((int) end));
                    break;
                // Calories use kcal in the hint and are shown as stored, truncated to a whole
                // number.
                case CALORIES:
                    binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.kcal));
                    switch (mainData.getTime_frame()) {
                        case Daily:
                            max = 9999;
                            break;
                        case Weekly:
                            max = 99999;
                            break;
                        case Monthly:
                            max = 999999;
                            break;
                    }

                    float f_cal = 0;
                    try {
                        f_cal = Float.parseFloat(mainData.getTarget_value());
                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    binding.edtAmount.setText(String.valueOf((int) f_cal));
                    break;
                case STEP:
                    // Steps use the lower-cased steps text as the unit in the hint.
                    binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.steps).toLowerCase());
                    switch (mainData.getTime_frame()) {
                        case Daily:
                            max = 99999;
                            break;
                        case Weekly:
                            max = 999999;
                            break;
                        case Monthly:
                            max = 9999999;
                            break;
                    }

                    float f_step = 0;
                    try {
                        f_step = Float.parseFloat(mainData.getTarget_value());
                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    binding.edtAmount.setText(String.valueOf((int) f_step));
                    break;
                // Strokes share the step limits but show no unit in the hint.
                case STROKE:
                    binding.Amount.setHint(activity.getString(R.string.target));
                    switch (mainData.getTime_frame()) {
                        case Daily:
                            max = 99999;
                            break;
                        case Weekly:
                            max = 999999;
                            break;
                        case Monthly:
                            max = 9999999;
                            break;
                    }

                    float f_stroke = 0;
                    try {
                        f_stroke = Float.parseFloat(mainData.getTarget_value());
                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    binding.edtAmount.setText(String.valueOf((int) f_stroke));
                    break;
                case REPS:
                    // This overload takes the string resource id directly; the hint is the target
                    // text with no unit.
                    binding.Amount.setHint(R.string.target);
                    switch (mainData.getTime_frame()) {
                        case Daily:
                            max = 3000;
                            break;
                        case Weekly:
                            max = 10000;
                            break;
                        case Monthly:
                            max = 100000;
                            break;
                    }

                    float f_rep = 0;
                    try {
                        f_rep = Float.parseFloat(mainData.getTarget_value());
                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    binding.edtAmount.setText(String.valueOf((int) f_rep));
                    break;
                case SETS:
                    // Sets share the limits of POUNDS, 100, 1000 and 5000, and show no unit in the
                    // hint.
                    binding.Amount.setHint(R.string.target);
                    switch (mainData.getTime_frame()) {
                        case Daily:
                            max = 100;
                            break;
                        case Weekly:
                            max = 1000;
                            break;
                        case Monthly:
                            max = 5000;
                            break;
                    }

                    float f_sets = 0;
                    try {
                        f_sets = Float.parseFloat(mainData.getTarget_value());
                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    binding.edtAmount.setText(String.valueOf((int) f_sets));
                    break;
                // The hint for POUNDS is set only after parsing, in the unit branch below.
                case POUNDS:
                    switch (mainData.getTime_frame()) {
                        case Daily:
                            max = 100;
                            break;
                        case Weekly:
                            max = 1000;
                            break;
                        case Monthly:
                            max = 5000;
                            break;
                    }

                    float weight = 0;
                    try {
                        weight = Float.parseFloat( mainData.getTarget_value());
                    } catch(Exception e) {
                        Timber.e( e.fillInStackTrace());
                    }

                    // With the unit flag set, the parsed weight goes through UnitConversion.getLb.
                    // In both branches the value is rounded half-up by DecimalFormat("0") instead
                    // of truncated like the other types, so 72.5 is shown as "73" where a cast
                    // would give "72".
                    if (Global.getUnitType()) {
                        binding.Amount.setHint(activity.getString(R.string.target) + "," + activity.getString(R.string.lb));

                        float _lb = 0;
                        try {
                            _lb = Float.parseFloat(UnitConversion.getLb(String.valueOf(weight)));
                        } catch (Exception e) {
                            Timber.e( e);
                        }

                        DecimalFormat df = new DecimalFormat("0");
                        df.setRoundingMode(RoundingMode.HALF_UP);
                        binding.edtAmount.setText(df.format(_lb));
                    } else {
                        DecimalFormat df = new DecimalFormat("0");
                        df.setRoundingMode(RoundingMode.HALF_UP);
                        binding.edtAmount.setText(df.format(weight));
                    }
                    break;
            }
        }
    }

    /**
     * Converts the entered amount back to the unit the goal is stored in and sends it with the
     * goal number and catalog type; on success the screen is left.
     */
    private void editGoalData() {

        // The request is built only when member data with a non-empty user id exists; otherwise
        // the no_member_information dialog is shown.
        if (!(Global.getMemberData() == null ||
                Global.getMemberData().getSys_response_data() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid().length() <= 0)){

            GoalTargetNameType goalTargetNameType = TypeTool.apiStringToGoalTargetNameType(mainData.getTarget_name());
            MachineType machineType = TypeTool.apiCatalogTypeToMachineType(mainData.getCatalog_type());

            // check_amount has already passed on save, so the text is a whole number; a parse
            // failure would still be logged and leave 0.
            float f_value = 0;
            try {
                f_value = Float.parseFloat(binding.edtAmount.getText().toString().trim());
            } catch (Exception e) {
                Timber.e( e.fillInStackTrace());
            }

            if (goalTargetNameType != null) {
                switch (goalTargetNameType) {
                    case KILOMETERS:
                        // With the unit flag set, the raw text is converted again through getFtToM
                        // for steppers or getKm otherwise, with 7 as the second argument, and the
                        // result replaces f_value; metric entries are sent as typed.
                        if (Global.getUnitType()) {
                            try {
                                if (machineType == MachineType.STEPPER)
                                    f_value = Float.parseFloat(UnitConversion.getFtToM(binding.edtAmount.getText().toString().trim(), 7));
                                else f_value = Float.parseFloat(UnitConversion.getKm(binding.edtAmount.getText().toString().trim(), 7));
                            } catch (Exception e) {
                                Timber.e( e.fillInStackTrace());
                            }
                        }
                        break;
                    case ACTIVE_HOURS:
                        // The reverse of the division in setMaxMinUnit: 10 weekly hours are sent
                        // as 600 minutes.
                        if (mainData.getTime_frame() != GoalTimeFrameType.Daily) f_value *= 60;
                        break;
                    case POUNDS:
                        if (Global.getUnitType()) {
                            try {
                                f_value = Float.parseFloat(UnitConversion.getKg(binding.edtAmount.getText().toString().trim(), 7));
                            } catch (Exception e) {
                                Timber.e( e);
                            }
                        }
                        break;
                }
            }

            // The value goes as String.valueOf of a float, so 600 becomes "600.0"; the goal number
            // and catalog type come unchanged from mainData.
            activity.showLoadDialog();
            Execute.getInstance().editGoalData(Global.getMemberData().getSys_response_data().getGuseruuid(), mainData.getGoal_no(), String.valueOf(f_value), mainData.getCatalog_type(), new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    Timber.e( e.fillInStackTrace());
                    activity.cancelLoadDialog();
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // Code "1" means success, and the screen is left on the UI thread. Any other
                    // code shows edit_goal_error with the code in brackets, so code 3 ends in "
                    // (3)". Any exception, such as a missing body or field, shows the
                    // network_exception dialog.
                    try {
                        activity.cancelLoadDialog();
                        GoalData data = GoalData.objectFromData(response.body().string());
                        if (data.getSys_response_message().getCode().equals("1")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.onBackPressed();
                                }
                            });
                        } else {
                            activity.showBaseDialog(activity.getString(R.string.edit_goal_error) + " (" + data.getSys_response_message().getCode() + ")", activity.getString(R.string.confirm), null);
                        }
                    } catch (Exception e) {
                        Timber.e( e.fillInStackTrace());
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }
                }
            });

        } else {
            activity.showBaseDialog(activity.getString(R.string.no_member_information), activity.getString(R.string.confirm), null);
        }
    }

    /**
     * Removes the goal on the server after the user has confirmed, using the same member check as
     * editGoalData; on success the edit screen is left and a completion page is opened.
     */
    private void deleteGoalData() {

        if (!(Global.getMemberData() == null ||
                Global.getMemberData().getSys_response_data() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid() == null ||
                Global.getMemberData().getSys_response_data().getGuseruuid().length() <= 0)){

            activity.showLoadDialog();
            // Only the user id, goal number and catalog type are sent; no entered value is
            // involved.
            Execute.getInstance().deleteGoalData(Global.getMemberData().getSys_response_data().getGuseruuid(), mainData.getGoal_no(), mainData.getCatalog_type(), new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    Timber.e( e.fillInStackTrace());
                    activity.cancelLoadDialog();
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        activity.cancelLoadDialog();
                        BasicData data = BasicData.objectFromData(response.body().string());
                        // Both tasks are queued on the UI thread in this order, so the completion
                        // page is opened after the edit screen has been left.
                        if (data.getSys_response_message().getCode().equals("1")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    activity.onBackPressed();
                                }
                            });

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DeleteGoalCompleteFragment fragment = new DeleteGoalCompleteFragment();
                                    activity.changeFragmentManager.changePage(fragment);
                                }
                            });
                        } else {
                            // A non-"1" code shows delete_goal_error with the code in brackets,
                            // and the edit screen stays open.
                            activity.showBaseDialog(activity.getString(R.string.delete_goal_error) + " (" + data.getSys_response_message().getCode() + ")", activity.getString(R.string.confirm), null);
                        }
                    } catch (Exception e) {
                        Timber.e( e.fillInStackTrace());
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }
                }
            });

        } else activity.showBaseDialog(activity.getString(R.string.no_member_information), activity.getString(R.string.confirm), null);
    }

    /**
     * Validates only when the amount field loses focus; gaining focus does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(v.getId() == R.id.edtAmount) {
            // A non-empty entry is validated. An empty one only clears any earlier error and
            // brings back the edit icon, so the empty-field message appears only on Done or save.
            if (!hasFocus && binding.edtAmount.getText() != null) {
                if(binding.edtAmount.getText().toString().trim().length() > 0) {
                    check_amount();
                } else {
                    binding.Amount.setError(null);
                    binding.Amount.setErrorIconDrawable(null);
                    // Clearing the drawable before setting the mode and drawable again resets the
                    // end icon, replacing any error icon left in that place.
                    binding.Amount.setEndIconDrawable(null);
                    binding.Amount.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                    binding.Amount.setEndIconDrawable(R.drawable.ic_edit_bcbcbc_12dp);
                }
            }
        }
    }

    /**
     * Returns true only when the text is present and its integer value is not above max. Example:
     * a weekly active-hours goal has max 168, so 200 shows amount_error followed by " 168" and
     * returns false, while 150 clears the error, restores the edit icon and returns true.
     */
    private boolean check_amount() {
        if (binding.edtAmount.getText() == null || binding.edtAmount.getText().toString().trim().length() < 1) {
            binding.Amount.setErrorTextAppearance(R.style.error_appearance);
            binding.Amount.setError(activity.getString(R.string.amount_empty));
            binding.Amount.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
            return false;
        } else {
            if(Integer.parseInt(binding.edtAmount.getText().toString().trim()) > max) {
                binding.Amount.setErrorTextAppearance(R.style.error_appearance);
                binding.Amount.setError(activity.getString(R.string.amount_error) + " " + max);
                binding.Amount.setErrorIconDrawable(ContextCompat.getDrawable(activity, R.drawable.error));
                return false;
            } else {
                binding.Amount.setError(null);
                binding.Amount.setErrorIconDrawable(null);
                binding.Amount.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                binding.Amount.setEndIconDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_edit_bcbcbc_12dp));
                return true;
            }
        }
    }
}
