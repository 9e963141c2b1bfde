/*
 * Writes the name of a training status into the fragment's trainingStatusDebug text, or "?" when
 * the status is null. It touches a view, so it must run on the UI thread.
 */
package com.pelnelio.sole_v2.fragment;

import com.valtedor.ble.type.TrainingStatusType;

class DisplayFragmentClosure8 implements Runnable {
    final DisplayFragment displayFragment;
    final TrainingStatusType trainingStatusType;

    DisplayFragmentClosure8(final DisplayFragment displayFragment, final TrainingStatusType trainingStatusType) {
        this.displayFragment = displayFragment;
        this.trainingStatusType = trainingStatusType;
    }

    @Override
    public void run() {
        if (trainingStatusType == null) {
            displayFragment.binding.trainingStatusDebug.setText("?");
        } else {
            displayFragment.binding.trainingStatusDebug.setText(trainingStatusType.name());
        }
    }
}
