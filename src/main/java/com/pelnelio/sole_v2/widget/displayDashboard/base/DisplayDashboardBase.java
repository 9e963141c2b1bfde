/*
 * Lays out a workout dashboard view that switches between an upright layout and a landscape layout
 * turned 90 or 270 degrees. Each layout has a plain version and a machine-control version, and the
 * view shows fitness-machine (FTMS) and heart-rate readings in item views. Attaching or detaching
 * the view, and the optional Lifecycle starting or stopping, turn an OrientationEventListener on
 * and off. When system auto-rotate is on, that listener's device angle goes to
 * setRotationFromOrientationEventListener. It posts UI-thread work that rotates, resizes and
 * shifts one container and leaves exactly one of four layouts visible. setRotationViews must
 * supply all seven views first, and a heart-rate sample from setHrData blocks the machine's own
 * heart rate for ten seconds.
 */
package com.pelnelio.sole_v2.widget.displayDashboard.base;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.valtedor.ble.data.FtmsBaseData;
import com.valtedor.ble.data.HrData;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.tools.UiTool;
import com.pelnelio.sole_v2.tools.UnitConversion;
import com.pelnelio.sole_v2.widget.displayDashboard.DisplayItemView;

import timber.log.Timber;

/**
 * DisplayDashboard的基礎類別
 */
public abstract class DisplayDashboardBase extends LinearLayout {

    /**
     * Full-size container whose measured width and height set the size and offset of the rotated
     * containers; it is never rotated or hidden itself.
     */
    private View rootView;
    /**
     * Container turned 90 or 270 degrees for the plain landscape layout, and reset to 0 degrees
     * whenever the upright layout is shown.
     */
    private View rootHorizontalView;
    /**
     * Same role as rootHorizontalView, but for the landscape layout used when machine control is
     * active.
     */
    private View rootHorizontalControlView;
    /**
     * After any posted rotation step, exactly one of these four layouts is VISIBLE and the other
     * three are GONE.
     */
    private LinearLayout verticalView;
    private LinearLayout horizontalView;
    private LinearLayout verticalControlView;
    private LinearLayout horizontalControlView;

    /**
     * True while a heart-rate sample has arrived within the last ten seconds; set only by
     * setHrData and cleared only when hrCountDownTimer finishes.
     */
    private boolean isHaveHrData = false;

    /**
     * May be null; then only window attach and detach start and stop orientation tracking.
     */
    private final Lifecycle lifecycle;

    /**
     * Combined with Global.isUseMachineControl and the BLE control-point check, this chooses the
     * control layouts over the plain ones.
     */
    protected boolean isFtmsSimulationMachine = false;

    //=========================================================================
    // 繼承自父type的Constructor
    //=========================================================================
    public DisplayDashboardBase(@NonNull final Context context, final Lifecycle lifecycle) {
        // Each shorter constructor passes null or zero down the chain to the five-argument one,
        // which is the only one that stores the lifecycle.
        this(context, null, lifecycle);
    }

    public DisplayDashboardBase(@NonNull final Context context, @Nullable final AttributeSet attrs, final Lifecycle lifecycle) {
        this(context, attrs, 0, lifecycle);
    }

    public DisplayDashboardBase(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final Lifecycle lifecycle) {
        this(context, attrs, defStyleAttr, 0, lifecycle);
    }

    public DisplayDashboardBase(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes, final Lifecycle lifecycle) {
        // The four-argument LinearLayout constructor called here exists only from API 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        this.lifecycle = lifecycle;
    }

