/*
 * Reloads the history screen's data from the BLE manager. This happens only when the main activity
 * is showing MainFragment and that fragment's child manager is showing HistoryFragment. Otherwise
 * it does nothing.
 */
package com.pelnelio.sole_v2.extension

import androidx.lifecycle.lifecycleScope

import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.history.HistoryFragment
import com.pelnelio.sole_v2.manager.BleManager

/** 更新 History 頁面資訊 */
fun BleManager.updateHistoryFragmentData() {
    myApplication.mainActivity
        ?.changeFragmentManager
        ?.nowFragment
        ?.let { fragment ->
            if (fragment is MainFragment) {
                fragment.changeChildFragmentManager.nowFragment.let { it1 ->
                    if (it1 is HistoryFragment) {
                        // The getData call waits until the fragment is at least created.
                        it1.lifecycleScope.launchWhenCreated {
                            it1.getData()
                        }
                    }
                }
            }
        }
}
