/*
 * Returns the hosting activity's default view model factory for building activity-scoped view
 * models; requireActivity throws when the fragment is not attached.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProgramsFragmentSpecialInlinedActivityViewModelsDefaultClosure3 (private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
