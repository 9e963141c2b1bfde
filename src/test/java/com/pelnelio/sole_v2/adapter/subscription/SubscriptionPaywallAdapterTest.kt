/*
 * Checks that the paywall adapter keeps at most one plan selected: getSelectData is null right
 * after submitList, then returns the chosen plan paired with its position, and each select clears
 * the isSelect flag of the plan chosen before.
 */
package com.pelnelio.sole_v2.adapter.subscription

import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData.ResponseData.SysResponseData
import com.pelnelio.sole_v2.fragment.subscription.SubscriptionPaywallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionPaywallAdapterTest {

    @Test
    fun onePlanIsSelectedAtATime() {
        // The two paid plans carry different price ids, so the later check on priceId can tell
        // plans[2] from plans[1].
        val plans = listOf(SysResponseData(planId = "free"), SysResponseData(planId = "month", priceId = "p1"), SysResponseData(planId = "year", priceId = "p2"))
        val adapter = SubscriptionPaywallAdapter(listener = SubscriptionPaywallFragment())
        adapter.submitList(plans)
        assertNull("nothing is selected at first", adapter.getSelectData())

        adapter.select(1)
        assertEquals(Pair(plans[1], 1), adapter.getSelectData())
        adapter.select(2)
        assertEquals("p2", adapter.getSelectData()!!.first.priceId)
        // isSelect is written into the submitted objects themselves, so reading the original list
        // shows that select(2) cleared the flag select(1) had set.
        assertEquals(listOf(false, false, true), plans.map { it.isSelect })
    }
}
