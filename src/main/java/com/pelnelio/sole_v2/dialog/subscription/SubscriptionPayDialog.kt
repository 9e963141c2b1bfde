/*
 * Shows one subscription plan in a bottom sheet, with its title, price, messages and a pay button,
 * built from plan data passed in the fragment arguments. newInstance writes the plan as Gson JSON
 * plus a subscription status into the arguments, and onCreate reads them back. onViewCreated then
 * fills the views from either the trial-plan fields or the regular-plan fields, as
 * nowShowTrialPlan decides. onClick handles taps: close dismisses the sheet and pay calls the
 * Listener, which callers set on the instance because it is not stored in the arguments.
 */
package com.pelnelio.sole_v2.dialog.subscription

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.databinding.DialogSubscriptionPayBinding
import com.pelnelio.sole_v2.type.ApiSubscriptionMethodType
import timber.log.Timber

class SubscriptionPayDialog : BottomSheetDialogFragment(), View.OnClickListener {

    interface Listener {
        fun onClickPay()
    }

    private var binding: DialogSubscriptionPayBinding? = null
    /**
     * Filled in onCreate from the JSON argument, then read by onViewCreated and nowShowTrialPlan.
     */
    private lateinit var data: GetSubscriptionPlansApiData.ResponseData.SysResponseData
    /**
     * -1 means no status was given, and it is the only value for which nowShowTrialPlan can pick
     * the trial plan.
     */
    private var subscriptionStatus = -1

    var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog, so the
        // transparent bottom sheet theme is applied to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.TransparentBottomSheetDialogTheme02
        )

        arguments?.let {
            val json = it.getString(KEY_DATA)

            try {
                data = Gson().fromJson(
                    json,
                    GetSubscriptionPlansApiData.ResponseData.SysResponseData::class.java
                )
            } catch (ex: Exception) {
                Timber.e(ex)
            }
            // Falls back to -1 when the key is absent, the same value as the field's initial
            // value.
            subscriptionStatus = it.getInt(KEY_SUBSCRIPTION_STATUS, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view recreation, so it is inflated only once per fragment instance.
        if (binding == null) {
            binding = DialogSubscriptionPayBinding.inflate(inflater, container, false)
        }

        binding?.root?.let {
            // The binding is reused, so its root may still be attached to an old parent.
            // If its parent view is not null, we should remove it from its parent.
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            close.setOnClickListener(this@SubscriptionPayDialog)
            payBtn.setOnClickListener(this@SubscriptionPayDialog)
        }

        context?.let { context ->
            if (nowShowTrialPlan()) {
                binding?.time?.text = data.trialPlan?.planTitle
                val fee = data.trialPlan?.fee
                // A fee counts as free when it is null, empty or exactly "0"; for example, "0.00"
                // does not match and is shown as "$0.00".
                if (fee.isNullOrEmpty() || fee == "0") {
                    binding?.fee?.setText(R.string.free_02)
                } else {
                    // "$$fee" puts a literal dollar sign before the fee, so a fee of "4.99" is
                    // shown as "$4.99".
                    binding?.fee?.text = "$$fee"
                }
                binding?.msg01?.text = data.trialPlan?.planSubtitle
                binding?.msg01?.setTextColor(ContextCompat.getColor(context, R.color.red_9d2227))
                binding?.msg01?.visibility = View.VISIBLE
                binding?.msg02?.text = data.trialPlan?.planDescription
                if (fee.isNullOrEmpty() || fee == "0") {
                    binding?.payBtn?.setText(R.string.confirm_subscription)
                } else {
                    // The raw fee string is passed as the format argument of pay_xxx.
                    binding?.payBtn?.text = context.getString(R.string.pay_xxx, fee)
                }
            } else {
                binding?.time?.text = data.title

                val fee = data.fee
                if (fee.isNullOrEmpty() || fee == "0") {
                    binding?.fee?.setText(R.string.free_02)
                } else {
                    binding?.fee?.text = "$$fee"
                }
                val subtitle = data.subtitle
                val discountedDescription = data.discountedDescription
                // msg01 is shown only when there is a subtitle. Its colour is green when a
                // discounted description exists and red when it does not.
                if (subtitle?.isNotEmpty() == true) {
                    binding?.msg01?.visibility = View.VISIBLE
                    if (discountedDescription?.isNotEmpty() == true) {
                        binding?.msg01?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green_4f9e00
                            )
                        )
                    } else {
                        binding?.msg01?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.red_9d2227
                            )
                        )
                    }
                    // The subtitle and the discounted description are joined with no separator, so
                    // "A" and "B" become "AB".
                    var message = ""
                    if (subtitle.isNotEmpty()) {
                        message += subtitle
                    }
                    if (discountedDescription?.isNotEmpty() == true) {
                        message += discountedDescription
                    }
                    binding?.msg01?.text = message
                } else {
                    binding?.msg01?.visibility = View.GONE
                }

                binding?.msg02?.text = data.planDescription
                if (fee.isNullOrEmpty() || fee == "0") {
                    binding?.payBtn?.setText(R.string.confirm_subscription)
                } else {
                    binding?.payBtn?.text = context.getString(R.string.pay_xxx, fee)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Forces the sheet to open fully expanded instead of at its peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.close -> {
                // After the state has been saved, dismiss() would throw an IllegalStateException,
                // so the state-loss variant is used then.
                if (isStateSaved()) {
                    dismissAllowingStateLoss()
                } else {
                    dismiss()
                }
            }
            R.id.payBtn -> {
                // Pay does not dismiss the sheet; closing it is left to the listener.
                listener?.onClickPay()
            }
        }
    }

    // The trial plan is shown only for a free-trial plan with no subscription status that supports MFT.
    private fun nowShowTrialPlan(): Boolean {
        // Comparing with true makes a null hasFreeTrial count as false.
        return if (data.hasFreeTrial == true) {
            when (subscriptionStatus) {
                -1 -> {
                    data.getApiSubscriptionMethodTypeList().contains(ApiSubscriptionMethodType.MFT)
                }
                else -> false
            }
        } else {
            false
        }
    }

    companion object {
        private const val KEY_DATA = "DATA"
        private const val KEY_SUBSCRIPTION_STATUS = "KEY_SUBSCRIPTION_STATUS"
        /**
         * The plan is stored as Gson JSON in the arguments Bundle, so it can be rebuilt in
         * onCreate whenever the fragment is recreated.
         */
        fun newInstance(data: GetSubscriptionPlansApiData.ResponseData.SysResponseData, subscriptionStatus: Int): SubscriptionPayDialog {
            val dialog = SubscriptionPayDialog()
            val args = Bundle()
            val json = Gson().toJson(data)
            args.putString(KEY_DATA, json)
            args.putInt(KEY_SUBSCRIPTION_STATUS, subscriptionStatus)
            dialog.arguments = args
            return dialog
        }
    }
}
