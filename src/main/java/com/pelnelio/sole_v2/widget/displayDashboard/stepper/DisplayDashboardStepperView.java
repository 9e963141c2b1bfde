/*
 * Shows step-climber readings in four layout variants, a plain and a control version for each of
 * vertical and horizontal, and sends FTMS control-point commands from the control buttons. The
 * constructor inflates the layout, routes the buttons of both control variants to onClick, and
 * picks the visible vertical variant. setFtmsData caches the reported resistance level under the
 * object lock and posts text updates to every variant; onClick reads that cached level under the
 * same lock to build a target one step up or down. Data other than StepClimberData clears the
 * step-climber fields and leaves the level buttons inactive.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.valtedor.ble.cmd.FitnessMachineControlPointCmd;
import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.HrData;
import com.valtedor.ble.data.StepClimberData;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardStepperBinding;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;
import com.pelnelio.sole_v2.widget.displayDashboard.base.DisplayDashboardBase;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Serves as its own click listener for all eight wired buttons and tells them apart by view id.
 */
public class DisplayDashboardStepperView extends DisplayDashboardBase implements View.OnClickListener {

    private ViewDisplayDashboardStepperBinding binding;

    /**
     * Last resistance level from StepClimberData, or null when none was reported or the latest
     * data was another type; written by setFtmsData and read by onClick, both while holding this
     * object's monitor.
     */
    private Integer nowLevel = null;

    public DisplayDashboardStepperView(Context context, Lifecycle lifecycle) {
        this(context, null, lifecycle);
    }

    public DisplayDashboardStepperView(Context context, AttributeSet attrs, Lifecycle lifecycle) {
        this(context, attrs, 0, lifecycle);
    }

    public DisplayDashboardStepperView(Context context, AttributeSet attrs, int defStyleAttr, Lifecycle lifecycle) {
        this(context, attrs, defStyleAttr,0, lifecycle);
    }

