/*
 * A suspend lambda that ignores its scope and gives a class-type filter adapter the new list
 * dataListNew.
 */
package com.pelnelio.sole_v2.fragment.classes

import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.classes.collectionFilter.CollectionFilterActivityAdapter
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData

import kotlinx.coroutines.CoroutineScope

internal class CollectionFiltersFragmentReSetFilterClosure1x1 internal constructor(
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val dataListNew: MutableList<GetClassTypeListApiData.ClassTypeListData>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The adapter field is a general RecyclerView.Adapter and is cast here, so any other adapter
     * type throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (adapter as CollectionFilterActivityAdapter).setDataList(dataListNew)
    }
}
