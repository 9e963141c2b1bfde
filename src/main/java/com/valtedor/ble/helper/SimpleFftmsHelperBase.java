/*
 * Base for helpers that rework FTMS samples and run a one-second tick; subclasses supply
 * processDataBind and onTimerRunBind. processData and the timer methods lock the helper.
 * elapsedTimeOld is updated only after processDataBind has run, so during that call it holds the
 * previous sample's time. With the flag off, samples pass through unchanged and startTimer starts
 * nothing.
 */
package com.valtedor.ble.helper;

import com.valtedor.ble.data.FtmsBaseData;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Completes the data of a simple FTMS device (distance, pace, calories) from what it sends; runs a one-second timer
 */
public abstract class SimpleFftmsHelperBase {
    protected final double userWeightKg;
    protected final boolean enableSimpleFtms;
    protected Integer elapsedTimeOld = null;
    private Timer timer = null;

    public SimpleFftmsHelperBase(double userWeightKg, boolean enableSimpleFtms) {
        this.userWeightKg = userWeightKg;
        this.enableSimpleFtms = enableSimpleFtms;
    }

    public abstract void onTimerRunBind();

    public abstract FtmsBaseData processDataBind(FtmsBaseData ftmsBaseData);

    public synchronized FtmsBaseData processData(FtmsBaseData ftmsBaseData) {
        if (!enableSimpleFtms || ftmsBaseData == null) return ftmsBaseData;
        FtmsBaseData result = processDataBind(ftmsBaseData);
        elapsedTimeOld = ftmsBaseData.getElapsedTime();
        return result;
    }

    public synchronized void startTimer() {
        // Any running timer is cancelled first, so repeated calls leave only one timer.
        stopTimer();
        if (!enableSimpleFtms) return;
        timer = new Timer("SimpleFftmsHelperTimer", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                onTimerRunBind();
            }
        }, 1000L, 1000L);
    }

    public synchronized void stopTimer() {
        if (timer != null) timer.cancel();
        timer = null;
    }
}
