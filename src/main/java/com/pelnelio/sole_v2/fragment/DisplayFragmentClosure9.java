/*
 * Writes the name of a fitness machine status into the fragment's fitnessMachineStatusDebug text,
 * or "?" when the status is null. It reads the binding directly, so it must run on the UI thread
 * after the view exists.
 */
package com.pelnelio.sole_v2.fragment;

import com.valtedor.ble.type.FitnessMachineStatusType;

class DisplayFragmentClosure9 implements Runnable {
    final DisplayFragment displayFragment;
    final FitnessMachineStatusType fitnessMachineStatusType;

    DisplayFragmentClosure9(final DisplayFragment displayFragment, final FitnessMachineStatusType fitnessMachineStatusType) {
        this.displayFragment = displayFragment;
        this.fitnessMachineStatusType = fitnessMachineStatusType;
    }

    @Override
    public void run() {
        if (fitnessMachineStatusType == null) {
            displayFragment.binding.fitnessMachineStatusDebug.setText("?");
        } else {
            displayFragment.binding.fitnessMachineStatusDebug.setText(fitnessMachineStatusType.name());
        }
    }
}
