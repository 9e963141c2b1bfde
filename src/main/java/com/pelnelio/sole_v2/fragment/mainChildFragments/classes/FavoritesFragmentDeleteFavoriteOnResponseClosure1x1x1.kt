/*
 * A suspend block that ignores its coroutine scope and only asks the fragment to hide the item
 * with the given object ID.
 */
package com.pelnelio.sole_v2.fragment.mainChildFragments.classes

import kotlinx.coroutines.CoroutineScope

/**hide deleted favorite item*/
internal class FavoritesFragmentDeleteFavoriteOnResponseClosure1x1x1(private val fragment: FavoritesFragment, private val objectID: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.hideItem(objectID)
    }
}