    /**
     * Every shorter constructor ends here; the Lifecycle is passed on to the base class.
     */
    public DisplayDashboardStepperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Lifecycle lifecycle) {
        super(context, attrs, defStyleAttr, defStyleRes, lifecycle);

        // attachToRoot is true, so the nested variant views exist before the listener wiring below
        // dereferences their bindings.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_stepper, this, true);

        // The vertical control variant has its level buttons on the right and the horizontal one
        // on the left; onClick groups left and right ids so either side sends the same command.
        binding.verticalControlView.binding.control.start.setOnClickListener(this);
        binding.verticalControlView.binding.control.stop.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightAdd.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightDecrease.setOnClickListener(this);

        binding.horizontalControlView.binding.control.start.setOnClickListener(this);
        binding.horizontalControlView.binding.control.stop.setOnClickListener(this);
        binding.horizontalControlView.binding.control.leftAdd.setOnClickListener(this);
        binding.horizontalControlView.binding.control.leftDecrease.setOnClickListener(this);

        // Both horizontal variants start hidden, and exactly one vertical variant is shown, chosen
        // by the check below.
        binding.horizontalControlView.setVisibility(GONE);
        binding.horizontalView.setVisibility(GONE);

        // The control variant is shown only when machine control is enabled globally and the
        // machine supports the FTMS control point or the inherited isFtmsSimulationMachine flag is
        // set; otherwise the plain vertical view, which has no wired buttons, is shown.
        if (Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {
            binding.verticalView.setVisibility(GONE);
            binding.verticalControlView.setVisibility(VISIBLE);
        } else {
            binding.verticalView.setVisibility(VISIBLE);
            binding.verticalControlView.setVisibility(GONE);
        }

        // Hands the root, the inner roots of both horizontal variants and all four variant views
        // to the base class's setRotationViews.
        setRotationViews(
                binding.getRoot(),
                binding.horizontalView.binding.getRoot(),
                binding.horizontalControlView.binding.getRoot(),
                binding.verticalView,
                binding.horizontalView,
                binding.verticalControlView,
                binding.horizontalControlView);

    }

    /**
     * Add and decrease send an absolute target rather than a relative step: with a cached level of
     * 5, add sends setTargetResistanceLevel(6.0) and decrease sends 4.0, with no clamping here. A
     * null nowLevel makes the press a no-op. Start and stop need no cached state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftAdd:
            case R.id.rightAdd: {
                float step = 1;
                // Holding the lock keeps setFtmsData from replacing nowLevel between reading it
                // and sending the command.
                synchronized (this) {
                    // -99 marks an unknown current level
                    float nowLevel = this.nowLevel != null ? this.nowLevel : -99;
                    // No level command goes out until StepClimberData carrying a resistance level
                    // has arrived.
                    if (nowLevel != -99) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetResistanceLevel(nowLevel + step));
                    }
                }
                break;
            }
            case R.id.leftDecrease:
            case R.id.rightDecrease: {
                float step = 1;
                synchronized (this) {
                    float nowLevel = this.nowLevel != null ? this.nowLevel : -99;
                    if (nowLevel != -99) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetResistanceLevel(nowLevel - step));
                    }
                }
                break;
            }
            case R.id.start: {
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.startOrResume());
                break;
            }
            case R.id.stop: {
                // The stop button maps to the FTMS pause command.
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.pause());
                break;
            }
        }
    }

    /**
     * Each set* helper below follows one pattern: for StepClimberData it posts a Runnable that
     * reads one getter when it runs and shows the value rounded down to a whole number, or clears
     * the text when the getter returns null; for any other data, including null, it posts a clear.
     * Posting queues the change on the view's UI thread, so callers may be on another thread.
     */
    private void setElevation(DisplayItemView elevation, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof StepClimberData) {
            StepClimberData stepClimberData = (StepClimberData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (stepClimberData.getPositiveElevationGain() == null) {
                        elevation.binding.value.setText(null);
                    } else {
                        DecimalFormat df_cls = new DecimalFormat("#0");
                        // FLOOR replaces the default half-even rounding, so an elevation gain of
                        // 12.9 shows as 12 rather than 13.
                        df_cls.setRoundingMode(RoundingMode.FLOOR);
                        elevation.binding.value.setText(df_cls.format(stepClimberData.getPositiveElevationGain()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    elevation.binding.value.setText(null);
                }
            });
        }
    }

    /**
     * Floor count for one display item, using the same post-and-floor pattern as setElevation.
     */
    private void setFloors(DisplayItemView floors, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof StepClimberData) {
            StepClimberData stepClimberData = (StepClimberData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (stepClimberData.getFloors() == null) {
                        floors.binding.value.setText(null);
                    } else {
                        DecimalFormat df_cls = new DecimalFormat("#0");
                        df_cls.setRoundingMode(RoundingMode.FLOOR);
                        floors.binding.value.setText(df_cls.format(stepClimberData.getFloors()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    floors.binding.value.setText(null);
                }
            });
        }
    }

    /**
     * Step count for one display item; a null count clears the field rather than showing 0.
     */
    private void setSteps(DisplayItemView steps, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof StepClimberData) {
            StepClimberData stepClimberData = (StepClimberData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (stepClimberData.getStepCount() == null) {
                        steps.binding.value.setText(null);
                    } else {
                        DecimalFormat df_cls = new DecimalFormat("#0");
                        df_cls.setRoundingMode(RoundingMode.FLOOR);
                        steps.binding.value.setText(df_cls.format(stepClimberData.getStepCount()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    steps.binding.value.setText(null);
                }
            });
        }
    }

    private void setCurrentSpm(DisplayItemView currentSpm, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof StepClimberData) {
            StepClimberData stepClimberData = (StepClimberData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (stepClimberData.getStepPerMinute() == null) {
                        currentSpm.binding.value.setText(null);
                    } else {
                        DecimalFormat df_cls = new DecimalFormat("#0");
                        df_cls.setRoundingMode(RoundingMode.FLOOR);
                        currentSpm.binding.value.setText(df_cls.format(stepClimberData.getStepPerMinute()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    currentSpm.binding.value.setText(null);
                }
            });
        }
    }

    /**
     * Shows the level only; the nowLevel used by the buttons is cached separately in setFtmsData.
     */
    private void setLevel(DisplayItemView level, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof StepClimberData) {
            StepClimberData stepClimberData = (StepClimberData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (stepClimberData.getResistanceLevel() == null) {
                        level.binding.value.setText(null);
                    } else {
                        DecimalFormat df_cls = new DecimalFormat("#0");
                        df_cls.setRoundingMode(RoundingMode.FLOOR);
                        level.binding.value.setText(df_cls.format(stepClimberData.getResistanceLevel()));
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
     * Caches the level first, then pushes every field to all four variants whether or not they are
     * visible, so hidden variants stay current too.
     */
    @Override
    public void setFtmsData(FtmsBaseData ftmsBaseData) {
        // Written under the same monitor onClick reads it under, so the level a button press uses
        // is a completed update visible across threads.
        synchronized (this) {
            if (ftmsBaseData instanceof StepClimberData) {
                this.nowLevel = ((StepClimberData) ftmsBaseData).getResistanceLevel();
            } else {
                // Any other data type, including null, drops the level, which makes the add and
                // decrease buttons do nothing until StepClimberData returns.
                this.nowLevel = null;
            }
        }
        setElevation(binding.verticalView.binding.elevation, ftmsBaseData);
        setElevation(binding.horizontalView.binding.elevation, ftmsBaseData);
        setElevation(binding.verticalControlView.binding.elevation, ftmsBaseData);
        setElevation(binding.horizontalControlView.binding.elevation, ftmsBaseData);

        setFloors(binding.verticalView.binding.floors, ftmsBaseData);
        setFloors(binding.horizontalView.binding.floors, ftmsBaseData);
        setFloors(binding.verticalControlView.binding.floors, ftmsBaseData);
        setFloors(binding.horizontalControlView.binding.floors, ftmsBaseData);

        setSteps(binding.verticalView.binding.steps, ftmsBaseData);
        setSteps(binding.horizontalView.binding.steps, ftmsBaseData);
        setSteps(binding.verticalControlView.binding.steps, ftmsBaseData);
        setSteps(binding.horizontalControlView.binding.steps, ftmsBaseData);

        setCurrentSpm(binding.verticalView.binding.currentSpm, ftmsBaseData);
        setCurrentSpm(binding.horizontalView.binding.currentSpm, ftmsBaseData);
        setCurrentSpm(binding.verticalControlView.binding.currentSpm, ftmsBaseData);
        setCurrentSpm(binding.horizontalControlView.binding.currentSpm, ftmsBaseData);

        // Calories, heart rate and elapsed time use helpers inherited from DisplayDashboardBase
        // and receive the same data object.
        setCalories(binding.verticalView.binding.calories, ftmsBaseData);
        setCalories(binding.horizontalView.binding.calories, ftmsBaseData);
        setCalories(binding.verticalControlView.binding.calories, ftmsBaseData);
        setCalories(binding.horizontalControlView.binding.calories, ftmsBaseData);

        setFtmsHeartRate(binding.verticalView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.horizontalView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.verticalControlView.binding.hr, ftmsBaseData);
        setFtmsHeartRate(binding.horizontalControlView.binding.hr, ftmsBaseData);

        setElapsedTime(binding.verticalView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.horizontalView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.verticalControlView.binding.elapsedTime, ftmsBaseData);
        setElapsedTime(binding.horizontalControlView.binding.elapsedTime, ftmsBaseData);

        setLevel(binding.verticalView.binding.level, ftmsBaseData);
        setLevel(binding.horizontalView.binding.level, ftmsBaseData);
        setLevel(binding.verticalControlView.binding.level, ftmsBaseData);
        setLevel(binding.horizontalControlView.binding.level, ftmsBaseData);

    }

    /**
     * Runs the base class's handling first, then writes the HrData into the hr item of all four
     * variants; these same hr items also receive FTMS heart rate through setFtmsHeartRate in
     * setFtmsData.
     */
    @Override
    public void setHrData(HrData hrData) {
        super.setHrData(hrData);
        setHrHeartRate(binding.verticalView.binding.hr, hrData);
        setHrHeartRate(binding.horizontalView.binding.hr, hrData);
        setHrHeartRate(binding.verticalControlView.binding.hr, hrData);
        setHrHeartRate(binding.horizontalControlView.binding.hr, hrData);
    }

}
