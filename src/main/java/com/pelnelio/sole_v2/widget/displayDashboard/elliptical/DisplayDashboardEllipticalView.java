/*
 * Drives the elliptical workout dashboard. It inflates a layout that holds four readout variants
 * (plain and control, each in vertical and horizontal form), chooses which one is shown, and turns
 * button taps into fitness machine control point commands sent through the BleManager singleton.
 * setFtmsData is the path for incoming data: it records the latest resistance level and
 * inclination under a lock, then refreshes every metric on all four variants, with each refresh
 * posted to the UI thread. onClick reads those recorded values, so the level and incline buttons
 * send commands only after cross trainer data carrying them has arrived.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.elliptical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.valtedor.ble.cmd.FitnessMachineControlPointCmd;
import com.valtedor.ble.data.CrossTrainerData;
import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.HrData;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardEllipticalBinding;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;
import com.pelnelio.sole_v2.widget.displayDashboard.base.DisplayDashboardBase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DisplayDashboardEllipticalView extends DisplayDashboardBase implements View.OnClickListener {

    /**
     * Root binding of the combined layout. Each of its four child variant views exposes its own
     * binding, through which every readout and button is reached.
     */
    private ViewDisplayDashboardEllipticalBinding binding;

    /**
     * Last resistance level and inclination taken from CrossTrainerData in setFtmsData. Both are
     * null until such data arrives, and any other data type resets them to null. They are the base
     * for the one-step changes in onClick.
     */
    private Integer nowLevel = null;
    private Double nowInclination = null;


    /**
     * Each constructor passes the lifecycle down the chain with null attributes and zero styles,
     * so every path reaches the five-argument constructor that inflates the layout.
     */
    public DisplayDashboardEllipticalView(Context context, Lifecycle lifecycle) {
        this(context, null, lifecycle);
    }

    public DisplayDashboardEllipticalView(Context context, @Nullable AttributeSet attrs, Lifecycle lifecycle) {
        this(context, attrs, 0, lifecycle);
    }

    public DisplayDashboardEllipticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, Lifecycle lifecycle) {
        this(context, attrs, defStyleAttr, 0, lifecycle);
    }

    public DisplayDashboardEllipticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, Lifecycle lifecycle) {
        super(context, attrs, defStyleAttr, defStyleRes, lifecycle);

        // The layout is attached to this view at once, so the listener and visibility setup below
        // can reach every child through the binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_elliptical, this, true);

        // The vertical and horizontal control variants have buttons with the same ids, so one
        // onClick, which switches on the id, handles taps from either layout.
        binding.verticalControlView.binding.control.start.setOnClickListener(this);
        binding.verticalControlView.binding.control.stop.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightAdd.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightDecrease.setOnClickListener(this);
        binding.verticalControlView.binding.control.leftAdd.setOnClickListener(this);
        binding.verticalControlView.binding.control.leftDecrease.setOnClickListener(this);

        binding.horizontalControlView.binding.control.start.setOnClickListener(this);
        binding.horizontalControlView.binding.control.stop.setOnClickListener(this);
        binding.horizontalControlView.binding.control.rightAdd.setOnClickListener(this);
        binding.horizontalControlView.binding.control.rightDecrease.setOnClickListener(this);
        binding.horizontalControlView.binding.control.leftAdd.setOnClickListener(this);
        binding.horizontalControlView.binding.control.leftDecrease.setOnClickListener(this);

        // Both horizontal variants start hidden, and exactly one vertical variant is shown. The
        // control variant needs Global.isUseMachineControl set and either
        // isFitnessMachineControlPoint returning true or isFtmsSimulationMachine set. Otherwise
        // the plain vertical variant is used.
        binding.horizontalControlView.setVisibility(GONE);
        binding.horizontalView.setVisibility(GONE);
        if (Global.isUseMachineControl) {
            if (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine) {
                binding.verticalView.setVisibility(GONE);
                binding.verticalControlView.setVisibility(VISIBLE);
            } else {
                binding.verticalView.setVisibility(VISIBLE);
                binding.verticalControlView.setVisibility(GONE);
            }
        } else {
            binding.verticalView.setVisibility(VISIBLE);
            binding.verticalControlView.setVisibility(GONE);
        }
        // The start buttons and their spacers are hidden on both control variants, which leaves
        // stop and the four step buttons visible.
        binding.verticalControlView.binding.control.start.setVisibility(GONE);
        binding.verticalControlView.binding.control.startSpace.setVisibility(GONE);
        binding.horizontalControlView.binding.control.start.setVisibility(GONE);
        binding.horizontalControlView.binding.control.startSpace.setVisibility(GONE);


        // Hands the root, the inner roots of the two horizontal variants and all four variant
        // views to the base class.
        setRotationViews(
                binding.getRoot(),
                binding.horizontalView.binding.getRoot(),
                binding.horizontalControlView.binding.getRoot(),
                binding.verticalView,
                binding.horizontalView,
                binding.verticalControlView,
                binding.horizontalControlView
        );
    }

    @Override
    public void onClick(View v) {
        // Because both control variants share these ids, the case chosen depends only on which
        // button was tapped, not on which layout holds it. Any other id is ignored.
        switch (v.getId()) {
            case R.id.start: {
                // Start-or-resume and pause are sent as they are, since they need no reported
                // value.
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.startOrResume());
                break;
            }

            case R.id.stop: {
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.pause());
                break;
            }

            // -99 marks a value the machine has not reported yet
            case R.id.rightAdd: {
                // Takes the lock that setFtmsData holds while writing the fields, so a tap reads
                // the last value written there. The new target is one step from the reported
                // level, not from the last target sent. With nowLevel at 5, a tap sends 6.0, and a
                // second tap before new data arrives sends 6.0 again.
                synchronized (this) {
                    float level = nowLevel != null ? nowLevel.floatValue() : -99.0F;
                    if (level != -99.0F) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetResistanceLevel((level + 1.0F)));
                    }
                }
                break;
            }

            case R.id.rightDecrease: {
                // Works like the add case but steps down: a reported level of 5 sends 4.0. The
                // value is sent here without any range check.
                synchronized (this) {
                    float level = nowLevel != null ? nowLevel.floatValue() : -99.0F;
                    if (level != -99.0F) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetResistanceLevel((level - 1.0F)));
                    }
                }
                break;
            }

            case R.id.leftAdd: {
                // Incline steps follow the same pattern on nowInclination, one whole unit per tap.
                // A reported 2.5 sends 3.5 here, and the leftDecrease case below sends 1.5 from
                // the same reading.
                synchronized (this) {
                    float incline = nowInclination != null ? nowInclination.floatValue() : -99.0F;
                    if (incline != -99.0F) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetInclination((incline + 1.0F)));
                    }
                }
                break;
            }

            case R.id.leftDecrease: {
                synchronized (this) {
                    float incline = nowInclination != null ? nowInclination.floatValue() : -99.0F;
                    if (incline != -99.0F) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetInclination((incline - 1.0F)));
                    }
                }
                break;
            }

            default: {
                break;
            }

        }
    }

    @Override
    public void setFtmsData(FtmsBaseData ftmsBaseData) {
        // The lock covers only the two field writes; the display updates below run outside it. Any
        // data type other than CrossTrainerData clears both fields, which stops the level and
        // incline buttons from sending.
        synchronized (this) {
            if (ftmsBaseData instanceof CrossTrainerData) {
                CrossTrainerData data = (CrossTrainerData) ftmsBaseData;
                nowInclination = data.getInclination();
                nowLevel = data.getResistanceLevel();
            } else {
                nowInclination = null;
                nowLevel = null;
            }
        }

        // Every metric is written to all four variants, hidden or not, so whichever variant is
        // visible already shows the latest values. Each setter queues its own update with post
        // instead of writing the text directly here.
        setIncline(binding.verticalView.binding.incline, ftmsBaseData);
        setIncline(binding.horizontalView.binding.incline, ftmsBaseData);
        setIncline(binding.verticalControlView.binding.incline, ftmsBaseData);
        setIncline(binding.horizontalControlView.binding.incline, ftmsBaseData);
        setLevel(binding.verticalView.binding.level, ftmsBaseData);
        setLevel(binding.horizontalView.binding.level, ftmsBaseData);
        setLevel(binding.verticalControlView.binding.level, ftmsBaseData);
        setLevel(binding.horizontalControlView.binding.level, ftmsBaseData);
        setElapsedTime(binding.verticalView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.horizontalView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.verticalControlView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.horizontalControlView.binding.elapsedTime, ftmsBaseData);
        setPower(binding.verticalView.binding.power, ftmsBaseData);
        setPower(binding.horizontalView.binding.power, ftmsBaseData);
        setPower(binding.verticalControlView.binding.power, ftmsBaseData);
        setPower(binding.horizontalControlView.binding.power, ftmsBaseData);
        setTotalDistance(binding.verticalView.binding.distance, ftmsBaseData);
        setTotalDistance(binding.horizontalView.binding.distance, ftmsBaseData);
        setTotalDistance(binding.verticalControlView.binding.distance, ftmsBaseData);
        setTotalDistance(binding.horizontalControlView.binding.distance, ftmsBaseData);
        setFtmsHeartRate(binding.verticalView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.horizontalView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.verticalControlView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.horizontalControlView.binding.hr, ftmsBaseData);
        setSpeed(binding.verticalView.binding.speed, ftmsBaseData);
        setSpeed(binding.horizontalView.binding.speed, ftmsBaseData);
        setSpeed(binding.verticalControlView.binding.speed, ftmsBaseData);
        setSpeed(binding.horizontalControlView.binding.speed, ftmsBaseData);
        setCalories(binding.verticalView.binding.calories, ftmsBaseData);
        setCalories(binding.horizontalView.binding.calories, ftmsBaseData);
        setCalories(binding.verticalControlView.binding.calories, ftmsBaseData);
        setCalories(binding.horizontalControlView.binding.calories, ftmsBaseData);
    }

    @Override
    public void setHrData(HrData hrData) {
        // The base class handles the data first, then the heart rate item of each of the four
        // variants is updated from this separate HR data.
        super.setHrData(hrData);
        setHrHeartRate(binding.verticalView.binding.hr, hrData);
        setHrHeartRate(binding.horizontalView.binding.hr, hrData);
        setHrHeartRate(binding.verticalControlView.binding.hr, hrData);
        setHrHeartRate(binding.horizontalControlView.binding.hr, hrData);
    }

    /**
     * Clears the text when the data is not CrossTrainerData or carries no inclination, so an old
     * value does not stay on screen after the data source changes.
     */
    private void setIncline(final DisplayItemView incline, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof CrossTrainerData) {
            CrossTrainerData crossTrainerData = (CrossTrainerData) ftmsBaseData;
            // post queues the update on the UI thread, where view text must be changed. The getter
            // is called again when the runnable runs, not when it is queued.
            post(new Runnable() {
                @Override
                public void run() {
                    if (crossTrainerData.getInclination() == null) {
                        incline.binding.value.setText(null);
                    } else {
                        // Shows one decimal place, rounding toward negative infinity: 3.87 shows
                        // as 3.8, and -1.25 as -1.3.
                        DecimalFormat df = new DecimalFormat("#0.#");
                        df.setRoundingMode(RoundingMode.FLOOR);
                        incline.binding.value.setText(df.format(crossTrainerData.getInclination()));
                    }
                }
            });
        } else {
            // Any data type other than cross trainer data clears the incline text.
            post(new Runnable() {
                @Override
                public void run() {
                    incline.binding.value.setText(null);
                }
            });
        }
    }

    /**
     * Follows the same pattern as setIncline for the resistance level, clearing the text on null
     * or on other data types.
     */
    private void setLevel(final DisplayItemView level, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof CrossTrainerData) {
            CrossTrainerData crossTrainerData = (CrossTrainerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (crossTrainerData.getResistanceLevel() == null) {
                        level.binding.value.setText(null);
                    } else {
                        // Shows no decimal places; a level of 12 shows as 12.
                        DecimalFormat df = new DecimalFormat("#0");
                        df.setRoundingMode(RoundingMode.FLOOR);
                        level.binding.value.setText(df.format(crossTrainerData.getResistanceLevel()));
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
     * Follows the same pattern for instantaneous power.
     */
    private void setPower(final DisplayItemView power, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof CrossTrainerData) {
            CrossTrainerData crossTrainerData = (CrossTrainerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (crossTrainerData.getInstantaneousPower() == null) {
                        power.binding.value.setText(null);
                    } else {
                        // "#0" with FLOOR drops any fraction toward negative infinity, so a
                        // reading of 187.9 would show as 187.
                        DecimalFormat df = new DecimalFormat("#0");
                        df.setRoundingMode(RoundingMode.FLOOR);
                        power.binding.value.setText(df.format(crossTrainerData.getInstantaneousPower()));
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
     * The distance is converted once into the value named km, then converted to miles as well, and
     * the unit setting picks which one is shown.
     */
    private void setTotalDistance(final DisplayItemView totalDistance, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof CrossTrainerData) {
            CrossTrainerData crossTrainerData = (CrossTrainerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (crossTrainerData.getTotalDistance() == null) {
                        totalDistance.binding.value.setText(null);
                    } else {
                        DecimalFormat df = new DecimalFormat("#0.##");
                        df.setRoundingMode(RoundingMode.FLOOR);
                        // The raw total, taken as an int, is divided by 1000 and cut to four
                        // decimals. For example, 12345 gives 12.345, which "#0.##" with FLOOR then
                        // shows as 12.34.
                        BigDecimal totalDistanceBigDecimal = BigDecimal.valueOf(crossTrainerData.getTotalDistance().intValue() / 1000.0).setScale(4, RoundingMode.FLOOR);
                        double km = totalDistanceBigDecimal.doubleValue();
                        double mi = 0;
                        // UnitConversion.getMi takes and returns text. If the call or the parsing
                        // throws, the stack trace is printed and mi stays 0, so the miles display
                        // would show 0.
                        try {
                            mi = Double.parseDouble(UnitConversion.getMi(String.valueOf(km)));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // The unit setting is read each time the runnable runs, while the item's
                        // caption was fixed when the child view was built.
                        totalDistance.binding.value.setText(Global.getUnitType() ? df.format(mi) : df.format(km));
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
     * Follows the same pattern for instantaneous speed, with its own unit conversion and rounding.
     */
    private void setSpeed(final DisplayItemView speed, final FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof CrossTrainerData) {
            CrossTrainerData crossTrainerData = (CrossTrainerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (crossTrainerData.getInstantaneousSpeed() == null) {
                        speed.binding.value.setText(null);
                    } else {
                        // The reported speed is used as it is for the km/h display. Its toString
                        // text is what goes to UnitConversion.getMi, and a failed conversion
                        // leaves mi at 0.
                        double km = crossTrainerData.getInstantaneousSpeed();
                        double mi = 0;
                        try {
                            mi = Double.parseDouble(UnitConversion.getMi(crossTrainerData.getInstantaneousSpeed().toString()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Unlike the other readouts, speed rounds half up: 8.26 shows as 8.3, and
                        // 8.24 as 8.2.
                        DecimalFormat df = new DecimalFormat("#0.#");
                        df.setRoundingMode(RoundingMode.HALF_UP);
                        speed.binding.value.setText(Global.getUnitType() ? df.format(mi) : df.format(km));
                    }
                }
            });
        } else {
            // Any other data type clears the speed text.
            post(new Runnable() {
                @Override
                public void run() {
                    speed.binding.value.setText(null);
                }
            });
        }
    }

}
