/*
 * Wraps a Runnable as a coroutine body that runs it on whichever dispatcher launches it.
 */
package com.pelnelio.sole_v2.fragment.srvo

import kotlinx.coroutines.CoroutineScope

internal class DeviceInfoSrvoFragmentSetVolumeToViewClosure(
    private val r: Runnable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        r.run()
    }
}
