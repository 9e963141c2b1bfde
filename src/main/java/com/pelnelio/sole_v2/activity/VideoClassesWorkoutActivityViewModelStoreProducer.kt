package com.pelnelio.sole_v2.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModelStore to the viewModels delegate.
internal class VideoClassesWorkoutActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * Read on each call rather than captured at construction, so the delegate can be built before
     * the activity is attached.
     */
    override fun invoke() = activity.viewModelStore
}
