/*
 * Submits the page list to the programs pager adapter. Only on the first submission, while the
 * adapter's current list is empty, it passes a commit callback that posts selection of the initial
 * tab; later submissions pass null and leave the selected tab alone.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs

import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.viewpage2Adapter.ProgramsViewPage2Adapter
import com.pelnelio.sole_v2.data.ProgramsViewPage2AdapterData

class ProgramsFragmentSetDataToViewsInvokeSuspendInlinedWithCreatedClosure1x1(private val adapter: RecyclerView.Adapter<*>, private val viewPage2DataList: MutableList<ProgramsViewPage2AdapterData>, private val fragment: ProgramsFragment) : () -> Unit {
    override fun invoke() {
        (adapter as ProgramsViewPage2Adapter).submitList(viewPage2DataList, if(adapter.currentList.isEmpty()) Runnable {
            // select the initial tab once the first page list has been committed
            fragment.binding?.tabLayout?.post {
                // Maps the initial tab type to a position: PRESET 0, SPORTS 1, CUSTOM 2.
                val tabToSelect = when (fragment.initShowTabType) {
                    ProgramsFragment.InitShowTabType.PRESET -> 0
                    ProgramsFragment.InitShowTabType.SPORTS -> 1
                    ProgramsFragment.InitShowTabType.CUSTOM -> 2
                }.let {
                    fragment.binding?.tabLayout?.getTabAt(it)
                }

                // getTabAt yields null when that position has no tab or the binding is gone, and
                // then nothing is selected.
                if (tabToSelect != null) fragment.binding?.tabLayout?.selectTab(tabToSelect)
            }
        } else null)
    }
}
