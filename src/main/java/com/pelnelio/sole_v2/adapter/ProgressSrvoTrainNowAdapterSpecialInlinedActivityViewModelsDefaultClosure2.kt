/*
 * Produces creation extras: the given producer's result when one is supplied, otherwise the host
 * activity's default extras, which require an attached fragment.
 */
package com.pelnelio.sole_v2.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProgressSrvoTrainNowAdapterSpecialInlinedActivityViewModelsDefaultClosure2(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
