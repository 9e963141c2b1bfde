package com.pelnelio.sole_v2.fragment.srvo

import kotlinx.coroutines.CoroutineScope

/** Leaves the screen by clicking the back button when Bluetooth disconnects. */
internal class StaticSafetyFeatureFragmentBluetoothCallbackListenerOnDisconnectedClosure1x1(
    private val fragment: StaticSafetyFeatureFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the binding is null, so no click reaches a missing view.
        fragment.binding?.back?.performClick()
    }
}
