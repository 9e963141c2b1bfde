/*
 * Same as its sibling: any element that is not FavoriteClassesData is dropped before submitList,
 * and an adapter other than FavoritesAdapter makes the cast throw.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.adapter.classes.FavoritesAdapter
import com.pelnelio.sole_v2.data.classes.FavoriteClassesData

class FavoritesFragmentSetRecycleViewInvokeSuspendInlinedWithCreatedClosure1x2(private val adapter : RecyclerView.Adapter<*>, private val list : MutableList<*>) : () -> Unit {
    override fun invoke() {
        (adapter as FavoritesAdapter).submitList(list.filterIsInstance<FavoriteClassesData>())
    }
}
