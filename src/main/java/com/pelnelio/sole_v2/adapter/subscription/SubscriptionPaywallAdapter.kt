/*
 * Shows the paywall's plan cards and keeps the single-choice selection on the plans' own isSelect
 * flags rather than in the adapter. A card tap calls select with the holder's current position.
 * select rewrites the flags, notifies only the rows that changed, then calls checkActivateEnable
 * on the paywall fragment, which can read the choice back through getSelectData. PlanDiff and
 * planPrice are shared with SubscriptionPlansAdapter.
 */
package com.pelnelio.sole_v2.adapter.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.databinding.AdapterSubscriptionPaywallBinding
import com.pelnelio.sole_v2.fragment.subscription.SubscriptionPaywallFragment

/** The plans of the paywall; exactly one can be selected, and the paywall hears of every change */
class SubscriptionPaywallAdapter(private val listener: SubscriptionPaywallFragment) :
    ListAdapter<GetSubscriptionPlansApiData.ResponseData.SysResponseData, SubscriptionPaywallAdapter.ViewHolder>(PlanDiff) {

    /** The selected plan and its position, or null */
    fun getSelectData(): Pair<GetSubscriptionPlansApiData.ResponseData.SysResponseData, Int>? =
        currentList.indexOfFirst { it.isSelect }.let { if (it < 0) null else Pair(currentList[it], it) }

    /**
     * Sets isSelect true at the given position and false everywhere else, notifying only rows
     * whose flag flips. Example: with plan 0 selected, select(2) notifies rows 0 and 2. Selecting
     * the plan that is already selected notifies no row but still tells the listener. A position
     * of -1 matches no row and clears every selection.
     */
    fun select(position: Int) {
        currentList.forEachIndexed { index, data ->
            if (data.isSelect != (index == position)) {
                data.isSelect = index == position
                notifyItemChanged(index)
            }
        }
        listener.checkActivateEnable()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterSubscriptionPaywallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.binding
        binding.title.text = data.title
        // a plan with a free trial also shows the trial's terms, as its button starts the trial
        val trial = data.trialPlan?.takeIf { data.hasFreeTrial == true }
        // Null or empty parts are dropped and the rest are joined one per line, so a plan with
        // only a subtitle shows a single line.
        binding.msg.text = listOf(data.subtitle, data.discountedDescription, data.planDescription, trial?.planTitle, trial?.planSubtitle, trial?.planDescription)
            .filterNot { it.isNullOrEmpty() }.joinToString("\n")
        // GONE when every part was empty, so the card keeps no blank text area.
        binding.msg.visibility = if (binding.msg.text.isEmpty()) View.GONE else View.VISIBLE
        binding.price.text = planPrice(binding.root, data.fee)
        // INVISIBLE rather than GONE keeps the marker's space, so selecting a card does not shift
        // its layout.
        binding.topRightCardView.visibility = if (data.isSelect) View.VISIBLE else View.INVISIBLE
        binding.mainCardView.strokeColor =
            ContextCompat.getColor(binding.root.context, if (data.isSelect) R.color.red_9d2227 else R.color.gray_bcbcbc)
        // bindingAdapterPosition is read at tap time, so it reflects any move since binding. It is
        // -1 once the holder has left the adapter.
        binding.mainCardView.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    class ViewHolder(val binding: AdapterSubscriptionPaywallBinding) : RecyclerView.ViewHolder(binding.root)

    internal object PlanDiff : DiffUtil.ItemCallback<GetSubscriptionPlansApiData.ResponseData.SysResponseData>() {
        override fun areItemsTheSame(oldItem: GetSubscriptionPlansApiData.ResponseData.SysResponseData, newItem: GetSubscriptionPlansApiData.ResponseData.SysResponseData) =
            oldItem.planId == newItem.planId

        /**
         * Selection is flipped on the listed objects themselves, so a diff of the same objects
         * sees no change there. For that reason select notifies the rows directly.
         */
        override fun areContentsTheSame(oldItem: GetSubscriptionPlansApiData.ResponseData.SysResponseData, newItem: GetSubscriptionPlansApiData.ResponseData.SysResponseData) =
            oldItem == newItem
    }

    companion object {
        /** "$fee", or free for a plan without a fee */
        internal fun planPrice(view: View, fee: String?): String =
            if (fee.isNullOrEmpty() || fee == "0") view.context.getString(R.string.free_02) else "$$fee"
    }
}
