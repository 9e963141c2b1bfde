/*
 * Suspend closure that appends new ClassesData to what a CategoryAdapter already shows. It submits
 * the merged list only once the CategoryFragment lifecycle is at least CREATED. Adapters of any
 * other type are left untouched.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import androidx.lifecycle.withCreated
import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.classes.CategoryAdapter
import com.pelnelio.sole_v2.data.classes.ClassesData

import kotlinx.coroutines.CoroutineScope

/**
 * 將新資料接在目前列表之後再提交
 */
internal class CategoryFragmentSetRecycleViewClosure2(
    private val adapter: RecyclerView.Adapter<*>,
    private val data: List<ClassesData>,
    private val fragment: CategoryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 嚴格派發到指定子類型，避免 Adapter 誤轉型
        if (adapter is CategoryAdapter) {
            // The copy lets new items be added without changing the list the adapter holds: old
            // items stay first and new ones follow.
            val mutableList = adapter.currentList.toMutableList()
            mutableList.addAll(data)
            fragment.lifecycle.withCreated {
                adapter.submitList(mutableList)
            }
        }
    }
}
