/*
 * Shows live indoor-bike readings in four layout variants (vertical, horizontal, and a control
 * version of each), and turns button taps into fitness-machine control commands. setFtmsData
 * stores the current resistance level under this view's monitor. It then passes each metric to a
 * helper for all four variants, and each helper posts a Runnable so text changes run on the UI
 * thread. onClick reads the stored level under the same monitor and asks for one level higher or
 * lower. Heart rate that arrives as HrData goes through setHrData instead. The constructor picks
 * which vertical variant is visible, and the base class receives every variant for rotation
 * handling.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.bike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.valtedor.ble.cmd.FitnessMachineControlPointCmd;
import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.HrData;
import com.valtedor.ble.data.IndoorBikeData;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardBikeBinding;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;
import com.pelnelio.sole_v2.widget.displayDashboard.base.DisplayDashboardBase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Implements OnClickListener so that one instance handles every control button in both control
 * layouts.
 */
public class DisplayDashboardBikeView extends DisplayDashboardBase implements View.OnClickListener {

    /**
     * Holds the inflated layout; every variant and item view is reached through it.
     */
    private ViewDisplayDashboardBikeBinding binding;
    /**
     * Last resistance level taken from IndoorBikeData, or null when the latest data was not bike
     * data or had no level. setFtmsData writes it and onClick reads it, and both hold this view's
     * monitor while doing so.
     */
    private Integer nowLevel = null;

    /**
     * Each shorter constructor fills the missing arguments with null or zero and delegates down,
     * so all setup happens in the five-argument constructor.
     */
    public DisplayDashboardBikeView(@NonNull Context context, Lifecycle lifecycle) {
        this(context, null, lifecycle);
    }

    public DisplayDashboardBikeView(@NonNull Context context, @Nullable AttributeSet attrs, Lifecycle lifecycle) {
        this(context, attrs, 0, lifecycle);
    }

