/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it are shared with
 * the activity and are not owned by this fragment.
 */
package com.pelnelio.sole_v2.fragment.programs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 新增課表: activityViewModels 的 ViewModel Store
 */
class NewProgramFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
