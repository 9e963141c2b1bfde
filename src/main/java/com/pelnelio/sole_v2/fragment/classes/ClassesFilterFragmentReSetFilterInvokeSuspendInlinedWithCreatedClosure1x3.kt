/*
 * Deferred action that, when invoked, gives a difficulty filter adapter the list of filter items
 * captured at construction.
 */
package com.pelnelio.sole_v2.fragment.classes

import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterDifficultyAdapter
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData

class ClassesFilterFragmentReSetFilterInvokeSuspendInlinedWithCreatedClosure1x3(
    private val adapter: RecyclerView.Adapter<*>,
    private val dataListNew: List<ClassesFilterApiData.ClassesFilterItemData>
) : () -> Unit {

    /**
     * The parameter is a plain RecyclerView adapter, but the cast throws ClassCastException unless
     * it is a ClassesFilterDifficultyAdapter.
     */
    override fun invoke() {
        (adapter as ClassesFilterDifficultyAdapter).dataList = dataListNew
    }
}
