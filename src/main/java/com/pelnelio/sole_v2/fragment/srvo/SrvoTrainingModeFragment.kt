/*
 * Builds a screen with a back button and a vertical list backed by SrvoTrainingModeAdapter,
 * keeping one inflated binding for the fragment's lifetime. onCreateView reuses that binding after
 * detaching its root from any old parent, and initViews wires the back click and the list.
 * initRecyclerView checks what the list already has before adding anything, so running it again on
 * a reused view adds no second divider and no new adapter.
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
import com.pelnelio.sole_v2.adapter.SrvoTrainingModeAdapter
import com.pelnelio.sole_v2.databinding.FragmentSrvoTrainingModeBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment

class SrvoTrainingModeFragment() : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): SrvoTrainingModeFragment {
            val f = SrvoTrainingModeFragment()
            return f
        }
    }

    private var isCreateBinding = false
    private var binding: FragmentSrvoTrainingModeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Detach the cached root from its previous parent before reusing it
        (binding?.root?.parent as? ViewGroup)?.let {
            // Ends any pending removal transition first; a root still attached to its old parent
            // would throw when it is attached again.
            it.endViewTransition(binding!!.root)
            it.removeView(binding!!.root)
        }

        // Inflates only once; later calls return the same root, so list state and adapter survive
        // view recreation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_srvo_training_mode, container, false)
            isCreateBinding = true
        }
        else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    override fun initViews() {
        binding!!.apply {
            setStatusBarViewHeight(statusBarHeight)

            back.setOnClickListener(this@SrvoTrainingModeFragment)

            initRecyclerView()
        }
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return false
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Clicks from any other view id are ignored.
            R.id.back -> activity.onBackPressed()
        }
    }

    private fun initRecyclerView() {
        if (binding?.recyclerView?.layoutManager !is LinearLayoutManager) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        }
        // Elvis binds tighter than the comparison, so this is (count ?: -1) <= 0: a count of 0
        // adds one divider, while a count of 1 on a reused view skips it.
        if (binding?.recyclerView?.itemDecorationCount ?: -1 <= 0) {
            binding?.recyclerView?.addItemDecoration(MaterialDividerItemDecoration(activity, MaterialDividerItemDecoration.VERTICAL).apply {
                setDividerColorResource(activity, R.color.white_e6e6e6)
            })
        }
        (binding?.recyclerView?.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false

        if (binding?.recyclerView?.adapter !is SrvoTrainingModeAdapter) {
            binding?.recyclerView?.adapter = SrvoTrainingModeAdapter(this)
        }
    }

}
