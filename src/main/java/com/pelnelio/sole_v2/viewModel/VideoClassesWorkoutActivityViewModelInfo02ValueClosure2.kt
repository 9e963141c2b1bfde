/*
 * Each invoke returns a new MutableLiveData<String> that holds no value until one is set or
 * posted.
 */
package com.pelnelio.sole_v2.viewModel

import androidx.lifecycle.MutableLiveData

internal object VideoClassesWorkoutActivityViewModelInfo02ValueClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
