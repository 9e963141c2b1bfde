/*
 * Deferred action that, when invoked, asks the given adapter to rebind just its first row,
 * position 0.
 */
package com.pelnelio.sole_v2.fragment.classes

import androidx.recyclerview.widget.RecyclerView

class ClassesFilterFragmentReSetFilterInvokeSuspendInlinedWithCreatedClosure1x1(private val adapter: RecyclerView.Adapter<*>) : () -> Unit {

    override fun invoke() {
        adapter.notifyItemChanged(0)
    }
}
