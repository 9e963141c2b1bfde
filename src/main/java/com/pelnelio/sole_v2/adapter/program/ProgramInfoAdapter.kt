/*
 * Displays a program's segments as a RecyclerView list. Each row shows a numbered segment title,
 * its round count and a nested list of that segment's exercises served by a
 * ProgramInfoItemAdapter. One adapter-wide isShow flag, set through setShow, decides whether each
 * row's segment section is visible. setShow forces every row to rebind so the flag is applied, and
 * ViewHolder.setBind does all the per-row work when onBindViewHolder runs.
 */
package com.pelnelio.sole_v2.adapter.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.databinding.AdapterProgramInfoBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.tools.UnitConversion
import timber.log.Timber

class ProgramInfoAdapter(val fragment: BaseFragment) :
    ListAdapter<SrvoProgramData.Segment, ProgramInfoAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<SrvoProgramData.Segment>() {
        /**
         * No pair of segments ever matches, so each submitList removes every old row and inserts
         * every new one rather than updating rows in place.
         */
        override fun areItemsTheSame(oldItem: SrvoProgramData.Segment, newItem: SrvoProgramData.Segment): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: SrvoProgramData.Segment, newItem: SrvoProgramData.Segment): Boolean {
            return false
        }
    }) {
    inner class ViewHolder(val binding: AdapterProgramInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun setRecycled() {
        }

        fun setBind(position: Int) {
            // If getItem throws for this position, the error is logged and the row keeps showing
            // whatever it held before.
            val segment: SrvoProgramData.Segment? = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            }
            if (segment == null) {
                setRecycled()
                return
            }

            if (!isShow) {
                binding.LLSegment.visibility = View.GONE
            } else {
                binding.LLSegment.visibility = View.VISIBLE
                binding.segment.text =
                    binding.root.context!!.getString(R.string.segment, UnitConversion.IntToRoman(position + 1))
            }

            // The title is set even while the section is hidden; for position 2 it formats
            // R.string.segment with UnitConversion.IntToRoman(3).
            binding.segment.text =
                binding.root.context!!.getString(R.string.segment, UnitConversion.IntToRoman(position + 1))

            // The layout manager and nested adapter are created only on this holder's first bind
            // and reused afterward, so a later rebind only submits the new exercise list.
            if (binding.recyclerView.layoutManager !is LinearLayoutManager) {
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            }
            (binding.recyclerView.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations =
                false
            if (binding.recyclerView.adapter !is ProgramInfoItemAdapter) {
                binding.recyclerView.adapter = ProgramInfoItemAdapter(fragment)
            }

            val adapter: RecyclerView.Adapter<*>? = binding.recyclerView.adapter
            if (adapter is ProgramInfoItemAdapter) {
                adapter.submitList(segment.exerciseList)
            }

            binding.rounds.text = try {
                "${segment.rounds}"
            } catch (e: Exception) {
                "1"
            }
        }
    }

    private var isShow = true

    // With itemCount 3 this calls notifyItemChanged for 0, 1 and 2, and each resulting rebind
    // reads the new isShow value.
    fun setShow(isShowTemp: Boolean) {
        isShow = isShowTemp
        for (index in 0 until itemCount) {
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_program_info,
            parent,
            false
        ) as AdapterProgramInfoBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }
}
