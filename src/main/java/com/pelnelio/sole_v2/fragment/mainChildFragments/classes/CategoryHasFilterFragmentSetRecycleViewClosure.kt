/*
 * Suspend closure for the filtered category screen. It builds the list to show, then, once the
 * fragment lifecycle is at least CREATED, submits it and refreshes the filter layout with total.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import androidx.lifecycle.withCreated
import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.classes.CategoryAdapter
import com.pelnelio.sole_v2.data.classes.ClassesData

import kotlinx.coroutines.CoroutineScope

/**
 * 初始化時直接提交資料，否則接在目前列表之後；之後更新篩選區塊
 */
internal class CategoryHasFilterFragmentSetRecycleViewClosure(
    private val adapter: RecyclerView.Adapter<*>,
    private val isInit: Boolean,
    private val fragment: CategoryHasFilterFragment,
    private val data: List<ClassesData>,
    private val total: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 嚴格派發到指定子類型，避免 Adapter 誤轉型
        if (adapter is CategoryAdapter) {
            // With isInit the new data replaces the list: 10 items shown plus 5 new gives 5.
            // Otherwise the copy gives 15.
            val mutableList = if (isInit) data else adapter.currentList.toMutableList().apply { addAll(data) }
            fragment.lifecycle.withCreated {
                adapter.submitList(mutableList)
                fragment.setFilterLayout(total)
            }
        }
    }
}
