/*
 * Shows live treadmill readings on four dashboard panels and turns taps on the control buttons
 * into FTMS control point commands. The panels are a vertical and a horizontal read-only panel
 * plus a vertical and a horizontal control panel. setFtmsData stores the latest speed and
 * inclination under this object's lock, then pushes every metric to all four panels. onClick reads
 * those stored values under the same lock to build the next target, so an adjust button sends
 * nothing until a TreadmillData reading carrying that value has arrived. Each private set* helper
 * posts a Runnable that formats one metric on the UI thread and blanks the field when the data is
 * not TreadmillData or the value is null.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.treadmill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.valtedor.ble.cmd.FitnessMachineControlPointCmd;
import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.HrData;
import com.valtedor.ble.data.TreadmillData;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardTreadmillBinding;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;
import com.pelnelio.sole_v2.widget.displayDashboard.base.DisplayDashboardBase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Acts as its own click listener, so one switch in onClick serves the stop and incline buttons of
 * both control panels.
 */
public class DisplayDashboardTreadmillView extends DisplayDashboardBase implements View.OnClickListener{
    private final String TAG = "DisplayDashboardTreadmillView";
    /**
     * Assigned once in the constructor; every setter reaches its widgets through this binding.
     */
    private ViewDisplayDashboardTreadmillBinding binding;

    public DisplayDashboardTreadmillView(Context context, Lifecycle lifecycle) {
        this(context, null, lifecycle);
    }

    public DisplayDashboardTreadmillView(Context context, AttributeSet attrs, Lifecycle lifecycle) {
        this(context, attrs, 0, lifecycle);
    }

    public DisplayDashboardTreadmillView(Context context, AttributeSet attrs, int defStyleAttr, Lifecycle lifecycle) {
        // Chains down with a defStyleRes of 0, so all public constructors end in the five-argument
        // one.
        this(context,attrs,defStyleAttr,0, lifecycle);
    }