    public DisplayDashboardBikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, Lifecycle lifecycle) {
        this(context, attrs, defStyleAttr, 0, lifecycle);
    }

    public DisplayDashboardBikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, Lifecycle lifecycle) {
        super(context, attrs, defStyleAttr, defStyleRes, lifecycle);
        // attachToRoot is true, so the inflated layout becomes a child of this view rather than a
        // detached tree.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_bike, this, true);

        // The vertical control layout uses its right-hand add/decrease buttons and the horizontal
        // one uses its left-hand pair; all of them route to onClick.
        binding.verticalControlView.binding.control.start.setOnClickListener(this);
        binding.verticalControlView.binding.control.stop.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightAdd.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightDecrease.setOnClickListener(this);

        binding.horizontalControlView.binding.control.start.setOnClickListener(this);
        binding.horizontalControlView.binding.control.stop.setOnClickListener(this);
        binding.horizontalControlView.binding.control.leftAdd.setOnClickListener(this);
        binding.horizontalControlView.binding.control.leftDecrease.setOnClickListener(this);

        // Both horizontal variants start hidden; only one of the two vertical variants is made
        // visible below.
        binding.horizontalControlView.setVisibility(GONE);
        binding.horizontalView.setVisibility(GONE);

        // The control layout is used only when machine control is enabled globally and either the
        // connected device exposes the control point or the inherited isFtmsSimulationMachine flag
        // is set; otherwise the read-only vertical layout shows.
        if (Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {// 需要控制
            binding.verticalView.setVisibility(GONE);
            binding.verticalControlView.setVisibility(VISIBLE);
        } else {
            binding.verticalView.setVisibility(VISIBLE);
            binding.verticalControlView.setVisibility(GONE);
        }
        // The start button and its spacer are hidden in both control layouts, although the start
        // buttons still have listeners attached above.
        binding.verticalControlView.binding.control.start.setVisibility(GONE);
        binding.verticalControlView.binding.control.startSpace.setVisibility(GONE);
        binding.horizontalControlView.binding.control.start.setVisibility(GONE);
        binding.horizontalControlView.binding.control.startSpace.setVisibility(GONE);

        // Hands the root, the two horizontal inner roots and all four variants to the base class.
        setRotationViews(binding.getRoot(), binding.horizontalView.binding.getRoot(), binding.horizontalControlView.binding.getRoot(),
                binding.verticalView, binding.horizontalView, binding.verticalControlView, binding.horizontalControlView);
    }


    @Override
    public void onClick(View v) {
        // The two control layouts share button ids, so each case covers the matching button in
        // both layouts.
        switch (v.getId()) {
            case R.id.start:
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.startOrResume());
                break;

            case R.id.stop:
                // The stop button sends a pause command, not a stop.
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.pause());
                break;

            case R.id.rightAdd:
            case R.id.leftAdd:
                // Locking here keeps the level read consistent with the write in setFtmsData.
                synchronized (DisplayDashboardBikeView.this) {
                    // -99 marks "no level known", and in that case no command is sent. Example:
                    // nowLevel 5 becomes 5.0f, and setTargetResistanceLevel(6.0) is sent. No range
                    // check is done here.
                    float l = nowLevel != null ? nowLevel : -99;
                    if (l != -99) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetResistanceLevel(l + 1));
                    }
                }
                break;

            case R.id.rightDecrease:
            case R.id.leftDecrease:
                synchronized (DisplayDashboardBikeView.this) {
                    // Same pattern as the add case: nowLevel 5 sends
                    // setTargetResistanceLevel(4.0), and a null level sends nothing.
                    float l = nowLevel != null ? nowLevel : -99;
                    if (l != -99) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetResistanceLevel(l - 1));
                    }
                }
                break;
        }
    }

    @Override
    public void setFtmsData(FtmsBaseData ftmsBaseData) {
        // The level is updated before any UI work is posted. Data that is not bike data clears it,
        // so the level buttons do nothing until bike data arrives again.
        synchronized (DisplayDashboardBikeView.this) {
            if (ftmsBaseData instanceof IndoorBikeData) {
                nowLevel = ((IndoorBikeData) ftmsBaseData).getResistanceLevel();
            } else {
                nowLevel = null;
            }
        }

        // Each metric is written to all four variants, hidden ones included, so a variant that
        // becomes visible already shows the current values.
        setElapsedTime(binding.verticalView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.horizontalView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.verticalControlView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.horizontalControlView.binding.elapsedTime, ftmsBaseData);

        setLevel(binding.verticalView.binding.level, ftmsBaseData);
        setLevel(binding.horizontalView.binding.level, ftmsBaseData);
        setLevel(binding.verticalControlView.binding.level, ftmsBaseData);
        setLevel(binding.horizontalControlView.binding.level, ftmsBaseData);

        setCadence(binding.verticalView.binding.instantaneousCadence, ftmsBaseData);
        setCadence(binding.horizontalView.binding.instantaneousCadence, ftmsBaseData);
        setCadence(binding.verticalControlView.binding.instantaneousCadence, ftmsBaseData);
        setCadence(binding.horizontalControlView.binding.instantaneousCadence, ftmsBaseData);

        setPower(binding.verticalView.binding.power, ftmsBaseData);
        setPower(binding.horizontalView.binding.power, ftmsBaseData);
        setPower(binding.verticalControlView.binding.power, ftmsBaseData);
        setPower(binding.horizontalControlView.binding.power, ftmsBaseData);

        setTotalDistance(binding.verticalView.binding.distance, ftmsBaseData);
        setTotalDistance(binding.horizontalView.binding.distance, ftmsBaseData);
        setTotalDistance(binding.verticalControlView.binding.distance, ftmsBaseData);
        setTotalDistance(binding.horizontalControlView.binding.distance, ftmsBaseData);

        // These same hr item views are also passed to setHrHeartRate from setHrData.
        setFtmsHeartRate(binding.verticalView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.horizontalView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.verticalControlView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.horizontalControlView.binding.hr, ftmsBaseData);

        setSpeed(binding.verticalView.binding.speed, ftmsBaseData);
        setSpeed(binding.horizontalView.binding.speed, ftmsBaseData);
        setSpeed(binding.verticalControlView.binding.speed, ftmsBaseData);
        setSpeed(binding.horizontalControlView.binding.speed, ftmsBaseData);

        setCalories(binding.verticalView.binding.calories, ftmsBaseData);
        setCalories(binding.horizontalView.binding.calories,ftmsBaseData);
        setCalories(binding.verticalControlView.binding.calories, ftmsBaseData);
        setCalories(binding.horizontalControlView.binding.calories,ftmsBaseData);
    }

    @Override
    public void setHrData(HrData hrData) {
        // The base class handles the data first, then each variant's hr item is updated.
        super.setHrData(hrData);

        setHrHeartRate(binding.verticalView.binding.hr, hrData);
        setHrHeartRate(binding.horizontalView.binding.hr, hrData);
        setHrHeartRate(binding.verticalControlView.binding.hr, hrData);
        setHrHeartRate(binding.horizontalControlView.binding.hr, hrData);
    }

    /**
     * The level is shown blank when the data is not bike data or carries no level. The text is set
     * inside a posted Runnable, so the view changes on the UI thread.
     */
    private void setLevel(final DisplayItemView level, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof IndoorBikeData) {
            final IndoorBikeData indoorBikeData = (IndoorBikeData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    // The getter is called when the Runnable runs, on the captured data object,
                    // not at the time of posting.
                    if (indoorBikeData.getResistanceLevel() == null) {
                        level.binding.value.setText(null);
                    } else {
                        // The resistance level is an Integer, so "#0" prints it as a whole number
                        // and the floor mode changes nothing here.
                        DecimalFormat resistanceLevel = new DecimalFormat("#0");
                        resistanceLevel.setRoundingMode(RoundingMode.FLOOR);
                        level.binding.value.setText(resistanceLevel.format(indoorBikeData.getResistanceLevel()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    level.binding.value.setText(null);
                }
            });
        }
    }

    /**
     * Cadence uses at most one decimal, rounded down: 72.39 shows as "72.3" and 80.0 shows as
     * "80".
     */
    private void setCadence(final DisplayItemView cadence, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof IndoorBikeData) {
            final IndoorBikeData indoorBikeData = (IndoorBikeData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (indoorBikeData.getInstantaneousCadence() == null) {
                        cadence.binding.value.setText(null);
                    } else {
                        DecimalFormat instantaneousCadence = new DecimalFormat("#0.#");
                        instantaneousCadence.setRoundingMode(RoundingMode.FLOOR);
                        cadence.binding.value.setText(instantaneousCadence.format(indoorBikeData.getInstantaneousCadence()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    cadence.binding.value.setText(null);
                }
            });
        }
    }

    /**
     * Power is shown as a whole number rounded down, so a reading of 150.8 shows "150". Missing
     * data blanks it.
     */
    private void setPower(final DisplayItemView power, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof IndoorBikeData) {
            final IndoorBikeData indoorBikeData = (IndoorBikeData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (indoorBikeData.getInstantaneousPower() == null) {
                        power.binding.value.setText(null);
                    } else {
                        DecimalFormat instantaneousPower = new DecimalFormat("#0");
                        instantaneousPower.setRoundingMode(RoundingMode.FLOOR);
                        power.binding.value.setText(instantaneousPower.format(indoorBikeData.getInstantaneousPower()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    power.binding.value.setText(null);
                }
            });
        }
    }

    /**
     * The distance is divided by 1000 and labelled km. Example: 12345 becomes 12.345, and "#0.##"
     * with floor shows "12.34". If Global.getUnitType() is true, the miles value is shown instead.
     */
    private void setTotalDistance(final DisplayItemView totalDistance, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof IndoorBikeData) {
            final IndoorBikeData indoorBikeData = (IndoorBikeData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (indoorBikeData.getTotalDistance() == null) {
                        totalDistance.binding.value.setText(null);
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        // intValue() drops any fraction before the division. setScale(4, FLOOR)
                        // then cuts the result to four decimals.
                        double km = BigDecimal.valueOf(indoorBikeData.getTotalDistance().intValue() / 1000d).setScale(4, RoundingMode.FLOOR).doubleValue();
                        double mi = 0.0D;
                        // The miles conversion runs even when metric units are shown. If it
                        // throws, mi stays 0.0, and the imperial display then reads "0".
                        try {
                            String miles = UnitConversion.getMi(String.valueOf(km));
                            mi = Double.parseDouble(miles);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        totalDistance.binding.value.setText(Global.getUnitType()  ? decimalFormat.format(mi) : decimalFormat.format(km));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    totalDistance.binding.value.setText(null);
                }
            });
        }
    }

    /**
     * Speed is shown as given for metric, or converted through UnitConversion.getMi for miles. It
     * rounds HALF_UP to one decimal, unlike the floor used by the other metrics: 25.46 shows as
     * "25.5".
     */
    private void setSpeed(final DisplayItemView speed, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof IndoorBikeData) {
            final IndoorBikeData indoorBikeData = (IndoorBikeData) ftmsBaseData;
            // 发送到UI线程
            post(new Runnable() {
                @Override
                public void run() {
                    if (indoorBikeData.getInstantaneousSpeed() == null) {
                        speed.binding.value.setText(null);
                    } else {
                        double km = indoorBikeData.getInstantaneousSpeed();
                        double mi = 0.0D;
                        try {
                            // As in the distance case, a failed conversion leaves mi at 0.0.
                            String miles = UnitConversion.getMi(String.valueOf(indoorBikeData.getInstantaneousSpeed().toString()));
                            mi = Double.parseDouble(miles);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DecimalFormat decimalFormat = new DecimalFormat("#0.#");
                        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                        // Global.getUnitType() true selects the miles value, the same switch used
                        // for distance.
                        speed.binding.value.setText(Global.getUnitType() ? decimalFormat.format(mi) : decimalFormat.format(km));
                    }

                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    speed.binding.value.setText(null);
                }
            });
        }
    }

}
