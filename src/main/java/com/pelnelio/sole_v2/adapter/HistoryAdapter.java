/*
 * Backs a grouped RecyclerView of workout history. Each entry of the list passed in is one group,
 * shown as a header with month, year, total hours and calories, and its children are that entry's
 * training_list records. Group and child counts come from the same list and fall back to zero when
 * the list or a training list is missing. Each child bind first resets its views, then chooses
 * icons and labels from brand code, mac address and class fields. It then fills duration, distance
 * and average by the MachineType derived from the category code and by the unit flag from Global.
 */
package com.pelnelio.sole_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.json.HistoryData;
import com.pelnelio.sole_v2.databinding.AdapterHistoryBinding;
import com.pelnelio.sole_v2.databinding.AdapterHistoryItemBinding;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.type.ClassesType;
import com.pelnelio.sole_v2.type.MachineType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import timber.log.Timber;

/**
 * Each group has a header and children but no footer, so only two layouts are ever bound:
 * adapter_history for headers and adapter_history_item for children.
 */
public class HistoryAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Held by reference, not copied, so changes made through getList or by the caller's own
     * reference show only after the adapter is notified.
     */
    private ArrayList<HistoryData.SysResponseDataBean> list;
    public HistoryAdapter(Context context, ArrayList<HistoryData.SysResponseDataBean> sysResponseData) {
        // The bind methods cast holder.getBinding() to generated binding classes, so holders must
        // come from the binding layouts returned below.
        super(context, true);
        this.list = sysResponseData;
    }
    public ArrayList<HistoryData.SysResponseDataBean> getList(){
        return list;
    }
    /**
     * Notifies every group header and then every child of that group one by one, so the number of
     * calls grows with the total row count rather than the group count.
     */
    public void notifyAllItem(){
        for (int i = 0; i < getGroupCount(); i++) {
            notifyGroupChanged(i);
            for (int j = 0; j < getChildrenCount(i); j++) {
                notifyChildChanged(i, j);
            }
        }
    }
    @Override
    public int getGroupCount() {
        int count;
        // A null list throws inside the try and is counted as zero groups, so the RecyclerView
        // shows nothing instead of crashing.
        try{
            count = list.size();
        }catch (Exception e){
            e.printStackTrace();
            count = 0;
        }
        return count;
    }
    @Override
    public int getChildrenCount(int group) {
        int count;
        // An out-of-range group or a null training_list gives zero children for that group,
        // leaving only its header visible.
        try{
            count = list.get(group).getTraining_list().size();
        }catch (Exception e){
            e.printStackTrace();
            count = 0;
        }
        return count;
    }
    @Override
    public boolean hasHeader(int group) {
        // Every group gets a header, which onBindHeaderViewHolder fills with the month and totals.
        return true;
    }
    @Override
    public boolean hasFooter(int group) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_history;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No layout is given because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_history_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int group) {
        AdapterHistoryBinding binding = (AdapterHistoryBinding) holder.getBinding();
        // The twelve localized month names are indexed by month minus one below.
        String[] monthStr = new String[]{
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.january),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.february),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.march),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.april),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.may),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.june),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.july),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.august),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.september),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.october),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.november),
                binding.getRoot().getContext().getString(com.pelnelio.sole_v2.R.string.december)
        };
        // getMonth must parse to 1 through 12. For example "3" gives index 2, the string for
        // March, while "0" or "13" falls outside the array.
        binding.txtMonth.setText(monthStr[Integer.parseInt(list.get(group).getMonth()) - 1]);
        binding.txtYear.setText(list.get(group).getYear());
        // Total hours are shown as stored, followed by the lower-cased active-hours label.
        // Calories get the kcal suffix with no space between them.
        binding.txtHours.setText(list.get(group).getTotal_hours() + " " +
                binding.getRoot().getResources().getString(R.string.active_hours_02).toLowerCase());
        binding.txtKcal.setText(list.get(group).getTotal_calories() + binding.getRoot().getResources().getString(R.string.kcal));
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int group) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int group, int childPosition) {
        AdapterHistoryItemBinding binding = (AdapterHistoryItemBinding) holder.getBinding();
        // Holders are recycled, so every visibility and text is reset first. Without this, a row
        // that returns early below would keep icons or values from the record it showed before.
        binding.txtType.setVisibility(View.VISIBLE);
        binding.txtProgramName.setVisibility(View.VISIBLE);
        binding.imgGarmin.setVisibility(View.GONE);
        binding.imgSole.setVisibility(View.GONE);

        binding.txtAvg.setText("");
        binding.txtDate.setText("");
        binding.txtType.setText("");
        binding.txtProgramName.setText("");
        binding.txtDistance.setText("");
        binding.txtDurationTime.setText("");
        HistoryData.SysResponseDataBean.TrainingListBean trainingListBean;
        try{
            // A bad group or child index, or a null training_list, leaves the bean null. The row
            // then stays blank with only the reset values.
            trainingListBean = list.get(group).getTraining_list().get(childPosition);
        }catch (Exception e){
            e.printStackTrace();
            trainingListBean = null;
        }
        if(trainingListBean == null)return;
        // Rounds to whole numbers half up, so 149.5 becomes "150". It is used for the bike and
        // elliptical watts and the stepper cadence.
        DecimalFormat df0 = new DecimalFormat("#0");
        df0.setRoundingMode(RoundingMode.HALF_UP);
        // A datetime that CalendarTool cannot parse returns null and stops the bind here, so that
        // row shows no date, type, distance or average.
        Date date = CalendarTool.transformStrToDate(trainingListBean.getTraining_datetime());
        if (date == null) return;
        // machineType may be null for an unknown category code. The switch further down is then
        // skipped and distance and average stay empty.
        MachineType machineType = TypeTool.apiCatalogTypeToMachineType(trainingListBean.getCategory_code());
        // Rows with brand code Parameter.BRAND_CODE_GARMIN show only imgGarmin and hide the type
        // and program texts. Their distance field is replaced with calories at the end of this
        // method.
        if(trainingListBean.getBrand_code().equals(Parameter.BRAND_CODE_GARMIN)){
            binding.imgGarmin.setVisibility(View.VISIBLE);
            binding.imgSole.setVisibility(View.GONE);
            binding.txtType.setVisibility(View.GONE);
            binding.txtProgramName.setVisibility(View.GONE);
        }else{
            String macAddress = trainingListBean.getMac_address();
            String categoryCode = trainingListBean.getCategory_code();
            String classId = trainingListBean.getClass_id();
            // A null class type is turned into "" here so the isEmpty checks below can run on it.
            String classType = trainingListBean.getClass_type() == null ? "" : trainingListBean.getClass_type();
            // Records whose mac address equals "app" in any letter case and whose class id is an
            // empty string show imgSole instead of type and program. A null class id does not
            // match and falls to the labelled branch.
            if( macAddress != null &&
                macAddress.toLowerCase().equals("app") &&
                classId != null &&
                classId.isEmpty()){
                binding.imgSole.setVisibility(View.VISIBLE);
                binding.imgGarmin.setVisibility(View.GONE);
                binding.txtType.setVisibility(View.GONE);
                binding.txtProgramName.setVisibility(View.GONE);
            }else{
                //class_type
                try {
                    // For category code "6" the class type names a ClassesType constant whose
                    // string resource becomes the type label, and an empty class type shows "-".
                    // For other codes only ClassesType.FS uses its resource, and every other
                    // record shows getWorkout_type.
                    if(categoryCode.equals("6")){
                        if(!classType.isEmpty()){
                            // valueOf throws IllegalArgumentException for a name that is not a
                            // ClassesType constant. The catch below then applies the same fallback
                            // as an empty class type.
                            ClassesType classesType = ClassesType.valueOf(classType);
                            binding.txtType.setText(binding.getRoot().getResources().getString(classesType.getStringKey()));
                        }else{
                            binding.txtType.setText("-");
                        }
                    }else{
                        if (classType != null && !classType.isEmpty()) {
                            ClassesType classesType = ClassesType.valueOf(classType);
                            if (classesType == ClassesType.FS)
                                binding.txtType.setText(binding.getRoot().getResources().getString(classesType.getStringKey()));
                            else {
                                binding.txtType.setText(trainingListBean.getWorkout_type());
                            }
                        } else {
                            binding.txtType.setText(trainingListBean.getWorkout_type());
                        }
                    }
                } catch (IllegalArgumentException | NullPointerException e) {
                    Timber.e(e);
                    // The fallback repeats the category split: "-" for code "6", otherwise the
                    // workout type text.
                    if(categoryCode.equals("6")){
                        binding.txtType.setText("-");
                    }else{
                        binding.txtType.setText(trainingListBean.getWorkout_type());
                    }
                }
                // SRVO rows name the program from getSrvoName and show the free-style string when
                // that is null or empty.
                if(machineType == MachineType.SRVO){
                    if(TextUtils.isEmpty(trainingListBean.getSrvoName())){
                        binding.txtProgramName.setText(R.string.exercise_name_free_style);
                    }else{
                        binding.txtProgramName.setText(trainingListBean.getSrvoName());
                    }
                }else if(machineType == MachineType.NOFTMS){
                    // For NOFTMS the class name is shown as is, or "-" when it is empty.
                    if(trainingListBean.getClass_name().isEmpty())
                        binding.txtProgramName.setText("-");
                    else
                        binding.txtProgramName.setText(trainingListBean.getClass_name());
                } else{
                    if (!trainingListBean.getClass_name().isEmpty()) {
                        // A comma means several classes. For example "A,B" splits into two items
                        // and shows multiple_classes, while "A" shows as is. With no class name
                        // the program name is used, and "-" when both are empty.
                        String[] class_items_array = trainingListBean.getClass_name().split(",");
                        if (class_items_array.length > 1) {
                            binding.txtProgramName.setText(R.string.multiple_classes);
                        } else {
                            binding.txtProgramName.setText(trainingListBean.getClass_name());
                        }
                    }else if(!trainingListBean.getProgram_name().isEmpty()){
                        binding.txtProgramName.setText(trainingListBean.getProgram_name());
                    } else {
                        binding.txtProgramName.setText("-");
                    }
                }
            }
        }

        // The date is set after the branches, so Garmin, app and labelled rows all show it once
        // the datetime has parsed.
        binding.txtDate.setText(CalendarTool.getDateToDateStr11(date));
        binding.txtDistance.setText("");
        binding.txtAvg.setText("");

        // The duration field depends on machine type. SRVO shows the total sets, with null counted
        // as 0, NOFTMS shows rounded calories, and every other type shows the formatted workout
        // time.
        if(machineType == MachineType.SRVO){
            Integer totalSets = trainingListBean.getSrvoTotalSets();
            if(totalSets == null){
                totalSets = 0;
            }
            binding.txtDurationTime.setText(totalSets +
                " " +  binding.getRoot().getContext().getString(R.string.sets01));
        }else if(machineType == MachineType.NOFTMS){
            int totalCalories;
            try {
                // Calories are parsed and rounded half up to a whole number, so "249.5" becomes
                // 250. Any parse failure, null included, shows 0.
                totalCalories = BigDecimal.valueOf(Double.parseDouble(trainingListBean.getTotal_calories()))
                    .setScale(0, RoundingMode.HALF_UP)
                    .intValue();
            } catch (Exception e) {
                totalCalories = 0;
                Timber.e(e);
            }
            binding.txtDurationTime.setText(totalCalories + " " + binding.getRoot().getResources().getString(R.string.kcal));
        }else{
            // totalTimeSec truncates fractional seconds before UnitConversion.secToTime formats
            // them.
            binding.txtDurationTime.setText(UnitConversion.secToTime(totalTimeSec(trainingListBean)));
        }
        if(machineType != null)
        switch (machineType) {
            case TREADMILL:
                // In the true branch the distance goes through UnitConversion.getMi as a string
                // and is parsed back. A value that will not parse is shown as 0.
                if (Global.getUnitType()) {  //Global.getUnitType() => true:Ft    false:M
                    String mi = UnitConversion.getMi(trainingListBean.getTotal_distance());
                    double distance;
                    try{
                        distance = Double.parseDouble(mi);
                    }catch (Exception e){
                        e.printStackTrace();
                        distance = 0;
                    }
                    Timber.d("Mi: " + distance);
                    // Up to two decimals, rounded half up: 3.456 shows "3.46", and 3.0 shows "3"
                    // because "#" digits drop trailing zeros.
                    DecimalFormat decimalFormat02 = new DecimalFormat("#0.##");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    Timber.d("decimalFormat: " + decimalFormat02.format(distance));
                    binding.txtDistance.setText(decimalFormat02.format(distance) + " " + binding.getRoot().getResources().getString(R.string.mi));
                    // The pace strings are shown exactly as the record holds them, with only the
                    // unit label appended.
                    binding.txtAvg.setText(trainingListBean.getAvg_pace_mi() + "/" + binding.getRoot().getResources().getString(R.string.mi));
                }else{
                    // The false branch parses the stored distance directly, with no conversion and
                    // no fallback to 0.
                    double distance = Double.parseDouble(trainingListBean.getTotal_distance());
                    DecimalFormat decimalFormat02 = new DecimalFormat("#0.##");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    binding.txtDistance.setText(decimalFormat02.format(distance) + " " + binding.getRoot().getResources().getString(R.string.km));
                    binding.txtAvg.setText(trainingListBean.getAvg_pace_km() + "/" + binding.getRoot().getResources().getString(R.string.km));
                }
                break;
            case BIKE:
                if (Global.getUnitType()) {  // => true:Ft    false:M
                    String mi = UnitConversion.getMi(trainingListBean.getTotal_distance());
                    double distance;
                    try{
                        distance = Double.parseDouble(mi);
                    }catch (Exception e){
                        e.printStackTrace();
                        distance = 0;
                    }
                    DecimalFormat decimalFormat02 = new DecimalFormat("#0.##");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    binding.txtDistance.setText(decimalFormat02.format(distance) + " " + binding.getRoot().getResources().getString(R.string.mi));
                }else{
                    double distance = Double.parseDouble(trainingListBean.getTotal_distance());
                    DecimalFormat decimalFormat02 = new DecimalFormat("#0.##");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    binding.txtDistance.setText(decimalFormat02.format(distance) + " " + binding.getRoot().getResources().getString(R.string.km));
                }
                // Bike average is watts, parsed from getAvg_watt, rounded by df0 and followed by
                // R.string.w. A missing or bad value shows 0.
                double avgW;
                try{
                    avgW = Double.parseDouble(trainingListBean.getAvg_watt());
                }catch (Exception e){
                    e.printStackTrace();
                    avgW = 0;
                }
                binding.txtAvg.setText(df0.format(avgW) + binding.getRoot().getResources().getString(R.string.w));
                break;
            case ELLIPTICAL:
                if (Global.getUnitType()) {  // => true:Ft    false:M
                    String mi = UnitConversion.getMi(trainingListBean.getTotal_distance());
                    double distance;
                    try{
                        distance = Double.parseDouble(mi);
                    }catch (Exception e){
                        e.printStackTrace();
                        distance = 0;
                    }
                    DecimalFormat decimalFormat02 = new DecimalFormat("#0.##");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    binding.txtDistance.setText(decimalFormat02.format(distance) + " " + binding.getRoot().getResources().getString(R.string.mi));
                }else{
                    double distance = Double.parseDouble(trainingListBean.getTotal_distance());
                    DecimalFormat decimalFormat02 = new DecimalFormat("#0.##");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    binding.txtDistance.setText(decimalFormat02.format(distance) + " " + binding.getRoot().getResources().getString(R.string.km));
                }
                // Same watt handling as the bike case, with its own variable because all cases
                // share the scope of the switch block.
                double avgW2;
                try{
                    avgW2 = Double.parseDouble(trainingListBean.getAvg_watt());
                }catch (Exception e){
                    e.printStackTrace();
                    avgW2 = 0;
                }
                binding.txtAvg.setText(df0.format(avgW2) + binding.getRoot().getResources().getString(R.string.w));
                break;
            case STEPPER:
                // Stepper distance is a whole number: feet via UnitConversion.getM_ToFt in the
                // true branch, metres as stored otherwise. Both fall back to 0 on a parse failure.
                double da;
                if (Global.getUnitType()) {  //Global.getUnitType() => true:Ft    false:M
                    String ft = UnitConversion.getM_ToFt(trainingListBean.getTotal_distance());
                    try{
                        da = Double.parseDouble(ft);
                    }catch (Exception e){
                        e.printStackTrace();
                        da = 0;
                    }
                    DecimalFormat decimalFormat02 = new DecimalFormat("#0");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    binding.txtDistance.setText(decimalFormat02.format(da) + " " + binding.getRoot().getResources().getString(R.string.ft));
                }else{
                    try{
                        da = Double.parseDouble(trainingListBean.getTotal_distance());
                    }catch (Exception e){
                        e.printStackTrace();
                        da = 0;
                    }
                    DecimalFormat decimalFormat02 = new DecimalFormat("#0");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    binding.txtDistance.setText(decimalFormat02.format(da) + " " + binding.getRoot().getResources().getString(R.string.m));
                }
                // Cadence is rounded to a whole number and labelled with R.string.spm.
                double cadence;
                try{
                    cadence = Double.parseDouble(trainingListBean.getAvg_cadence());
                }catch (Exception e){
                    e.printStackTrace();
                    cadence = 0;
                }
                binding.txtAvg.setText(df0.format(cadence) + binding.getRoot().getResources().getString(R.string.spm));
                break;
            case ROWER:
                // This formatter is declared in the ROWER case, but the switch block's scope also
                // covers the default case, which assigns a new instance to the same variable
                // before using it.
                DecimalFormat decimalFormat02 = new DecimalFormat("#0");
                decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                double dd;
                try{
                    // The distance is parsed once up front so that the feet conversion receives a
                    // numeric string, and 0 if the stored value is unusable.
                    dd = Double.parseDouble(trainingListBean.getTotal_distance());
                }catch (Exception e){
                    e.printStackTrace();
                    dd = 0;
                }
                if (Global.getUnitType()) {  //true:Ft    false:M
                    String feetStr = UnitConversion.getM_ToFt(String.valueOf(dd));
                    // If the converted string does not parse, feet keeps 0 and the row shows "0"
                    // with the feet label.
                    Float feet = 0.f;
                    try{
                        feet = Float.parseFloat(feetStr);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    binding.txtDistance.setText(decimalFormat02.format(feet) + " " + binding.getRoot().getResources().getString(R.string.ft));
                    // The rower pace fields are paired with 500-yard and 500-metre labels rather
                    // than per-mile or per-kilometre ones.
                    binding.txtAvg.setText(trainingListBean.getAvg_pace_mi() + "/" + binding.getRoot().getResources().getString(R.string.im_500_yard));
                }else{
                    try{
                        dd = Double.parseDouble(trainingListBean.getTotal_distance());
                    }catch (Exception e){
                        e.printStackTrace();
                        dd = 0;
                    }
                    binding.txtDistance.setText(decimalFormat02.format(dd) + " " + binding.getRoot().getResources().getString(R.string.m));
                    binding.txtAvg.setText(trainingListBean.getAvg_pace_km() + "/" + binding.getRoot().getResources().getString(R.string.m_500m));
                }
                break;
            case SRVO:
                // A null total weight counts as 0. The value -1 is shown as "- -" with the unit
                // label instead of a number.
                Float srvoTotalWeight = trainingListBean.getSrvoTotalWeight();
                if(srvoTotalWeight == null)srvoTotalWeight = 0.f;
                if (Global.getUnitType()) {  //Global.getUnitType() => true:Ft    false:M
                    if (srvoTotalWeight == -1) {
                        binding.txtDistance.setText("- - " + binding.getRoot().getResources().getString(R.string.lb));
                    } else {
                        // The weight is converted through UnitConversion.getLb as a string and
                        // parsed back, with 0 shown if that fails.
                        String lbStr = UnitConversion.getLb(srvoTotalWeight.toString(), 0);
                        double lbInt;
                        try {
                            lbInt = Double.parseDouble(lbStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                            lbInt = 0;
                        }

                        // One decimal, rounded half up: 12.25 shows "12.3" and 20 shows "20.0".
                        DecimalFormat decimalFormat01 = new DecimalFormat("#0.0");
                        decimalFormat01.setRoundingMode(RoundingMode.HALF_UP);
                        binding.txtDistance.setText(decimalFormat01.format(lbInt) + " " + binding.getRoot().getResources().getString(R.string.lb));
                    }
                }else{
                    if (srvoTotalWeight == -1) {
                        binding.txtDistance.setText("- - " + binding.getRoot().getResources().getString(R.string.kg));
                    } else {
                        DecimalFormat decimalFormat01 = new DecimalFormat("#0.0");
                        decimalFormat01.setRoundingMode(RoundingMode.HALF_UP);
                        binding.txtDistance.setText(decimalFormat01.format(srvoTotalWeight) + " " + binding.getRoot().getResources().getString(R.string.kg));
                    }
                }
                // The average field shows the total reps, with null counted as 0.
                Integer srvoTotalReps = trainingListBean.getSrvoTotalReps();
                if(srvoTotalReps == null)srvoTotalReps = 0;
                binding.txtAvg.setText( srvoTotalReps +
                    " " + binding.getRoot().getResources().getString(R.string.total_reps));
                break;
            case NOFTMS:
                // NOFTMS rows show the workout time in the distance field, because the duration
                // field above already holds calories.
                binding.txtDistance.setText(UnitConversion.secToTime(totalTimeSec(trainingListBean)));
                int avgHr;
                try {
                    // Heart rate is truncated toward zero, so "72.8" shows 72. A missing or
                    // unparsable value, or one below 1, becomes 0 and is shown as "-".
                    avgHr = (int) Double.parseDouble(trainingListBean.getAvg_hr());
                } catch (Exception e) {
                    avgHr = 0;
                    Timber.e(e);
                }
                if(avgHr == 0){
                    binding.txtAvg.setText("-");
                }else{
                    binding.txtAvg.setText(avgHr + " " + binding.getRoot().getResources().getString(R.string.avg_bpm));
                }
                break;
            default:
                if (Global.getUnitType()) {  //Global.getUnitType() => true:Ft    false:M
                    String mi = UnitConversion.getMi(trainingListBean.getTotal_distance());
                    double distance;
                    try{
                        distance = Double.parseDouble(mi);
                    }catch (Exception e){
                        e.printStackTrace();
                        distance = 0;
                    }
                    // Types without their own case use the treadmill-style display. Only the true
                    // branch formats the distance, while the false branch prints the stored
                    // distance text unchanged.
                    decimalFormat02 = new DecimalFormat("#0.##");
                    decimalFormat02.setRoundingMode(RoundingMode.HALF_UP);
                    binding.txtDistance.setText(decimalFormat02.format(distance) + " " + binding.getRoot().getResources().getString(R.string.mi));
                    binding.txtAvg.setText(trainingListBean.getAvg_pace_mi() + "/" + binding.getRoot().getResources().getString(R.string.mi));
                }else{
                    binding.txtDistance.setText(trainingListBean.getTotal_distance() + " " + binding.getRoot().getResources().getString(R.string.km));
                    binding.txtAvg.setText(trainingListBean.getAvg_pace_km() + "/" + binding.getRoot().getResources().getString(R.string.km));
                }
                break;
        }

        //for garmin
        if(trainingListBean.getBrand_code().equals(Parameter.BRAND_CODE_GARMIN)){
            double kcal;
            try{
                kcal = Double.parseDouble(trainingListBean.getTotal_calories());
            }catch (Exception e){
                e.printStackTrace();
                kcal = 0;
            }
            // Calories are truncated, not rounded: 312.9 shows "312" with the kcal label.
            binding.txtDistance.setText( (int)kcal + " " + binding.getRoot().getContext().getString(R.string.kcal));
        }
    }

    /** the workout's time in seconds; 0 when it is missing */
    private static int totalTimeSec(HistoryData.SysResponseDataBean.TrainingListBean trainingListBean) {
        try {
            // Fractions are dropped, so "90.9" gives 90. Any parse failure, including a null time,
            // is logged and gives 0.
            return (int) Double.parseDouble(trainingListBean.getTotal_time());
        } catch (Exception e) {
            Timber.e(e);
            return 0;
        }
    }

}
