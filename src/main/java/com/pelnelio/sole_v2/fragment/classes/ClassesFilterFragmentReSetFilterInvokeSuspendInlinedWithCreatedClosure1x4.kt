/*
 * Deferred action that, when invoked, passes the captured filter items to a workout-type adapter
 * through its setDataList method.
 */
package com.pelnelio.sole_v2.fragment.classes

import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.classes.filter.ClassesFilterWorkoutTypeAdapter
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData

class ClassesFilterFragmentReSetFilterInvokeSuspendInlinedWithCreatedClosure1x4(
    private val adapter: RecyclerView.Adapter<*>,
    private val dataListNew: List<ClassesFilterApiData.ClassesFilterItemData>
) : () -> Unit {

    /**
     * A ClassesFilterWorkoutTypeAdapter must be passed in, or this cast throws ClassCastException.
     */
    override fun invoke() {
        (adapter as ClassesFilterWorkoutTypeAdapter).setDataList(dataListNew)
    }
}
