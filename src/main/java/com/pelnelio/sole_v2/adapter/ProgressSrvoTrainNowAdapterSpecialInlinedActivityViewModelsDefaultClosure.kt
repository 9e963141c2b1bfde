/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws when the
 * fragment is not attached.
 */
package com.pelnelio.sole_v2.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProgressSrvoTrainNowAdapterSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
