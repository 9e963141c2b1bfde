/*
 * Each invoke returns a new MutableLiveData<Boolean> that already holds false, so observers get
 * false at once.
 */
package com.pelnelio.sole_v2.viewModel

import androidx.lifecycle.MutableLiveData

internal object VideoClassesWorkoutActivityViewModelIsTouchLayoutShowClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
