// Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which no registry serves: the members this app calls.
package com.warkiz.widget;

/** How the limit progress bounds a seek bar moved by the user: MIN may not pass above it, MAX not below it. */
public enum LimitType {
    NONE, MIN, MAX
}
