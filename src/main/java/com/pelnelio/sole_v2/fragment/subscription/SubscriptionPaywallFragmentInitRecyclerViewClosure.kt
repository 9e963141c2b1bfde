/*
 * Linear layout manager that turns off vertical scrolling, so a recycler view using it cannot
 * scroll up or down by itself.
 */
package com.pelnelio.sole_v2.fragment.subscription

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class SubscriptionPaywallFragmentInitRecyclerViewClosure(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
