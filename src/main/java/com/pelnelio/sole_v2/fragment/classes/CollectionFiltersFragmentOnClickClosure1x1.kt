/*
 * A suspend lambda, run with a CoroutineScope it ignores, that navigates from the filters fragment
 * back to MainFragment and then, inside the navigation callback, asks the collections child
 * fragment to reload.
 */
package com.pelnelio.sole_v2.fragment.classes

import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.CollectionsFragment

import kotlinx.coroutines.CoroutineScope

internal class CollectionFiltersFragmentOnClickClosure1x1 internal constructor(
    private val fragment: CollectionFiltersFragment
) : suspend (CoroutineScope) -> Unit {

    // Goes back to the main fragment and reloads its collections list
    override suspend fun invoke(scope: CoroutineScope) {

        // If the fragment has no activity or no change manager, the safe calls make this whole
        // step do nothing.
        fragment.activity?.changeFragmentManager?.backToFragment(MainFragment::class.java) {
            val nowFragment = fragment.activity!!.changeFragmentManager!!.nowFragment

            if (nowFragment is MainFragment) {
                // The child is found by the "CollectionsFragment" tag, and the reload is skipped
                // when no fragment has that tag or it has another type.
                val collectionsFragment = nowFragment.changeChildFragmentManager.childFragmentManager.findFragmentByTag("CollectionsFragment")
                if (collectionsFragment is CollectionsFragment) {
                    collectionsFragment.getCollections()
                }
            }
        }

    }
}
