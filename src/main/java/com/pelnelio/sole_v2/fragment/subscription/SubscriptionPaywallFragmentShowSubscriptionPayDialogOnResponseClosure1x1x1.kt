/*
 * Listener for the subscription pay dialog that holds one plan. On a pay click, it passes that
 * plan to the paywall fragment's callApiGoSubscriptionPayWebFragment.
 */
package com.pelnelio.sole_v2.fragment.subscription

import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.dialog.subscription.SubscriptionPayDialog

class SubscriptionPaywallFragmentShowSubscriptionPayDialogOnResponseClosure1x1x1(
    private val fragment: SubscriptionPaywallFragment,
    private val data: GetSubscriptionPlansApiData.ResponseData.SysResponseData
) : SubscriptionPayDialog.Listener {

    override fun onClickPay() {
        fragment.callApiGoSubscriptionPayWebFragment(data)
    }
}
