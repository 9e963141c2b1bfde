/*
 * Suspend function object that opens the plans dialog for a given plan list from the settings
 * fragment. It also stores the dialog on that fragment.
 */
package com.pelnelio.sole_v2.fragment.subscription

import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.dialog.subscription.SubscriptionPlansDialog

import kotlinx.coroutines.CoroutineScope

class SubscriptionSettingsFragmentShowSubscriptionPlansDialogOnResponseClosure1x1(
    private val list: List<GetSubscriptionPlansApiData.ResponseData.SysResponseData>,
    private val fragment: SubscriptionSettingsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dialog = SubscriptionPlansDialog.newInstance(list)
        // Using childFragmentManager places the dialog under the settings fragment rather than its
        // activity.
        dialog.show(fragment.childFragmentManager, "SubscriptionPlansDialog")
        fragment.subscriptionPlansDialog = dialog
    }
}
