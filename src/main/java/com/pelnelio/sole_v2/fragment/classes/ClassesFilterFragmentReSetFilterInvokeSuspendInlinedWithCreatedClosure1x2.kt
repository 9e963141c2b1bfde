/*
 * Deferred action holding a duration filter adapter and a list of items; invoking it hands that
 * list to the adapter.
 */
package com.pelnelio.sole_v2.fragment.classes

import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterDurationAdapter
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData

class ClassesFilterFragmentReSetFilterInvokeSuspendInlinedWithCreatedClosure1x2(
    private val adapter: ClassesFilterDurationAdapter,
    private val dataListNew: List<ClassesFilterApiData.ClassesFilterItemData>
) : () -> Unit {

    override fun invoke() {
        // Only the assignment happens here; no notify call is made.
        adapter.dataList = dataListNew
    }
}
