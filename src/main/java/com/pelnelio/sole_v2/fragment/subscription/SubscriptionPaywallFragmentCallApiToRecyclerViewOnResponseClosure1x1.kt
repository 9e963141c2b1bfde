/*
 * Suspend function object that passes fetched subscription plans to the paywall fragment's list
 * adapter. Once the list has been applied, it checks the activate button again.
 */
package com.pelnelio.sole_v2.fragment.subscription

import androidx.lifecycle.withResumed

import com.pelnelio.sole_v2.adapter.subscription.SubscriptionPaywallAdapter
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData

import kotlinx.coroutines.CoroutineScope

class SubscriptionPaywallFragmentCallApiToRecyclerViewOnResponseClosure1x1(
    private val fragment: SubscriptionPaywallFragment,
    private val list: List<GetSubscriptionPlansApiData.ResponseData.SysResponseData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits until the fragment is resumed. If the binding is missing or the adapter is another
        // type, the list is dropped.
        fragment.withResumed {
            (fragment.binding?.recyclerView?.adapter as? SubscriptionPaywallAdapter)
                ?.submitList(list) {
                    fragment.checkActivateEnable()
                }
        }
    }
}
