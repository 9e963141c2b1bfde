// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry serves: the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description label (this plain chart does not draw it). */
public class Description extends ComponentBase {
}
