/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, throwing through
 * requireActivity if the fragment has no activity.
 */
package com.pelnelio.sole_v2.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProgressSrvoTrainNowAdapterSpecialInlinedActivityViewModelsDefaultClosure3(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
