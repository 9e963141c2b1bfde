/*
 * Callback that replaces the adapter's list with data outright, with no merging. Its cast throws
 * ClassCastException if the adapter is not a CategoryAdapter.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.classes.CategoryAdapter
import com.pelnelio.sole_v2.data.classes.ClassesData

/**
 * 在 lifecycle 至少 CREATED 時，把資料提交給 CategoryAdapter
 */
class CategoryFragmentSetRecycleViewInvokeSuspendInlinedWithCreatedClosure1x1(
    private val adapter: RecyclerView.Adapter<*>,
    private val data: List<ClassesData>,
) : Function0<Unit> {
    override fun invoke() {
        (adapter as CategoryAdapter).submitList(data)
    }
}
