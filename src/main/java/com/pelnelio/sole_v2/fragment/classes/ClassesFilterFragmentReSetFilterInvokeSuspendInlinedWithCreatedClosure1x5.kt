/*
 * Deferred action that, when invoked, gives an instructor filter adapter its list, which holds
 * instructor records, not ordinary filter items.
 */
package com.pelnelio.sole_v2.fragment.classes

import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterInstructorAdapter
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData

class ClassesFilterFragmentReSetFilterInvokeSuspendInlinedWithCreatedClosure1x5(
    private val adapter: RecyclerView.Adapter<*>,
    private val dataListNew: List<ClassesFilterApiData.ClassesFilterInstructorData>
) : () -> Unit {

    /**
     * The cast throws ClassCastException unless the adapter is a ClassesFilterInstructorAdapter.
     */
    override fun invoke() {
        (adapter as ClassesFilterInstructorAdapter).dataList = dataListNew
    }
}
