/*
 * Returns the host activity's default ViewModelProvider.Factory, so activity-shared ViewModels are
 * created by the activity's factory.
 */
package com.pelnelio.sole_v2.fragment.programs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 新增課表: activityViewModels 的 ViewModel Factory
 */
class NewProgramFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
