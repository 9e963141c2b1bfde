/*
 * Holds every view of the progress screen as a typed field and keeps the six included layouts
 * (four line charts, one award block and one no-data block) refreshing together with this binding.
 * The static tables tell mapBindings which slot of a 124-entry array each view belongs in, and the
 * private constructor passes those slots to the superclass fields. A 64-bit dirty mask, read and
 * written only while synchronized on this binding, records which include reported a change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * same six child bindings, so the screen and its includes are invalidated, observed and rebound as
 * one unit. setVariable ignores its arguments, so a rebind only clears the mask and runs the
 * children.
 */
package com.pelnelio.sole_v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProgressBindingImpl extends FragmentProgressBinding {

    /**
     * Describes which container slots hold include layouts and which slots those includes'
     * bindings occupy; mapBindings reads it once per inflation.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array slots; slots 0 to 9 are absent because they come
     * from the root, the tagged containers and the includes instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 124 is the length of the bindings array; it must equal the count passed to mapBindings
        // in the public constructor and exceed the highest slot used, 123, or the lookup indexes
        // past the end.
        sIncludes = new ViewDataBinding.IncludedLayouts(124);
        // Container slot 1 holds four include_line_chart layouts whose bindings land in slots 4 to
        // 7. The three arrays are parallel, so entry i of each describes the same include;
        // reordering one without the others binds a chart into the wrong field.
        sIncludes.setIncludes(1, 
            new String[] {"include_line_chart", "include_line_chart", "include_line_chart", "include_line_chart"},
            new int[] {4, 5, 6, 7},
            new int[] {com.pelnelio.sole_v2.R.layout.include_line_chart, com.pelnelio.sole_v2.R.layout.include_line_chart,
                        com.pelnelio.sole_v2.R.layout.include_line_chart, com.pelnelio.sole_v2.R.layout.include_line_chart});
        // Container slot 2 holds the single award include, whose binding goes to slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"include_award"},
            new int[] {8},
            new int[] {com.pelnelio.sole_v2.R.layout.include_award});
        // Container slot 3 holds the no-data include, whose binding goes to slot 9; together with
        // the two entries above, this accounts for slots 4 to 9.
        sIncludes.setIncludes(3, 
            new String[] {"include_nodatas"},
            new int[] {9},
            new int[] {com.pelnelio.sole_v2.R.layout.include_nodatas});
        // Each put assigns one id a unique slot from 10 upward. To add a view, give it the next
        // free slot, raise 124 in both places and insert its cast at the matching position in the
        // constructor's argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.tobBar, 10);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.statusBarHeight, 11);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.tobBar02, 12);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.img_setting, 13);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLTitle, 14);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtTitle, 15);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.titleImg, 16);
        // Slot 17 is cast to ImageView in the constructor, so the view with this id must be an
        // ImageView in the layout.
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.bleMachine, 17);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.imgBluetooth, 18);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.swipe, 19);
        // Slot 20 is cast to NestedScrollView, and slot 19 just above is cast to
        // SwipeRefreshLayout; changing either view's type in the layout breaks the cast at
        // inflation.
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.NSRV, 20);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toLatestBlank, 21);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toLatestBtn, 22);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toTrendsBlank, 23);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toTrendsBtn, 24);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toBestBlank, 25);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toBestBtn, 26);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toAwardsBlank, 27);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toAwardsBtn, 28);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_top, 29);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.img_bg, 30);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txt_workouts, 31);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txt_active_hours, 32);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txt_calorie, 33);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLrun, 34);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txt_distance_treadmill, 35);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtDesRun, 36);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLbike, 37);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txt_distance_bike, 38);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtDesBike, 39);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLstep, 40);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txt_distance_stepper, 41);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtDesSteper, 42);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLelliptical, 43);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txt_distance_elliptical, 44);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtDesElliptical, 45);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLrower, 46);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txt_distance_rower, 47);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtDesRower, 48);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLTrends, 49);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtPersonalTrendsTitle, 50);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.textView14, 51);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLTrendsList, 52);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_workouts, 53);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.titleWorkouts, 54);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtWorkoutsValue, 55);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.workoutsImg, 56);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_time, 57);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtTimeValue, 58);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtTime, 59);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.timeImg, 60);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_Distance, 61);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtDistanceValue, 62);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtDistance, 63);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.distanceImg, 64);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtDistanceUnit, 65);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_Calories, 66);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtCaloriesValue, 67);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtCalories, 68);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.caloriesImg, 69);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_Step, 70);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtStepValue, 71);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtStep, 72);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.stepImg, 73);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_HeartRate, 74);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtHRValue, 75);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtHR, 76);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.hrImg, 77);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_Speed, 78);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtSpeedValue, 79);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtSpeed, 80);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.speedImg, 81);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtSpeedUnit, 82);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_METs, 83);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtMETsValue, 84);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtMETs, 85);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.metsImg, 86);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_Pace, 87);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtPaceValue, 88);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtPace, 89);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtPaceUnit, 90);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_Cadence, 91);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtCadenceValue, 92);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtCadence, 93);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.cadenceImg, 94);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtCadenceUnit, 95);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_Power, 96);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtPowerValue, 97);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtPower, 98);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.powerImg, 99);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.CL_Level, 100);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtLevelValue, 101);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtLevel, 102);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.levelImg, 103);
        // Slot 104 is passed as a TextView; the trend views from slot 49 through 103 are grouped
        // in containers of three or four slots each.
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.txtTrendNone, 104);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.LLBest, 105);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.toTop, 106);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.srvoLayout, 107);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.programLayout, 108);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.srvoTrainNowRecyclerView, 109);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.exercisesDebug, 110);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.exercisesAllLayout, 111);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.srvoExercisesRecyclerView, 112);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.staticSafetyFeature, 113);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.staticSafetyFeatureOnOff, 114);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.tiltSafetyFeature, 115);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.tiltSafetyFeatureOnOff, 116);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.soundVolumeLayout, 117);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.soundVolume, 118);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.wifiLayout, 119);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.wifi, 120);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.accessories, 121);
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.trainingModes, 122);
        // 123 is the last slot, one less than the array size of 124.
        sViewsWithIds.put(com.pelnelio.sole_v2.R.id.sound, 123);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and uses both tables to fill a 124-slot array; the
     * private constructor then unpacks that array.
     */
    public FragmentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 124, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed first is the number of locally observed fields, one per include; it matches the
     * six cases handled in onFieldChange and the six bits tracked in the dirty mask.
     */
    private FragmentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order exactly. Each cast
        // states the view type expected in that slot, so a slot mismatch fails with a
        // ClassCastException at inflation. For example, bindings[91] is the CL_Cadence container,
        // and bindings[4] to bindings[7] are the four chart include bindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.pelnelio.sole_v2.databinding.IncludeNodatasBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelnelio.sole_v2.databinding.IncludeAwardBinding) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.TextView) bindings[110]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[103]
            , (com.pelnelio.sole_v2.databinding.IncludeLineChartBinding) bindings[4]
            , (com.pelnelio.sole_v2.databinding.IncludeLineChartBinding) bindings[5]
            , (com.pelnelio.sole_v2.databinding.IncludeLineChartBinding) bindings[6]
            , (com.pelnelio.sole_v2.databinding.IncludeLineChartBinding) bindings[7]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.TextView) bindings[118]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.ImageView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[112]
            , (android.widget.FrameLayout) bindings[107]
            , (androidx.recyclerview.widget.RecyclerView) bindings[109]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[73]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[120]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.ImageView) bindings[56]
            );
        // Slots 1, 2 and 3 are found by their view tags, not by id; clearing the tags afterwards
        // keeps those markers from staying on the live views.
        this.LLChart.setTag(null);
        this.LLNodata.setTag(null);
        // Registers each include binding as a child of this one, so a rebind that the child
        // requests is carried out through this parent instead of on its own.
        setContainedBinding(this.Nodata);
        this.assetsLayout.setTag(null);
        setContainedBinding(this.awardsLayout);
        setContainedBinding(this.lineChartAmount);
        setContainedBinding(this.lineChartDuration);
        setContainedBinding(this.lineChartIntensity);
        setContainedBinding(this.lineChartResult);
        // Slot 0 is the root LinearLayout; it is kept only in this private field and is not passed
        // to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Called last, after every field and child is set, because it touches all six children and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 instead of OR-ing into it. That bit belongs to no include, so
     * the result is a non-zero mask that forces a full pass. Each child is invalidated before
     * requestRebind, so their own pending state is already set when executeBindings reaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        lineChartAmount.invalidateAll();
        lineChartDuration.invalidateAll();
        lineChartIntensity.invalidateAll();
        lineChartResult.invalidateAll();
        awardsLayout.invalidateAll();
        Nodata.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's mask is non-zero or if any include still has work. The mask
     * is read under the lock, but the children are checked outside it, in a fixed order that stops
     * at the first pending one. Before the first executeBindings, the mask starts with every bit
     * set, so the result is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineChartAmount.hasPendingBindings()) {
            return true;
        }
        if (lineChartDuration.hasPendingBindings()) {
            return true;
        }
        if (lineChartIntensity.hasPendingBindings()) {
            return true;
        }
        if (lineChartResult.hasPendingBindings()) {
            return true;
        }
        if (awardsLayout.hasPendingBindings()) {
            return true;
        }
        if (Nodata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as handled, so a caller cannot tell whether the
     * id matched anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner to the superclass first, then to each of the six includes, so the whole
     * tree observes with the same owner; an include left out here would keep an old owner or none.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lineChartAmount.setLifecycleOwner(lifecycleOwner);
        lineChartDuration.setLifecycleOwner(lifecycleOwner);
        lineChartIntensity.setLifecycleOwner(lifecycleOwner);
        lineChartResult.setLifecycleOwner(lifecycleOwner);
        awardsLayout.setLifecycleOwner(lifecycleOwner);
        Nodata.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId says which include reported the change, using ids 0 to 5 that match the bit
     * positions in the mask. Returning true tells the base class that a rebind is needed. For
     * example, localFieldId 4 with fieldId 0 reaches onChangeLineChartAmount, sets bit 0x10 and
     * returns true. Any other localFieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLineChartDuration((com.pelnelio.sole_v2.databinding.IncludeLineChartBinding) object, fieldId);
            case 1 :
                return onChangeLineChartResult((com.pelnelio.sole_v2.databinding.IncludeLineChartBinding) object, fieldId);
            case 2 :
                return onChangeNodata((com.pelnelio.sole_v2.databinding.IncludeNodatasBinding) object, fieldId);
            case 3 :
                return onChangeAwardsLayout((com.pelnelio.sole_v2.databinding.IncludeAwardBinding) object, fieldId);
            case 4 :
                return onChangeLineChartAmount((com.pelnelio.sole_v2.databinding.IncludeLineChartBinding) object, fieldId);
            case 5 :
                return onChangeLineChartIntensity((com.pelnelio.sole_v2.databinding.IncludeLineChartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on: it ORs bit 0x1 into the mask under the lock and returns true.
     * Any other field id is ignored and returns false. Because the bits are ORed, changes from
     * several includes add up until executeBindings clears them.
     */
    private boolean onChangeLineChartDuration(com.pelnelio.sole_v2.databinding.IncludeLineChartBinding LineChartDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, setting bit 0x2 for this chart.
     */
    private boolean onChangeLineChartResult(com.pelnelio.sole_v2.databinding.IncludeLineChartBinding LineChartResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 for the no-data include.
     */
    private boolean onChangeNodata(com.pelnelio.sole_v2.databinding.IncludeNodatasBinding Nodata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for the award include.
     */
    private boolean onChangeAwardsLayout(com.pelnelio.sole_v2.databinding.IncludeAwardBinding AwardsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x10.
     */
    private boolean onChangeLineChartAmount(com.pelnelio.sole_v2.databinding.IncludeLineChartBinding LineChartAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x20; with bit 0x40 from invalidateAll, the mask uses only its seven
     * lowest bits.
     */
    private boolean onChangeLineChartIntensity(com.pelnelio.sole_v2.databinding.IncludeLineChartBinding LineChartIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock before running the children. A change that arrives while they
     * run therefore sets a new bit and leads to another pass, instead of being erased by a clear
     * done afterwards. No views of this binding are updated here; the work is running each
     * include's pending bindings, in a fixed order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lineChartAmount);
        executeBindingsOn(lineChartDuration);
        executeBindingsOn(lineChartIntensity);
        executeBindingsOn(lineChartResult);
        executeBindingsOn(awardsLayout);
        executeBindingsOn(Nodata);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineChartDuration
        flag 1 (0x2L): lineChartResult
        flag 2 (0x4L): Nodata
        flag 3 (0x8L): awardsLayout
        flag 4 (0x10L): lineChartAmount
        flag 5 (0x20L): lineChartIntensity
        flag 6 (0x40L): null
    flag mapping end*/
}