    public DisplayDashboardTreadmillView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Lifecycle lifecycle) {
        super(context, attrs, defStyleAttr, defStyleRes, lifecycle);
        // Inflates with attachToRoot true, so the layout becomes a child of this view rather than
        // being returned detached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_treadmill, this, true);
        binding.verticalControlView.binding.control.stop.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightAdd.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightDecrease.setOnClickListener(this);
        binding.horizontalControlView.binding.control.stop.setOnClickListener(this);
        binding.horizontalControlView.binding.control.rightAdd.setOnClickListener(this);
        binding.horizontalControlView.binding.control.rightDecrease.setOnClickListener(this);
        // Both horizontal panels start hidden, so only one vertical panel is visible after
        // construction.
        binding.horizontalControlView.setVisibility(GONE);
        binding.horizontalView.setVisibility(GONE);
        // The control panel replaces the read-only vertical panel only when machine control is
        // enabled and either the connected machine reports a control point or the inherited
        // isFtmsSimulationMachine flag is set.
        if(Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {
            binding.verticalView.setVisibility(GONE);
            binding.verticalControlView.setVisibility(VISIBLE);
        } else {
            binding.verticalView.setVisibility(VISIBLE);
            binding.verticalControlView.setVisibility(GONE);
        }
        setRotationViews(binding.getRoot(),binding.horizontalView.binding.getRoot(), binding.horizontalControlView.binding.getRoot(), binding.verticalView, binding.horizontalView, binding.verticalControlView, binding.horizontalControlView);
    }

    // -99 marks a missing reading
    @Override
    public void onClick(View view) {
        // The ids are shared by both control panels, so a button in either panel lands in the same
        // case.
        switch (view.getId()) {
            case R.id.stop:
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.pause());
                break;
            case R.id.start:
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.startOrResume());
                break;

            case R.id.rightAdd://increase
                // Locks on this, matching setFtmsData, so the inclination is not read while a new
                // reading is being stored.
                synchronized (this){
                    float newInclination = nowInclination != null ? nowInclination.floatValue() : -99f;
                    if(newInclination != -99f) {
                        // Steps the target one unit from the last reported inclination, for
                        // example 3.5 becomes 4.5; no bounds are applied here.
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetInclination(newInclination+1f));
                    }
                    // The break sits inside the synchronized block, so the lock is released as the
                    // switch is left.
                    break;
                }

            case R.id.rightDecrease://decrease
                synchronized (this){
                    float newInclination = nowInclination != null ? nowInclination.floatValue() : -99f;
                    if(newInclination != -99f) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetInclination(newInclination-1f));
                    }
                    break;
                }

            case R.id.leftDecrease: //decrease
                synchronized (this){
                    float newSpeed = nowSpeed != null ? nowSpeed.floatValue() : -99f;
                    if(newSpeed != -99f) {
                        if(Global.getUnitType()) {
                            // In imperial mode the stored speed goes through getMi with two
                            // decimals, and the result is held in km despite that name.
                            String km = UnitConversion.getMi(String.valueOf(newSpeed),2);
                            try {
                                // Steps 0.1 in the displayed unit and rounds HALF_UP to one
                                // decimal before converting back with getKm; for example a getMi
                                // result of 3.11 becomes 3.01, which rounds to 3.0.
                                float mi = Float.parseFloat(UnitConversion.getKm(String.valueOf( BigDecimal.valueOf(Float.parseFloat(km)).subtract(BigDecimal.valueOf(0.1d)).setScale(1, RoundingMode.HALF_UP).floatValue() ),2));
                                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetSpeed(mi));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // The float is widened to double first, so 8.3f arrives as
                            // 8.300000190734863; subtracting 0.1 gives 8.200000190734863, and
                            // setScale(1) brings it back to 8.2.
                            BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetSpeed( BigDecimal.valueOf(newSpeed).subtract(BigDecimal.valueOf(0.1d)).setScale(1, RoundingMode.HALF_UP).floatValue() ));
                        }
                    }
                    break;
                }

            case R.id.leftAdd: //increase
                synchronized (this){
                    float newSpeed = nowSpeed != null ? nowSpeed.floatValue() : -99f;
                    if(newSpeed != -99f) {
                        if(Global.getUnitType()) {
                            String km = UnitConversion.getMi(String.valueOf(newSpeed),2);
                            try {
                                // Same path as the decrease case but adding 0.1; for example a
                                // getMi result of 3.16 becomes 3.26, which rounds to 3.3 before
                                // getKm.
                                float mi = Float.parseFloat(UnitConversion.getKm(String.valueOf( BigDecimal.valueOf(Float.parseFloat(km)).add(BigDecimal.valueOf(0.1d)).setScale(1, RoundingMode.HALF_UP).floatValue() ),2));
                                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetSpeed(mi));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Metric increase: 7.9 plus 0.1 rounds to 8.0 before it is sent.
                            BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetSpeed(BigDecimal.valueOf(newSpeed).add(BigDecimal.valueOf(0.1d)).setScale(1, RoundingMode.HALF_UP).floatValue()));
                        }
                    }
                    break;
                }

        }
    }

    private long oldTimeMillis = 0;

    /**
     * Last instantaneous speed reported by the machine; null when none has been reported or the
     * latest data was not TreadmillData. It is read and written only under this object's lock.
     */
    private Double nowSpeed = null;
    /**
     * Last reported inclination, kept under the same rules and lock as nowSpeed.
     */
    private Double nowInclination = null;

    @Override
    public void setFtmsData(FtmsBaseData ftmsBaseData) {
        // The lock covers only the stored fields; the UI updates below are posted and run outside
        // it.
        synchronized (this) {
            if (ftmsBaseData instanceof TreadmillData) {
                TreadmillData treadmillData = (TreadmillData) ftmsBaseData;
                nowSpeed = treadmillData.getInstantaneousSpeed();
                nowInclination = treadmillData.getInclination();
            } else {
                nowSpeed = null;
                nowInclination = null;
            }
        }
        // Every metric goes to all four panels, visible or not, so a panel that is shown later
        // already holds current values.
        setIncline(binding.verticalView.binding.incline, ftmsBaseData);
        setIncline(binding.horizontalView.binding.incline, ftmsBaseData);
        setIncline(binding.verticalControlView.binding.control.incline, ftmsBaseData);
        setIncline(binding.horizontalControlView.binding.control.incline, ftmsBaseData);
        setSpeed(binding.verticalView.binding.speed,ftmsBaseData);
        setSpeed(binding.horizontalView.binding.speed,ftmsBaseData);
        setSpeed(binding.verticalControlView.binding.speed,ftmsBaseData);
        setSpeed(binding.horizontalControlView.binding.speed,ftmsBaseData);
        setElapsedTime(binding.verticalView.binding.elapsedTime,ftmsBaseData);
        setElapsedTime(binding.horizontalView.binding.elapsedTime,ftmsBaseData);
        setElapsedTime(binding.verticalControlView.binding.elapsedTime,ftmsBaseData);
        setElapsedTime(binding.horizontalControlView.binding.elapsedTime,ftmsBaseData);
        setRemainingTime(binding.verticalView.binding.remainingTime,ftmsBaseData);
        setRemainingTime(binding.horizontalView.binding.remainingTime,ftmsBaseData);
        setRemainingTime(binding.verticalControlView.binding.remainingTime,ftmsBaseData);
        setRemainingTime(binding.horizontalControlView.binding.remainingTime,ftmsBaseData);
        setTotalDistance(binding.verticalView.binding.distance,ftmsBaseData);
        setTotalDistance(binding.horizontalView.binding.distance,ftmsBaseData);
        setTotalDistance(binding.verticalControlView.binding.distance,ftmsBaseData);
        setTotalDistance(binding.horizontalControlView.binding.distance,ftmsBaseData);
        setFtmsHeartRate(binding.verticalView.binding.hr,ftmsBaseData);
        setFtmsHeartRate(binding.horizontalView.binding.hr,ftmsBaseData);
        setFtmsHeartRate(binding.verticalControlView.binding.hr,ftmsBaseData);
        setFtmsHeartRate(binding.horizontalControlView.binding.hr,ftmsBaseData);
        setPace(binding.verticalView.binding.pace,ftmsBaseData);
        setPace(binding.horizontalView.binding.pace,ftmsBaseData);
        setPace(binding.verticalControlView.binding.pace,ftmsBaseData);
        setPace(binding.horizontalControlView.binding.pace,ftmsBaseData);
        setCalories(binding.verticalView.binding.calories,ftmsBaseData);
        setCalories(binding.horizontalView.binding.calories,ftmsBaseData);
        setCalories(binding.verticalControlView.binding.calories,ftmsBaseData);
        setCalories(binding.horizontalControlView.binding.calories,ftmsBaseData);
        // Elevation gain is written only to the two control panels.
        setVertical(binding.verticalControlView.binding.vertical,ftmsBaseData);
        setVertical(binding.horizontalControlView.binding.vertical,ftmsBaseData);
    }

    @Override
    public void setHrData(HrData hrData) {
        // The base class handles the heart rate data first, then the hr field of each panel is
        // refreshed.
        super.setHrData(hrData);
        setHrHeartRate(binding.verticalView.binding.hr,hrData);
        setHrHeartRate(binding.horizontalView.binding.hr,hrData);
        setHrHeartRate(binding.verticalControlView.binding.hr,hrData);
        setHrHeartRate(binding.horizontalControlView.binding.hr,hrData);
    }

    private void setIncline(DisplayItemView incline, FtmsBaseData ftmsBaseData) {
        if(ftmsBaseData instanceof TreadmillData) {
            TreadmillData treadmillData = (TreadmillData) ftmsBaseData;
            // Posting keeps the widget update on the UI thread whichever thread delivered the
            // data.
            post(new Runnable() {
                @Override
                public void run() {
                    // The getter is called inside the Runnable, so the value is read when the
                    // Runnable runs.
                    if (treadmillData.getInclination() == null) {
                        incline.binding.value.setText(null);
                    } else {
                        // The format gives at most one decimal, rounded down: 2.57 shows as "2.5",
                        // 2.0 as "2", and -1.25 as "-1.3" because FLOOR rounds toward negative
                        // infinity.
                        DecimalFormat decimalFormat = new DecimalFormat("#0.#");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        incline.binding.value.setText(decimalFormat.format(treadmillData.getInclination()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    incline.binding.value.setText(null);
                }
            });
        }
    }

    private void setSpeed(DisplayItemView speed, FtmsBaseData ftmsBaseData) {
        if(ftmsBaseData instanceof TreadmillData) {
            TreadmillData treadmillData = (TreadmillData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (treadmillData.getInstantaneousSpeed() == null) {
                        speed.binding.value.setText(null);
                    } else {
                        // The metric figure is taken straight from the reading, while the imperial
                        // figure comes from getMi.
                        double value = treadmillData.getInstantaneousSpeed();
                        double mi = 0d;
                        try {
                            mi = Double.parseDouble(UnitConversion.getMi(String.valueOf(treadmillData.getInstantaneousSpeed().toString())));
                        } catch (Exception e) {
                            // If conversion fails, mi stays 0, so imperial mode shows "0".
                            e.printStackTrace();
                        }
                        DecimalFormat decimalFormat = new DecimalFormat("#0.#");
                        // HALF_UP to one decimal: 6.46 shows as "6.5" and 6.0 as "6".
                        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                        // Both unit figures are computed, and the unit setting picks which one is
                        // displayed.
                        speed.binding.value.setText(Global.getUnitType() ? decimalFormat.format(mi) : decimalFormat.format(value));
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

    private void setTotalDistance(DisplayItemView totalDistance, FtmsBaseData ftmsBaseData) {
        if(ftmsBaseData instanceof TreadmillData) {
            TreadmillData treadmillData = (TreadmillData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (treadmillData.getTotalDistance() == null) {
                        totalDistance.binding.value.setText(null);
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        // The distance is truncated to a whole number, divided by 1000 and floored
                        // to four places; for example 12345 becomes 12.345, which the FLOOR format
                        // shows as "12.34".
                        double kmValue = BigDecimal.valueOf(treadmillData.getTotalDistance().intValue() / 1000.0d).setScale(4, RoundingMode.FLOOR).doubleValue();
                        double miValue = 0d;
                        try {
                            // If conversion fails, miValue stays 0 and imperial mode shows "0".
                            miValue = Double.parseDouble(UnitConversion.getMi(String.valueOf(kmValue)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        totalDistance.binding.value.setText(Global.getUnitType() ? decimalFormat.format(miValue): decimalFormat.format(kmValue));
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
    private void setPace(DisplayItemView pace, FtmsBaseData ftmsBaseData) {
        if(ftmsBaseData instanceof TreadmillData) {
            TreadmillData treadmillData = (TreadmillData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (treadmillData.getInstantaneousSpeed() == null) {
                        pace.binding.value.setText(null);
                    } else {
                        double value = treadmillData.getInstantaneousSpeed();
                        // A stopped or negative speed shows a pace built from zero seconds instead
                        // of dividing by zero.
                        if (value <= 0d) {
                            pace.binding.value.setText(UnitConversion.secToTimeMinute(0));
                        } else {
                            if (Global.getUnitType()) {
                                String miStr = UnitConversion.getMi(String.valueOf(treadmillData.getInstantaneousSpeed()));
                                double mi = 0d;
                                try {
                                    mi = Double.parseDouble(miStr);
                                    // Speed is rounded to one decimal before dividing, so the pace
                                    // matches the speed as it is displayed.
                                    mi = BigDecimal.valueOf(mi).setScale(1, RoundingMode.HALF_UP).doubleValue();
                                } catch ( Exception e) {
                                    e.printStackTrace();
                                }

                                double m = 0d;
                                int s = 0;
                                if (mi > 0d) {
                                    // Minutes per unit of distance; for example a speed of 6.2
                                    // gives 9.677 minutes.
                                    m = 60d / mi;
                                    double minuteDecimal = 0d;
                                    if(m > 0d) {
                                        // The fractional minute is the remainder after dividing by
                                        // the whole-minute part, so 9.677 leaves 0.677.
                                        minuteDecimal = BigDecimal.valueOf(m).remainder(BigDecimal.valueOf((int) m)).doubleValue();
                                    }

                                    if (minuteDecimal > 0d) {
                                        // The fraction becomes whole seconds with HALF_UP: 0.677
                                        // times 60 is 40.6, which rounds to 41, for a total of
                                        // 9*60+41 = 581 seconds.
                                        s = BigDecimal.valueOf(minuteDecimal * 60d).setScale(0, RoundingMode.HALF_UP).intValue();
                                    }
                                }
                                // A speed of 7.5 gives exactly 8 minutes with no remainder, so 480
                                // seconds are passed.
                                pace.binding.value.setText(UnitConversion.secToTimeMinute((int) m * 60 + s));
                            } else {
                                double s = 0d;
                                double km = 0d;
                                int sec = 0;
                                // The null check repeats the outer one; only a positive speed
                                // produces a pace.
                                if(treadmillData.getInstantaneousSpeed() != null && treadmillData.getInstantaneousSpeed() > 0) {
                                    km = BigDecimal.valueOf(treadmillData.getInstantaneousSpeed().doubleValue()).setScale(1, RoundingMode.HALF_UP).doubleValue();
                                    if (km > 0d) {
                                        // Here s holds minutes per kilometre, not seconds; for
                                        // example 10.0 gives 6.0.
                                        s = 60d / km;
                                    }
                                }
                                if(s > 0d) {
                                    double sMod = BigDecimal.valueOf(s).remainder(BigDecimal.valueOf((int) s)).doubleValue();
                                    // A zero remainder leaves sec at 0, so a speed of 10.0 shows
                                    // 360 seconds.
                                    sec = sMod > 0d ? BigDecimal.valueOf(sMod * 60d).setScale(0, RoundingMode.HALF_UP).intValue() : 0;
                                }

                                // The whole minutes are truncated and the rounded seconds added,
                                // the same combination as the imperial branch.
                                pace.binding.value.setText(UnitConversion.secToTimeMinute((int) s * 60 + sec));
                            }
                        }
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    pace.binding.value.setText(null);
                }
            });
        }
    }

    private void setVertical(DisplayItemView vertical, FtmsBaseData ftmsBaseData) {
        if(ftmsBaseData instanceof TreadmillData) {
            TreadmillData treadmillData = (TreadmillData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    // Positive elevation gain can be null when the machine does not report it, and
                    // the field is then blanked.
                    Double verticalValue = treadmillData.getPositiveElevationGain();
                    if(verticalValue == null) {
                        vertical.binding.value.setText(null);
                    } else {
                         if (Global.getUnitType())  {
                            // Imperial mode converts with getM_ToFt, passing 0 as its second
                            // argument.
                            vertical.binding.value.setText(UnitConversion.getM_ToFt(String.valueOf(verticalValue),0));
                        } else {
                            // Metric mode rounds up to a whole number, so 12.1 shows as "13".
                            int value = (int) Math.ceil(verticalValue);
                            vertical.binding.value.setText(String.valueOf(value));
                        }
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    vertical.binding.value.setText(null);
                }
            });
        }
    }

}
