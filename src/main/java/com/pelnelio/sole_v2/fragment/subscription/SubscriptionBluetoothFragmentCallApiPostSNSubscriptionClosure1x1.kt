/*
 * Retrofit callback for the serial-number subscription request sent from
 * SubscriptionBluetoothFragment. Both outcomes first dismiss the loading dialog. A response whose
 * body code is "1" and that carries non-null sysResponseData opens the success page in
 * SERIAL_NUMBER_FREE mode. Any other response shows a one-button dialog whose message depends on
 * the code. A transport failure shows a network-exception dialog instead.
 */
package com.pelnelio.sole_v2.fragment.subscription

import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.PostSNSubscriptionApiData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SubscriptionBluetoothFragmentCallApiPostSNSubscriptionClosure1x1 (private val fragment: SubscriptionBluetoothFragment): Callback<PostSNSubscriptionApiData.ResponseData> {

    override fun onResponse(call: Call<PostSNSubscriptionApiData.ResponseData>, response: Response<PostSNSubscriptionApiData.ResponseData>) {
        fragment.activity?.cancelLoadDialog()

        // Retrofit's body() is null for non-2xx HTTP responses. In that case both values become
        // null and the else branch shows the generic subscription_failed message.
        val data: PostSNSubscriptionApiData.SysResponseData? = response.body()?.sysResponseData
        val code: String? = response.body()?.sysResponseMessage?.code

        // Both conditions are needed. Code "1" with null data falls through to the else branch,
        // matches no case, and shows subscription_failed.
        if (code == "1" && data != null) {
            // No fragmentClass is passed, so the success page picks its return target by looking
            // up fragments by tag.
            fragment.activity.changeFragmentManager.changePage(
                SubscriptionBluetoothSuccessFragment.newInstance<Fragment>(SubscriptionBluetoothSuccessFragment.ShowType.SERIAL_NUMBER_FREE))
        } else {
            // Each listed code maps to its own string resource. Any other code, including null,
            // gets the generic failure message.
            when (code) {
                "102" -> {
                    fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.invalid_serial_number),
                        fragment.activity.getString(R.string.ok), null)
                }
                "1502" -> {
                    fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.unknown_sn),
                        fragment.activity.getString(R.string.ok), null)
                }
                "1503" -> {
                    fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.s_n_has_been_activated_over_the_limited_number),
                        fragment.activity.getString(R.string.ok), null)
                }
                "1510" -> {
                    fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.serial_number_has_expired),
                        fragment.activity.getString(R.string.ok), null)
                }
                else -> {
                    fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.subscription_failed),
                        fragment.activity.getString(R.string.ok), null)
                }
            }
        }
    }

    override fun onFailure(call: Call<PostSNSubscriptionApiData.ResponseData>, t: Throwable) {
        Timber.e(t)

        fragment.activity?.cancelLoadDialog()
        // This dialog's button uses the confirm label, not ok as the response dialogs do.
        fragment.activity.showCustomOneBtnDialog(null, fragment.activity.getString(R.string.network_exception),
            fragment.activity.getString(R.string.confirm), null)
    }

}
