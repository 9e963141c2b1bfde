/*
 * Shows the accessory list screen: a vertical list backed by SrvoAccessoriesAdapter, with a back
 * button that returns to the previous screen. The binding outlives the view, so onCreateView hands
 * back the same root on later calls. initViews and initRecyclerView then set up only what that
 * root still lacks.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.adapter.SrvoAccessoriesAdapter
import com.pelnelio.sole_v2.databinding.FragmentSrvoAccessoriesBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment

class SrvoAccessoriesFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SrvoAccessoriesFragment = SrvoAccessoriesFragment()
    }

    /**
     * Kept across view recreation; stays null until the first onCreateView inflates the layout.
     */
    private var binding: FragmentSrvoAccessoriesBinding? = null
    /**
     * True only when the latest onCreateView inflated a new binding, false when it reused the kept
     * one.
     */
    private var isCreateBinding = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A reused root may still be attached to its old container, possibly in the middle of a
        // transition, and a view can have only one parent, so it is detached before being returned
        // again.
        if (binding != null) {
            val parent = binding!!.root.parent
            if (parent is ViewGroup) {
                parent.endViewTransition(binding!!.root)
                parent.removeView(binding!!.root)
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_srvo_accessories, container, false)
            isCreateBinding = true
        } else isCreateBinding = false

        return binding!!.root
    }

    override fun initViews() {
        //狀態列高度
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.back?.setOnClickListener(this)

        initRecyclerView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> activity.onBackPressed()
        }
    }

    override fun isNotAddToBackStack(): Boolean = false
    override fun isHaveBottomTabBar(): Boolean = false
    override fun isNotAnimations(): Boolean = false

    /**
     * Each step checks before acting, so running it again on a reused binding keeps one layout
     * manager, one divider and one adapter instead of stacking duplicates.
     */
    private fun initRecyclerView() {
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        if ((binding?.recyclerView?.itemDecorationCount ?: 0) <= 0) {
            val divider = MaterialDividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
            divider.setDividerColorResource(activity, R.color.white_e6e6e6)
            binding?.recyclerView?.addItemDecoration(divider)
        }

        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false

        if (binding?.recyclerView?.adapter !is SrvoAccessoriesAdapter) binding?.recyclerView?.adapter = SrvoAccessoriesAdapter(this@SrvoAccessoriesFragment)
    }

}
