/*
 * Runnable that opens the history view of MainFragment, navigating back to MainFragment first when
 * another fragment is current.
 */
package com.pelnelio.sole_v2.manager

import com.pelnelio.sole_v2.activity.MainActivity
import com.pelnelio.sole_v2.fragment.MainFragment

// 回到主頁面並開啟歷史紀錄
class SrvoWorkoutManagerFinishInvokeSuspendLambdaInlinedRunnableClosure1x1x1x1(private val mainActivity: MainActivity) : Runnable {
    override fun run() {
        val nowFragment = mainActivity.changeFragmentManager.nowFragment
        if (nowFragment is MainFragment) {
            nowFragment.goHistory()
        } else {
            // The callback re-reads the current fragment instead of reusing nowFragment, and the
            // as? cast gives null and skips goHistory when it is not a MainFragment.
            mainActivity.changeFragmentManager.backToFragment(MainFragment::class.java, Runnable {
                val fragment : MainFragment? = mainActivity.changeFragmentManager.nowFragment as? MainFragment?
                fragment?.goHistory()
            })
        }
    }
}