    //===============================================================================================

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tracking starts as soon as the view is attached, so it also works when lifecycle is
        // null.
        onStart();
        // An observer added to a lifecycle that is already started has its onCreate and onStart
        // callbacks replayed, so onStart can run a second time here.
        if(lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The observer is removed before onStop, so a later lifecycle onStart cannot re-enable the
        // listener for a detached view.
        if(lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        onStop();
    }

    /**
     * Only the start and stop events reach this view, so orientation tracking pauses while the
     * host is stopped; the other callbacks only log.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override public void onCreate(@NonNull LifecycleOwner owner) {
            Timber.d("lifecycleObserver -> onCreate called");
        }
        @Override public void onStart(@NonNull LifecycleOwner owner) {
            Timber.d("lifecycleObserver -> onStart called");
            DisplayDashboardBase.this.onStart();
        }
        @Override public void onResume(@NonNull LifecycleOwner owner) {
            Timber.d("lifecycleObserver -> onResume called");
        }
        @Override public void onPause(@NonNull LifecycleOwner owner) {
            Timber.d("lifecycleObserver -> onPause called");
        }
        @Override public void onStop(@NonNull LifecycleOwner owner) {
            Timber.d("lifecycleObserver -> onStop called");
            DisplayDashboardBase.this.onStop();
        }
        @Override public void onDestroy(@NonNull LifecycleOwner owner) {
            Timber.d("lifecycleObserver -> onDestroy called");
        }
    };

    /**
     * Enables orientation callbacks; called on attach and from the lifecycle observer's onStart.
     */
    public void onStart() {
        orientationEventListener.enable();
    }

    /**
     * Disables orientation callbacks on detach and when the lifecycle stops, so no layout change
     * is posted while the host is stopped or the view is detached.
     */
    public void onStop() {
        orientationEventListener.disable();
    }

    /**
     * Must be called with all seven views before any rotation can happen: if any one is null, both
     * setRotation and setRotationFromOrientationEventListener return without doing anything. The
     * views are only stored here, not measured.
     */
    public void setRotationViews(View rootView,
                                 View rootHorizontalView,
                                 View rootHorizontalControlView,
                                 LinearLayout verticalView,
                                 LinearLayout horizontalView,
                                 LinearLayout verticalControlView,
                                 LinearLayout horizontalControlView) {
        this.rootView = rootView;
        this.rootHorizontalView = rootHorizontalView;
        this.rootHorizontalControlView = rootHorizontalControlView;
        this.verticalView = verticalView;
        this.horizontalView = horizontalView;
        this.verticalControlView = verticalControlView;
        this.horizontalControlView = horizontalControlView;
    }

    //===============================================================================================

    @Deprecated
    private final SensorEventListener sensorEventListener = new SensorEventListener() {
        // Smoothing weight: each update keeps 90% of the old value and adds 10% of the new sample.
        private final float alpha = 0.9F;
        private final float[] accelerometerValues = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            if(Sensor.TYPE_GRAVITY != event.sensor.getType()) return;
            // Low-pass filter per axis; starting from 0 with a steady reading of 9.8, the value
            // goes 0.98, then 1.862, and creeps toward 9.8 over tens of events.
            accelerometerValues[0] = accelerometerValues[0] * alpha + event.values[0] * (1 - alpha);
            accelerometerValues[1] = accelerometerValues[1] * alpha + event.values[1] * (1 - alpha);
            accelerometerValues[2] = accelerometerValues[2] * alpha + event.values[2] * (1 - alpha);
            // Cosine of the angle between the in-screen gravity vector and the y axis, leaving z
            // out. If x and y are both zero this is 0/0 = NaN, which passes the clamp and acos
            // unchanged, fails every range test below and ends in setRotation(0).
            double cos = accelerometerValues[1] / Math.sqrt(accelerometerValues[0] * accelerometerValues[0]
                                                          + accelerometerValues[1] * accelerometerValues[1]);
            // Clamps rounding overshoot so acos never receives a value outside -1..1.
            if     (cos > 1) cos = 1;
            else if(cos < -1) cos = -1;
            double rad = Math.acos(cos);
            // acos only returns 0..π, so a negative x mirrors the angle into π..2π to cover a full
            // turn.
            if(accelerometerValues[0] < 0) {
                rad = 2 * Math.PI - rad;
            }
            // Subtracts the display's current rotation (0 to 3 quarter turns) and converts to
            // degrees; for example, a tilt of π/2 with display rotation 0 gives 90. The cast
            // requires the view's context to be MainActivity.
            rad = Math.toDegrees(rad - (((MainActivity) getContext()).getWindowManager().getDefaultDisplay().getRotation() * (Math.PI / 2)));
            Timber.d(" onSensorChanged rad=%s", rad);
            // Only the 70–110 and 250–290 degree bands count as sideways; everything else,
            // including negative results after the subtraction, resets to upright.
            if(110 > rad && rad > 70) {
                setRotation(90);
            }
            else if(290 > rad && rad > 250) {
                setRotation(-90);
            }
            else {
                setRotation(0);
            }
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Built in a field initializer, which runs after the LinearLayout super constructor, so
     * getContext already returns the context here.
     */
    private final OrientationEventListener orientationEventListener = new OrientationEventListener(getContext()) {
        @Override
        public void onOrientationChanged(int orientation) {
            Timber.d("orientationEventListener orientation=%s", orientation);
            // The system auto-rotate setting is read on every event, so turning it off leaves the
            // layout in whatever state it last reached.
            boolean isAutoRotateEnable = UiTool.isAutoRotateEnable(getContext());
            Timber.d("orientationEventListener isAutoRotateEnable=%s", isAutoRotateEnable);
            if(isAutoRotateEnable) setRotationFromOrientationEventListener(orientation);
        }
    };

    /**
     * An int overload, not View.setRotation(float): an int argument selects this method, and the
     * dashboard view itself is never rotated. 90 turns the active landscape container 90 degrees,
     * -90 turns it 270 degrees, and any other value gives the upright layout.
     */
    @Deprecated
    public void setRotation(int rotation) {
        // Does nothing until setRotationViews has supplied every view.
        if(rootView == null || rootHorizontalView == null || rootHorizontalControlView == null || verticalView == null || horizontalView == null || verticalControlView == null || horizontalControlView == null) return;
        switch(rotation) {
            case 90: {
                // Machine-control mode applies only when the global switch is on and either the
                // connected machine exposes a control point or this view is flagged as a
                // simulation machine.
                if(Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {
                    // Skips posting when the control container is already at 90 degrees with only
                    // the horizontal control layout showing, so repeated calls with the same angle
                    // do no work.
                    if(rootHorizontalControlView.getRotation() != 90 || horizontalView.getVisibility() != GONE || verticalView.getVisibility() != GONE || horizontalControlView.getVisibility() != VISIBLE || verticalControlView.getVisibility() != GONE) {
                        // Posted to the view's message queue so it runs on the UI thread;
                        // rootView's measured size is read when the task runs, not at call time.
                        post(() -> {
                            rootHorizontalControlView.setRotation(90);
                            int measuredWidth = rootView.getMeasuredWidth();
                            int measuredHeight = rootView.getMeasuredHeight();
                            // Swaps width and height so the turned container can cover rootView;
                            // with rootView at 1080×1920, the container becomes 1920 wide and 1080
                            // tall.
                            rootHorizontalControlView.getLayoutParams().height = measuredWidth;
                            rootHorizontalControlView.getLayoutParams().width = measuredHeight;
                            rootHorizontalControlView.requestLayout();
                            // Rotation pivots on the view's center, so the swapped box must shift.
                            // For 1080×1920, X moves by (1080−1920)/2 = −420 and Y by +420. When
                            // the container starts at the top-left, the turned box then spans x
                            // 0..1080 and y 0..1920.
                            rootHorizontalControlView.setTranslationX((measuredWidth - measuredHeight) / 2F);
                            rootHorizontalControlView.setTranslationY((measuredHeight - measuredWidth) / 2F);
                            horizontalView.setVisibility(GONE);
                            verticalView.setVisibility(GONE);
                            horizontalControlView.setVisibility(VISIBLE);
                            verticalControlView.setVisibility(GONE);
                        });
                    }
                }
                else {
                    // Plain landscape: the same turn and sizing as the control branch, but applied
                    // to rootHorizontalView with only horizontalView shown.
                    if(rootHorizontalView.getRotation() != 90 || horizontalView.getVisibility() != VISIBLE || verticalView.getVisibility() != GONE || horizontalControlView.getVisibility() != GONE || verticalControlView.getVisibility() != GONE) {
                        post(() -> {
                            rootHorizontalView.setRotation(90);
                            int measuredWidth = rootView.getMeasuredWidth();
                            int measuredHeight = rootView.getMeasuredHeight();
                            rootHorizontalView.getLayoutParams().height = measuredWidth;
                            rootHorizontalView.getLayoutParams().width = measuredHeight;
                            rootHorizontalView.requestLayout();
                            rootHorizontalView.setTranslationX((measuredWidth - measuredHeight) / 2F);
                            rootHorizontalView.setTranslationY((measuredHeight - measuredWidth) / 2F);
                            horizontalView.setVisibility(VISIBLE);
                            verticalView.setVisibility(GONE);
                            horizontalControlView.setVisibility(GONE);
                            verticalControlView.setVisibility(GONE);
                        });
                    }
                }
                break;
            }
            // The other sideways case, sent by the gravity listener for its 250–290 degree band.
            case -90: {
                if(Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {
                    // The container turns 270 degrees here. Width, height and translation match
                    // the 90-degree case, because turning a further half turn about the center
                    // leaves the bounding box unchanged.
                    if(rootHorizontalControlView.getRotation() != 270 || horizontalControlView.getVisibility() != VISIBLE || verticalView.getVisibility() != GONE || horizontalView.getVisibility() != GONE || verticalControlView.getVisibility() != GONE) {
                        post(() -> {
                            rootHorizontalControlView.setRotation(270);
                            int measuredWidth = rootView.getMeasuredWidth();
                            int measuredHeight = rootView.getMeasuredHeight();
                            rootHorizontalControlView.getLayoutParams().height = measuredWidth;
                            rootHorizontalControlView.getLayoutParams().width = measuredHeight;
                            rootHorizontalControlView.requestLayout();
                            rootHorizontalControlView.setTranslationX((measuredWidth - measuredHeight) / 2F);
                            rootHorizontalControlView.setTranslationY((measuredHeight - measuredWidth) / 2F);
                            horizontalView.setVisibility(GONE);
                            verticalView.setVisibility(GONE);
                            horizontalControlView.setVisibility(VISIBLE);
                            verticalControlView.setVisibility(GONE);
                        });
                    }
                }
                else {
                    if(rootHorizontalView.getRotation() != 270 || horizontalView.getVisibility() != VISIBLE || verticalView.getVisibility() != GONE || horizontalControlView.getVisibility() != GONE || verticalControlView.getVisibility() != GONE) {
                        post(() -> {
                            rootHorizontalView.setRotation(270);
                            int measuredWidth = rootView.getMeasuredWidth();
                            int measuredHeight = rootView.getMeasuredHeight();
                            rootHorizontalView.getLayoutParams().height = measuredWidth;
                            rootHorizontalView.getLayoutParams().width = measuredHeight;
                            rootHorizontalView.requestLayout();
                            rootHorizontalView.setTranslationX((measuredWidth - measuredHeight) / 2F);
                            rootHorizontalView.setTranslationY((measuredHeight - measuredWidth) / 2F);
                            horizontalView.setVisibility(VISIBLE);
                            verticalView.setVisibility(GONE);
                            horizontalControlView.setVisibility(GONE);
                            verticalControlView.setVisibility(GONE);
                        });
                    }
                }
                break;
            }
            // default falls through into case 0, so any value other than 90 or -90 means upright.
            default:
            case 0: {
                if(Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {
                    // The upright check looks only at visibility, not rotation, so it reposts
                    // whenever the wrong layout is showing.
                    if(horizontalView.getVisibility() != GONE || verticalView.getVisibility() != GONE || horizontalControlView.getVisibility() != GONE || verticalControlView.getVisibility() != VISIBLE) {
                        post(() -> {
                            // Both turned containers are reset to 0 degrees and zero offset, so
                            // leaving landscape from either mode restores both.
                            rootHorizontalView.setRotation(0);
                            int measuredWidth = rootView.getMeasuredWidth();
                            int measuredHeight = rootView.getMeasuredHeight();
                            rootHorizontalView.getLayoutParams().height = measuredWidth;
                            rootHorizontalView.getLayoutParams().width = measuredHeight;
                            rootHorizontalView.requestLayout();
                            rootHorizontalView.setTranslationX(0);
                            rootHorizontalView.setTranslationY(0);
                            rootHorizontalControlView.setRotation(0);
                            measuredWidth = rootView.getMeasuredWidth();
                            measuredHeight = rootView.getMeasuredHeight();
                            rootHorizontalControlView.getLayoutParams().height = measuredWidth;
                            rootHorizontalControlView.getLayoutParams().width = measuredHeight;
                            rootHorizontalControlView.requestLayout();
                            rootHorizontalControlView.setTranslationX(0);
                            rootHorizontalControlView.setTranslationY(0);
                            horizontalView.setVisibility(GONE);
                            verticalView.setVisibility(GONE);
                            horizontalControlView.setVisibility(GONE);
                            verticalControlView.setVisibility(VISIBLE);
                        });
                    }
                }
                else {
                    // Plain upright mode shows only verticalView; the container resets below are
                    // the same as in the control branch.
                    if(horizontalView.getVisibility() != GONE || verticalView.getVisibility() != VISIBLE || horizontalControlView.getVisibility() != GONE || verticalControlView.getVisibility() != GONE) {
                        post(() -> {
                            rootHorizontalView.setRotation(0);
                            int measuredWidth = rootView.getMeasuredWidth();
                            int measuredHeight = rootView.getMeasuredHeight();
                            rootHorizontalView.getLayoutParams().height = measuredWidth;
                            rootHorizontalView.getLayoutParams().width = measuredHeight;
                            rootHorizontalView.requestLayout();
                            rootHorizontalView.setTranslationX(0);
                            rootHorizontalView.setTranslationY(0);
                            rootHorizontalControlView.setRotation(0);
                            measuredWidth = rootView.getMeasuredWidth();
                            measuredHeight = rootView.getMeasuredHeight();
                            rootHorizontalControlView.getLayoutParams().height = measuredWidth;
                            rootHorizontalControlView.getLayoutParams().width = measuredHeight;
                            rootHorizontalControlView.requestLayout();
                            rootHorizontalControlView.setTranslationX(0);
                            rootHorizontalControlView.setTranslationY(0);
                            horizontalView.setVisibility(GONE);
                            verticalView.setVisibility(VISIBLE);
                            horizontalControlView.setVisibility(GONE);
                            verticalControlView.setVisibility(GONE);
                        });
                    }
                }
                break;
            }
        }
    }

    /**
     * @param orientation   OrientationEventListener.orientation
     */
    public void setRotationFromOrientationEventListener(int orientation) {
        // Same guard as setRotation: nothing happens until setRotationViews has been called with
        // all views.
        if(rootView == null || rootHorizontalView == null || rootHorizontalControlView == null || verticalView == null || horizontalView == null || verticalControlView == null || horizontalControlView == null) return;
        // An unknown orientation leaves the layout as it is.
        if(orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return;
        // Device angle and content turn add up to about 360 degrees: 260–280 gets a 90-degree turn
        // and 80–100 gets 270. Angles outside the three 20-degree bands, such as 45, change
        // nothing, so small wobbles near a band edge do not flip the layout back and forth.
        if     (orientation > 260 && orientation < 280) {
            if(Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {
                if(rootHorizontalControlView.getRotation() != 90 || horizontalView.getVisibility() != GONE || verticalView.getVisibility() != GONE || horizontalControlView.getVisibility() != VISIBLE || verticalControlView.getVisibility() != GONE) {
                    post(() -> {
                        rootHorizontalControlView.setRotation(90);
                        int measuredWidth = rootView.getMeasuredWidth();
                        int measuredHeight = rootView.getMeasuredHeight();
                        rootHorizontalControlView.getLayoutParams().height = measuredWidth;
                        rootHorizontalControlView.getLayoutParams().width = measuredHeight;
                        rootHorizontalControlView.requestLayout();
                        rootHorizontalControlView.setTranslationX((measuredWidth - measuredHeight) / 2F);
                        rootHorizontalControlView.setTranslationY((measuredHeight - measuredWidth) / 2F);
                        horizontalView.setVisibility(GONE);
                        verticalView.setVisibility(GONE);
                        horizontalControlView.setVisibility(VISIBLE);
                        verticalControlView.setVisibility(GONE);
                    });
                }
            }
            else {
                if(rootHorizontalView.getRotation() != 90 || horizontalView.getVisibility() != VISIBLE || verticalView.getVisibility() != GONE || horizontalControlView.getVisibility() != GONE || verticalControlView.getVisibility() != GONE) {
                    post(() -> {
                        rootHorizontalView.setRotation(90);
                        int measuredWidth = rootView.getMeasuredWidth();
                        int measuredHeight = rootView.getMeasuredHeight();
                        rootHorizontalView.getLayoutParams().height = measuredWidth;
                        rootHorizontalView.getLayoutParams().width = measuredHeight;
                        rootHorizontalView.requestLayout();
                        rootHorizontalView.setTranslationX((measuredWidth - measuredHeight) / 2F);
                        rootHorizontalView.setTranslationY((measuredHeight - measuredWidth) / 2F);
                        horizontalView.setVisibility(VISIBLE);
                        verticalView.setVisibility(GONE);
                        horizontalControlView.setVisibility(GONE);
                        verticalControlView.setVisibility(GONE);
                    });
                }
            }
        }
        else if(orientation > 80 && orientation < 100) {
            if(Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {
                if(rootHorizontalControlView.getRotation() != 270 || horizontalControlView.getVisibility() != VISIBLE || verticalView.getVisibility() != GONE || horizontalView.getVisibility() != GONE || verticalControlView.getVisibility() != GONE) {
                    post(() -> {
                        rootHorizontalControlView.setRotation(270);
                        int measuredWidth = rootView.getMeasuredWidth();
                        int measuredHeight = rootView.getMeasuredHeight();
                        rootHorizontalControlView.getLayoutParams().height = measuredWidth;
                        rootHorizontalControlView.getLayoutParams().width = measuredHeight;
                        rootHorizontalControlView.requestLayout();
                        rootHorizontalControlView.setTranslationX((measuredWidth - measuredHeight) / 2F);
                        rootHorizontalControlView.setTranslationY((measuredHeight - measuredWidth) / 2F);
                        horizontalView.setVisibility(GONE);
                        verticalView.setVisibility(GONE);
                        horizontalControlView.setVisibility(VISIBLE);
                        verticalControlView.setVisibility(GONE);
                    });
                }
            }
            else {
                if(rootHorizontalView.getRotation() != 270 || horizontalView.getVisibility() != VISIBLE || verticalView.getVisibility() != GONE || horizontalControlView.getVisibility() != GONE || verticalControlView.getVisibility() != GONE) {
                    post(() -> {
                        rootHorizontalView.setRotation(270);
                        int measuredWidth = rootView.getMeasuredWidth();
                        int measuredHeight = rootView.getMeasuredHeight();
                        rootHorizontalView.getLayoutParams().height = measuredWidth;
                        rootHorizontalView.getLayoutParams().width = measuredHeight;
                        rootHorizontalView.requestLayout();
                        rootHorizontalView.setTranslationX((measuredWidth - measuredHeight) / 2F);
                        rootHorizontalView.setTranslationY((measuredHeight - measuredWidth) / 2F);
                        horizontalView.setVisibility(VISIBLE);
                        verticalView.setVisibility(GONE);
                        horizontalControlView.setVisibility(GONE);
                        verticalControlView.setVisibility(GONE);
                    });
                }
            }
        }
        else if(orientation > 350 || orientation < 10) {
            if(Global.isUseMachineControl && (BleManager.getInstance().isFitnessMachineControlPoint() || isFtmsSimulationMachine)) {
                if(horizontalView.getVisibility() != GONE || verticalView.getVisibility() != GONE || horizontalControlView.getVisibility() != GONE || verticalControlView.getVisibility() != VISIBLE) {
                    post(() -> {
                        rootHorizontalView.setRotation(0);
                        int measuredWidth = rootView.getMeasuredWidth();
                        int measuredHeight = rootView.getMeasuredHeight();
                        rootHorizontalView.getLayoutParams().height = measuredWidth;
                        rootHorizontalView.getLayoutParams().width = measuredHeight;
                        rootHorizontalView.requestLayout();
                        rootHorizontalView.setTranslationX(0);
                        rootHorizontalView.setTranslationY(0);
                        rootHorizontalControlView.setRotation(0);
                        measuredWidth = rootView.getMeasuredWidth();
                        measuredHeight = rootView.getMeasuredHeight();
                        rootHorizontalControlView.getLayoutParams().height = measuredWidth;
                        rootHorizontalControlView.getLayoutParams().width = measuredHeight;
                        rootHorizontalControlView.requestLayout();
                        rootHorizontalControlView.setTranslationX(0);
                        rootHorizontalControlView.setTranslationY(0);
                        horizontalView.setVisibility(GONE);
                        verticalView.setVisibility(GONE);
                        horizontalControlView.setVisibility(GONE);
                        verticalControlView.setVisibility(VISIBLE);
                    });
                }
            }
            else {
                if(horizontalView.getVisibility() != GONE || verticalView.getVisibility() != VISIBLE || horizontalControlView.getVisibility() != GONE || verticalControlView.getVisibility() != GONE) {
                    post(() -> {
                        rootHorizontalView.setRotation(0);
                        int measuredWidth = rootView.getMeasuredWidth();
                        int measuredHeight = rootView.getMeasuredHeight();
                        rootHorizontalView.getLayoutParams().height = measuredWidth;
                        rootHorizontalView.getLayoutParams().width = measuredHeight;
                        rootHorizontalView.requestLayout();
                        rootHorizontalView.setTranslationX(0);
                        rootHorizontalView.setTranslationY(0);
                        rootHorizontalControlView.setRotation(0);
                        measuredWidth = rootView.getMeasuredWidth();
                        measuredHeight = rootView.getMeasuredHeight();
                        rootHorizontalControlView.getLayoutParams().height = measuredWidth;
                        rootHorizontalControlView.getLayoutParams().width = measuredHeight;
                        rootHorizontalControlView.requestLayout();
                        rootHorizontalControlView.setTranslationX(0);
                        rootHorizontalControlView.setTranslationY(0);
                        horizontalView.setVisibility(GONE);
                        verticalView.setVisibility(VISIBLE);
                        horizontalControlView.setVisibility(GONE);
                        verticalControlView.setVisibility(GONE);
                    });
                }
            }
        }
    }
//=================================================================================================

    private final CountDownTimer hrCountDownTimer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Fires about once a second and only logs the whole seconds left, rounded down.
            Log.d(getClass().getName(), "hrCountDownTimer Finished=" + millisUntilFinished / 1000);
        }
        @Override
        public void onFinish() {
            // Ten seconds (10 × 1000 ms) after the last restart in setHrData the flag drops, so
            // setFtmsHeartRate writes the machine's heart rate again.
            isHaveHrData = false;
            Log.d(getClass().getName(), "hrCountDownTimer -> onFinish isHaveHrData=" + isHaveHrData);
        }
    };

    /**
     * Subclasses receive each FTMS reading here and hand it to the protected setters below, which
     * post text updates to the UI thread.
     */
    public abstract void setFtmsData(FtmsBaseData ftmsBaseData);

    public void setHrData(@Nullable HrData hrData) {
        // A null, missing, zero or negative heart rate leaves the flag unchanged; only a positive
        // value sets it. Calling cancel then start restarts the full ten seconds, so samples at 0
        // s and 5 s keep the flag true until 15 s.
        if(hrData != null && hrData.getHr() != null && hrData.getHr() > 0) {
            isHaveHrData = true;
            hrCountDownTimer.cancel();
            hrCountDownTimer.start();
        }
        Log.d(getClass().getName(), "setHrData isHaveHrData=" + isHaveHrData);
    }

    /**
     * Reflects the latest setHrData sample or timer expiry; setFtmsHeartRate reads it to decide
     * whether to write the machine's heart rate.
     */
    public boolean isHaveHrData() {
        return isHaveHrData;
    }

    protected void setFtmsHeartRate(DisplayItemView heartRate, FtmsBaseData ftmsBaseData) {
        // The flag is read when the posted task runs, not when this method is called.
        post(() -> {
            // While separate heart-rate data is fresh, the machine value is not written, so the
            // item keeps whatever text it already had.
            if(!isHaveHrData()) {
                if(ftmsBaseData != null && ftmsBaseData.getHeartRate() != null) {
                    heartRate.binding.value.setText(String.valueOf(ftmsBaseData.getHeartRate()));
                }
                else {
                    // A null reading or a null machine heart rate clears the text.
                    heartRate.binding.value.setText(null);
                }
            }
        });
    }

    protected void setElapsedTime(DisplayItemView elapsedTime, FtmsBaseData ftmsBaseData) {
        post(() -> {
            if(ftmsBaseData != null && ftmsBaseData.getElapsedTime() != null) {
                // intValue drops any fractional seconds before the value is formatted as a time.
                elapsedTime.binding.value.setText(UnitConversion.secToTime(ftmsBaseData.getElapsedTime().intValue()));
            }
            else {
                elapsedTime.binding.value.setText(null);
            }
        });
    }

    protected void setRemainingTime(DisplayItemView remainingTime, FtmsBaseData ftmsBaseData) {
        post(() -> {
            if(ftmsBaseData != null && ftmsBaseData.getRemainingTime() != null) {
                // Same handling as elapsed time: whole seconds, with the text cleared when there
                // is no value.
                remainingTime.binding.value.setText(UnitConversion.secToTime(ftmsBaseData.getRemainingTime().intValue()));
            }
            else {
                remainingTime.binding.value.setText(null);
            }
        });
    }

    protected void setCalories(DisplayItemView calories, FtmsBaseData ftmsBaseData) {
        post(() -> {
            if(ftmsBaseData != null && ftmsBaseData.getTotalEnergy() != null) {
                // Total energy is shown as its raw value, with no unit conversion.
                calories.binding.value.setText(String.valueOf(ftmsBaseData.getTotalEnergy()));
            }
            else {
                calories.binding.value.setText(null);
            }
        });
    }

    protected void setHrHeartRate(DisplayItemView hr, HrData hrData) {
        // Both branches post, so the text always changes on the UI thread; a null sample, a null
        // heart rate, or a value of zero or less clears it.
        if(hrData != null) {
            post(() -> {
                if(hrData.getHr() != null && hrData.getHr() > 0) {
                    hr.binding.value.setText(String.valueOf(hrData.getHr()));
                }
                else {
                    hr.binding.value.setText(null);
                }
            });
        }
        else {
            post(() -> {
                hr.binding.value.setText(null);
            });
        }
    }

    /**
     * Takes effect on the next orientation event or setRotation call; the layout currently shown
     * is not switched here.
     */
    public void setFtmsSimulationMachine(boolean ftmsSimulationMachine) {
        isFtmsSimulationMachine = ftmsSimulationMachine;
    }
}
