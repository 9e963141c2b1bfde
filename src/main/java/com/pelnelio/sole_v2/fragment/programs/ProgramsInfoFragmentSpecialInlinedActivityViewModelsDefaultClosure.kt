/*
 * Returns the host activity's ViewModelStore, so view models are kept at activity scope.
 */
package com.pelnelio.sole_v2.fragment.programs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProgramsInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
