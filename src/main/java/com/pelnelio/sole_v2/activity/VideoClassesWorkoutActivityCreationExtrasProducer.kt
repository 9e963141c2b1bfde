/*
 * Supplies ViewModel creation extras, using the given producer's result when one was passed and
 * the activity's default extras otherwise.
 */
package com.pelnelio.sole_v2.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class VideoClassesWorkoutActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity)
    : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
