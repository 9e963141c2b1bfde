/*
 * Hosts the four tips pages in a ViewPager2 that the user cannot swipe. All pages are kept alive,
 * so each tips fragment exists as soon as the pager is set up. Opening the pager also records, per
 * member uuid, that the tips have been shown. The view binding is reused across view recreation,
 * in the same way as the page fragments.
 */
package com.pelnelio.sole_v2.fragment.srvo.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.adapter.MyFragmentPagerAdapter
import com.pelnelio.sole_v2.databinding.FragmentSrvoTipsBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper

import kotlin.jvm.JvmStatic

class SrvoTipsFragment : BaseFragment() {

    /**
     * Readable from outside the class, but only assigned here in onCreateView.
     */
    var binding: FragmentSrvoTipsBinding? = null
        private set
    private var isCreateBinding: Boolean = false

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        // Unlike the tips pages, this fragment returns true from isNotAnimations.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the existing binding: detach its root from the previous parent first
        if (binding != null) {
            val parent: ViewParent? =
                if (binding!!.root.parent != null && binding!!.root.parent is ViewGroup) {
                    binding!!.root.parent
                } else {
                    null
                }
            parent?.let {
                (it as ViewGroup).endViewTransition(binding!!.root)
                it.removeView(binding!!.root)
            }
        }
        if (binding == null) {
            binding = FragmentSrvoTipsBinding.inflate(inflater, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override fun initViews() {
        // List order is page order: index 0 is SrvoTips01Fragment and index 3 is
        // SrvoTips04Fragment.
        val fragments: MutableList<Fragment> = mutableListOf()
        fragments.add(SrvoTips01Fragment.newInstance())
        fragments.add(SrvoTips02Fragment.newInstance())
        fragments.add(SrvoTips03Fragment.newInstance())
        fragments.add(SrvoTips04Fragment.newInstance())

        val adapter = MyFragmentPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding?.viewPager2?.setAdapter(adapter)
        // With user input disabled, page changes happen only from code. setSaveEnabled(false)
        // stops the pager saving and restoring its own state.
        binding?.viewPager2?.setUserInputEnabled(false)
        binding?.viewPager2?.setSaveEnabled(false)
        // A limit equal to the page count (4) creates and retains every page.
        binding?.viewPager2?.setOffscreenPageLimit(fragments.size)

        // The flag is saved when initViews runs, not when the last page is reached. It is skipped
        // if there is no context or no member uuid.
        context?.let { ct ->
            val uuid = Global.getMemberData()?.sys_response_data?.guseruuid
            uuid?.let {
                SharedPreferencesHelper.saveSrvoShowTips(ct, it, true)
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onResume() {
        super.onResume()
        // Each resume dismisses the activity's loading dialog.
        activity.cancelLoadDialog()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SrvoTipsFragment {
            val fragment = SrvoTipsFragment()
            return fragment
        }
    }
}
