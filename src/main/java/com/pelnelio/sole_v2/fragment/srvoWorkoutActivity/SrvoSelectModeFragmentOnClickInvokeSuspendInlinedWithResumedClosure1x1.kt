/*
 * A callable that, when invoked, makes the given fragment's workout activity navigate back.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

class SrvoSelectModeFragmentOnClickInvokeSuspendInlinedWithResumedClosure1x1(private val fragment: SrvoSelectModeFragment) : () -> Unit {
    override fun invoke() {
        fragment.srvoWorkoutActivity?.onBackPressed()
    }
}
