/*
 * Supplies the CreationExtras for an activity-scoped ViewModel lookup, using the given producer
 * when one exists and otherwise the host activity's default extras.
 */
package com.pelnelio.sole_v2.fragment.programs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 編輯課表: activityViewModels 的 CreationExtras
 */
class EditProgramFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call this
     * only while attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
