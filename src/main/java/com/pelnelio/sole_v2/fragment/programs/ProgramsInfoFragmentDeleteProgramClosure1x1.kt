/*
 * Coroutine body that ignores its scope and sends the fragment's activity back through
 * onBackPressed.
 */
package com.pelnelio.sole_v2.fragment.programs

import kotlinx.coroutines.CoroutineScope

internal class ProgramsInfoFragmentDeleteProgramClosure1x1(
    private val fragment: ProgramsInfoFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.activity.onBackPressed()
    }
}
