/*
 * A single shared page switcher for the activity. setChangeFragmentManager must run before
 * changePage, because it supplies the activity, the container id and the activity's
 * supportFragmentManager to the base class.
 */
package com.pelnelio.sole_v2.manager

import androidx.fragment.app.FragmentActivity
import com.pelnelio.sole_v2.fragment.base.BaseFragment

/**
 * MainActivity 的頁面切換
 */
class ChangeFragmentManager private constructor() : BaseChangeFragmentManager() {

    /** 設定 Activity 與放置頁面的 FrameLayout */
    fun setChangeFragmentManager(activity: FragmentActivity, frameLayoutId: Int) {
        // Calling this again with another activity overwrites the previous one.
        this.activity = activity
        this.frameLayoutId = frameLayoutId
        setFragmentManager(activity.supportFragmentManager)
    }

    //切換頁面
    fun changePage(to: BaseFragment) {
        replacePage(to, to.isNotAddToBackStack())
    }

    companion object {
        private var instance: ChangeFragmentManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ChangeFragmentManager = instance ?: ChangeFragmentManager().also { instance = it }
    }
}
