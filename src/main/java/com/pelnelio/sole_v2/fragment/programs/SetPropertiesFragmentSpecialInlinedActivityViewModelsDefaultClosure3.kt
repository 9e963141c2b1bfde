/*
 * Returns the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models.
 */
package com.pelnelio.sole_v2.fragment.programs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SetPropertiesFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no attached activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
