/*
 * Supplier that reads the activity's default ViewModelProvider.Factory on each call instead of
 * keeping one.
 */
package com.pelnelio.sole_v2.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoClassesWorkoutActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
