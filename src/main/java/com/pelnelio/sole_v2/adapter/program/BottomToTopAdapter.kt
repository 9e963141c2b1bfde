/*
 * Shows a RecyclerView list of strings where each row has a section whose visibility follows the
 * adapter-wide isShow flag, plus a toTop control that reports the row's position to the given
 * OnItemClickListener. The string values themselves are never read; only how many there are
 * matters. Rows are inflated through data binding in onCreateViewHolder and filled by
 * ViewHolder.setBind from onBindViewHolder.
 */
package com.pelnelio.sole_v2.adapter.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.AdapterBottomToTopBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs.ProgramsFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener

class BottomToTopAdapter(val fragment: ProgramsFragment,
                         val itemOnClickListener: OnItemClickListener,
                         var isShow: Boolean) :
    ListAdapter<String, BottomToTopAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<String>() {
        /**
         * Every old and new string counts as the same item, and their contents always count as
         * different, so DiffUtil reports matched rows as changed and rebinds them instead of
         * moving them.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return true
        }


        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return false
        }
    }) {
    inner class ViewHolder(private val binding: AdapterBottomToTopBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            // isShow is read only here, so a change to it appears only when the row is next bound.
            if (isShow) {
                binding.CL.visibility = View.VISIBLE
            } else {
                binding.CL.visibility = View.GONE
            }
            binding.toTop.setOnClickListener {
                itemOnClickListener.onClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_bottom_to_top,
            parent,
            false
        ) as AdapterBottomToTopBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

}
