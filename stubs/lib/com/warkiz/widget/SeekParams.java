// Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which no registry serves: the members this app calls.
package com.warkiz.widget;

/** What a seek bar reports while it moves. */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.progressFloat = progressFloat;
        this.fromUser = fromUser;
    }
}
