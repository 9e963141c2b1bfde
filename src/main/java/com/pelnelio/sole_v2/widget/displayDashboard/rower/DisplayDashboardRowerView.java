/*
 * Builds a rower dashboard from four panels (plain vertical, plain horizontal, control vertical,
 * control horizontal), copies every incoming FTMS or heart-rate update into all four, and turns
 * button taps into FTMS control point commands. setFtmsData caches the current resistance level
 * under the instance lock, and onClick reads it under the same lock to send a target one step up
 * or down. Metric writes are queued with post so they reach the views on the UI thread. The
 * constructor chooses the visible vertical panel by whether machine control is available.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.rower;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.valtedor.ble.cmd.FitnessMachineControlPointCmd;
import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.HrData;
import com.valtedor.ble.data.RowerData;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardRowerBinding;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;
import com.pelnelio.sole_v2.widget.displayDashboard.base.DisplayDashboardBase;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DisplayDashboardRowerView extends DisplayDashboardBase implements View.OnClickListener {

    private ViewDisplayDashboardRowerBinding binding;
    /**
     * Resistance level from the latest update, or null when that update was not RowerData or
     * carried no level; while it is null the plus and minus buttons send nothing.
     */
    private Integer nowLevel = null;

    public DisplayDashboardRowerView(Context context, Lifecycle lifecycle) {
        this(context, null, lifecycle);
    }

    public DisplayDashboardRowerView(Context context, AttributeSet attrs, Lifecycle lifecycle) {
        this(context, attrs, 0, lifecycle);
    }

    public DisplayDashboardRowerView(Context context, AttributeSet attrs, int defStyleAttr, Lifecycle lifecycle) {
        this(context, attrs, defStyleAttr, 0, lifecycle);
    }

    public DisplayDashboardRowerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Lifecycle lifecycle) {
        super(context, attrs, defStyleAttr, defStyleRes, lifecycle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_dashboard_rower, this, true);

        // One listener serves both control panels: the vertical panel wires its right plus and
        // minus buttons and the horizontal panel wires its left ones, so onClick treats the left
        // and right ids the same.
        binding.verticalControlView.binding.control.start.setOnClickListener(this);
        binding.verticalControlView.binding.control.stop.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightAdd.setOnClickListener(this);
        binding.verticalControlView.binding.control.rightDecrease.setOnClickListener(this);

        binding.horizontalControlView.binding.control.start.setOnClickListener(this);
        binding.horizontalControlView.binding.control.stop.setOnClickListener(this);
        binding.horizontalControlView.binding.control.leftAdd.setOnClickListener(this);
        binding.horizontalControlView.binding.control.leftDecrease.setOnClickListener(this);

        // Both horizontal panels start hidden, and exactly one vertical panel is shown according
        // to the check below.
        binding.horizontalControlView.setVisibility(GONE);
        binding.horizontalView.setVisibility(GONE);

        // The control panel with buttons is shown only when machine control is switched on
        // globally and either the connected device offers the FTMS control point or this dashboard
        // runs as a simulation machine; otherwise the read-only panel is shown.
        if (Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || this.isFtmsSimulationMachine)) {
            binding.verticalView.setVisibility(GONE);
            binding.verticalControlView.setVisibility(VISIBLE);
        } else {
            binding.verticalView.setVisibility(VISIBLE);
            binding.verticalControlView.setVisibility(GONE);
        }

        setRotationViews(binding.getRoot(),
                binding.horizontalView.binding.getRoot(), binding.horizontalControlView.binding.getRoot(),
                binding.verticalView, binding.horizontalView, binding.verticalControlView, binding.horizontalControlView);
    }

    @Override
    public void onClick(View v) {
        // Start and stop send the FTMS start-or-resume and pause commands directly and do not
        // depend on the cached level.
        switch (v.getId()) {
            case R.id.start:
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.startOrResume());
                break;
            case R.id.stop:
                BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.pause());
                break;
            case R.id.leftAdd:
            case R.id.rightAdd:
                // The lock is the same one setFtmsData takes, so the level read here cannot change
                // halfway through the update that writes it.
                synchronized (this) {
                    // -99 marks an unknown current level
                    float num = nowLevel != null ? nowLevel.floatValue() : -99;
                    // A tap is dropped when no level is known; with a cached level of 5 this sends
                    // a target resistance of 6.0.
                    if (num != -99) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetResistanceLevel(num + 1));
                    }
                }
                break;
            case R.id.leftDecrease:
            case R.id.rightDecrease:
                synchronized (this) {
                    // Mirrors the increase branch: a cached level of 5 sends a target of 4.0, and
                    // a null level sends nothing.
                    float num = nowLevel != null ? nowLevel.floatValue() : -99;
                    if (num != -99) {
                        BleManager.getInstance().sendCmdFtms(FitnessMachineControlPointCmd.setTargetResistanceLevel(num - 1));
                    }
                }
                break;
        }
    }

    @Override
    public void setFtmsData(FtmsBaseData data) {
        // Writing the level under this lock pairs with the locked reads in onClick; any non-rower
        // update clears it, which disables the plus and minus buttons.
        synchronized (this) {
            if (data instanceof RowerData) {
                this.nowLevel = ((RowerData) data).getResistanceLevel();
            } else this.nowLevel = null;
        }
        // Each metric is written into all four panels whether or not they are visible, so the
        // panel that ends up shown already holds current values.
        setElapsedTime(binding.verticalView.binding.elapsedTime, data);
        setElapsedTime(binding.horizontalView.binding.elapsedTime, data);
        setElapsedTime(binding.verticalControlView.binding.elapsedTime, data);
        setElapsedTime(binding.horizontalControlView.binding.elapsedTime, data);

        setFtmsHeartRate(binding.verticalView.binding.hr, data);
        setFtmsHeartRate(binding.horizontalView.binding.hr, data);
        setFtmsHeartRate(binding.verticalControlView.binding.hr, data);
        setFtmsHeartRate(binding.horizontalControlView.binding.hr, data);

        setSpeed(binding.verticalView.binding.speed, data);
        setSpeed(binding.horizontalView.binding.speed, data);
        setSpeed(binding.verticalControlView.binding.speed, data);
        setSpeed(binding.horizontalControlView.binding.speed, data);

        setTotalDistance(binding.verticalView.binding.distance, data);
        setTotalDistance(binding.horizontalView.binding.distance, data);
        setTotalDistance(binding.verticalControlView.binding.distance, data);
        setTotalDistance(binding.horizontalControlView.binding.distance, data);

        // The items named steps receive the stroke rate, as setSteps shows.
        setSteps(binding.verticalView.binding.steps, data);
        setSteps(binding.horizontalView.binding.steps, data);
        setSteps(binding.verticalControlView.binding.steps, data);
        setSteps(binding.horizontalControlView.binding.steps, data);

        setStrokes(binding.verticalView.binding.strokes, data);
        setStrokes(binding.horizontalView.binding.strokes, data);
        setStrokes(binding.verticalControlView.binding.strokes, data);
        setStrokes(binding.horizontalControlView.binding.strokes, data);

        setPower(binding.verticalView.binding.power, data);
        setPower(binding.horizontalView.binding.power, data);
        setPower(binding.verticalControlView.binding.power, data);
        setPower(binding.horizontalControlView.binding.power, data);

        // The level items show the same resistance value that onClick uses as the base for its
        // plus and minus targets.
        setLevel(binding.verticalView.binding.level, data);
        setLevel(binding.horizontalView.binding.level, data);
        setLevel(binding.verticalControlView.binding.level, data);
        setLevel(binding.horizontalControlView.binding.level, data);

    }

    @Override
    public void setHrData(HrData data) {
        // The base class handles the update first, and then the heart rate is written into the hr
        // item of every panel.
        super.setHrData(data);
        setHrHeartRate(binding.verticalView.binding.hr, data);
        setHrHeartRate(binding.horizontalView.binding.hr, data);
        setHrHeartRate(binding.verticalControlView.binding.hr, data);
        setHrHeartRate(binding.horizontalControlView.binding.hr, data);
    }

    /**
     * Shows the instantaneous pace as a time string; intValue drops any fractional seconds before
     * UnitConversion.secToTime formats it. Non-rower data or a missing pace clears the item.
     * View.post queues the change for the view's UI thread, so callers may run on any thread.
     */
    private void setSpeed(final DisplayItemView displayItemView, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof RowerData) {
            final RowerData rowerData = (RowerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (rowerData.getInstantaneousPace() == null) displayItemView.binding.value.setText(null);
                    else {
                        displayItemView.binding.value.setText(UnitConversion.secToTime(rowerData.getInstantaneousPace().intValue()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    displayItemView.binding.value.setText(null);
                }
            });
        }
    }

    private void setTotalDistance(final DisplayItemView displayItemView, FtmsBaseData ftmsBaseData) {

        if (ftmsBaseData instanceof RowerData) {
            final RowerData rowerData = (RowerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (rowerData.getTotalDistance() == null) displayItemView.binding.value.setText(null);
                    else {
                        // The pattern has no grouping, keeps at most two decimals, and rounds
                        // down: 1234.567 shows as 1234.56 and 12.0 as 12. The decimal separator
                        // comes from the default locale.
                        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        displayItemView.binding.value.setText(decimalFormat.format(rowerData.getTotalDistance()));
                    }

                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    displayItemView.binding.value.setText(null);
                }
            });
        }

    }

    private void setSteps(final DisplayItemView displayItemView, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof RowerData) {
            final RowerData rowerData = (RowerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    // The value shown here is the stroke rate, not a step count; missing or
                    // non-rower data clears the item.
                    if (rowerData.getStrokeRate() == null) displayItemView.binding.value.setText(null);
                    else {
                        // One decimal place, rounded down, so 23.75 shows as 23.7 and 24.0 shows
                        // as 24.
                        DecimalFormat decimalFormat = new DecimalFormat("#0.#");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        displayItemView.binding.value.setText(decimalFormat.format(rowerData.getStrokeRate()));
                    }

                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    displayItemView.binding.value.setText(null);
                }
            });
        }

    }

    private void setStrokes(final DisplayItemView displayItemView, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof RowerData) {
            final RowerData rowerData = (RowerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (rowerData.getStrokeCount() == null) displayItemView.binding.value.setText(null);
                    else {
                        // The whole-number pattern with FLOOR drops any fraction instead of
                        // rounding up.
                        DecimalFormat decimalFormat = new DecimalFormat("#0");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        displayItemView.binding.value.setText(decimalFormat.format(rowerData.getStrokeCount()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    displayItemView.binding.value.setText(null);
                }
            });
        }

    }

    private void setPower(final DisplayItemView displayItemView, FtmsBaseData ftmsBaseData) {

        if (ftmsBaseData instanceof RowerData) {
            final RowerData rowerData = (RowerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (rowerData.getInstantaneousPower() == null) displayItemView.binding.value.setText(null);
                    else {
                        // Power is shown as a whole number rounded down, so a value of 152.9 would
                        // display as 152.
                        DecimalFormat decimalFormat = new DecimalFormat("#0");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        displayItemView.binding.value.setText(decimalFormat.format(rowerData.getInstantaneousPower()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    displayItemView.binding.value.setText(null);
                }
            });
        }

    }

    private void setLevel(final DisplayItemView displayItemView, FtmsBaseData ftmsBaseData) {
        if (ftmsBaseData instanceof RowerData) {
            final RowerData rowerData = (RowerData) ftmsBaseData;
            post(new Runnable() {
                @Override
                public void run() {
                    if (rowerData.getResistanceLevel() == null) displayItemView.binding.value.setText(null);
                    else {
                        // The level is shown as a whole number rounded down; a null level or
                        // non-rower data leaves the item empty.
                        DecimalFormat decimalFormat = new DecimalFormat("#0");
                        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                        displayItemView.binding.value.setText(decimalFormat.format(rowerData.getResistanceLevel()));
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    displayItemView.binding.value.setText(null);
                }
            });
        }
    }

}
