/*
 * Lists plans read-only for the plans dialog. Each card gets the title, the plan description and a
 * price from the paywall's planPrice, and rows are diffed by plan id with the paywall's PlanDiff.
 * There is no selection or click handling.
 */
package com.pelnelio.sole_v2.adapter.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.databinding.AdapterSubscriptionPlansBinding
import com.pelnelio.sole_v2.dialog.subscription.SubscriptionPlansDialog

/** The plans listed by the plans dialog */
class SubscriptionPlansAdapter(val dialog: SubscriptionPlansDialog) :
    ListAdapter<GetSubscriptionPlansApiData.ResponseData.SysResponseData, SubscriptionPlansAdapter.ViewHolder>(SubscriptionPaywallAdapter.PlanDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterSubscriptionPlansBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.title.text = data.title
        holder.binding.msg.text = data.planDescription
        holder.binding.price.text = SubscriptionPaywallAdapter.planPrice(holder.binding.root, data.fee)
        // No plan is selected in this list, so the corner marker that the paywall shows for the
        // chosen plan is removed from layout on every bind.
        holder.binding.topRightCardView.visibility = View.GONE
    }

    class ViewHolder(val binding: AdapterSubscriptionPlansBinding) : RecyclerView.ViewHolder(binding.root)
}
