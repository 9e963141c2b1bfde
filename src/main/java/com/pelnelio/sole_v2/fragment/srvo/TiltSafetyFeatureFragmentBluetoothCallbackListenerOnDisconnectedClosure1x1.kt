package com.pelnelio.sole_v2.fragment.srvo

import kotlinx.coroutines.CoroutineScope

/** Leaves the screen by clicking the back button when Bluetooth disconnects. */
internal class TiltSafetyFeatureFragmentBluetoothCallbackListenerOnDisconnectedClosure1x1(
    private val fragment: TiltSafetyFeatureFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Does nothing when the binding is null, so no click reaches a missing view.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.back?.performClick()
    }
}
