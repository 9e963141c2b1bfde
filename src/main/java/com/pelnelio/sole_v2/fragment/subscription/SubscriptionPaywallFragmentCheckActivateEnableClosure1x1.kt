/*
 * Suspend function object that sets the paywall's activate button from the current selection. With
 * nothing selected, the button is disabled and keeps the default label; otherwise it is enabled
 * and its label depends on the chosen plan's trial and price fields.
 */
package com.pelnelio.sole_v2.fragment.subscription

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData

import kotlinx.coroutines.CoroutineScope

class SubscriptionPaywallFragmentCheckActivateEnableClosure1x1(
    private val fragment: SubscriptionPaywallFragment,
    private val selectData: Pair<GetSubscriptionPlansApiData.ResponseData.SysResponseData, Int>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.activate?.isEnabled = selectData != null

        when (selectData) {
            null -> fragment.binding?.activate?.setText(R.string.activate)
            else -> {
                // A free trial takes priority over price: when hasFreeTrial is true, the label is
                // start_trial even if a priceId is set. A null hasFreeTrial counts as no trial.
                if (selectData.first.hasFreeTrial == true) {
                    fragment.binding?.activate?.setText(R.string.start_trial)
                } else {
                    if (selectData.first.priceId.isNullOrEmpty()) {
                        fragment.binding?.activate?.setText(R.string.activate)
                    } else {
                        fragment.binding?.activate?.setText(R.string.subscribe)
                    }
                }
            }
        }
    }
}
