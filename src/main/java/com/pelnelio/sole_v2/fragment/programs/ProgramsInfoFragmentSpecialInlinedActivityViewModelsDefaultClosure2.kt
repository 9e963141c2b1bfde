/*
 * Supplies creation extras for a view model: the producer's result when one is given, otherwise
 * the host activity's defaults.
 */
package com.pelnelio.sole_v2.fragment.programs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProgramsInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // requireActivity is reached only when extrasProducer is null.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
