/*
 * Binds the header row of a program's detail list from a SrvoProgramData item: the name, one line
 * of accessory and muscle-group names, the set count and two rest times. The list is typed Any.
 * Its diff callback treats every old and new pair as the same row with changed content, so each
 * submitted list rebinds the rows instead of keeping old views. Binding reads the item through
 * getItem, and an item of another type leaves the row's views as they were.
 */
package com.pelnelio.sole_v2.adapter.program

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.databinding.AdapterProgramInfoTopBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.tools.TimeTools
import timber.log.Timber

/** 課程明細頂端：課程名稱、配件 / 身體部位、總組數與休息時間 */
class ProgramInfoTopAdapter(val fragment: BaseFragment) : ListAdapter<Any, ProgramInfoTopAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = true

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = false
    }
) {
    inner class ViewHolder(val binding: AdapterProgramInfoTopBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            // getItem can throw for a position outside the current list. That case and a
            // non-program item both end in null, which returns before any view is touched.
            val program = try {
                getItem(position) as? SrvoProgramData
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            } ?: return
            val context = binding.root.context
            binding.programName.text = program.programName ?: ""
            // Each type is mapped to its localized name through its stringId and joined with ", ".
            // An empty list gives "".
            val accessories = program.accessoryTypeList.joinToString(", ") { context.getString(it.stringId) }
            val muscleGroups = program.muscleGroupTypeList.joinToString(", ") { context.getString(it.stringId) }
            // Example: accessories "A" and muscles "B, C" show "A / B, C". With no accessories
            // only "B, C" shows, without a leading slash.
            binding.txtHeadInfo.text = if (accessories.isEmpty()) muscleGroups else "$accessories / $muscleGroups"
            // The server's totalSets wins. Otherwise each segment adds its exercise count times
            // its rounds, where a missing list counts 0 and missing rounds count 1. Example:
            // segments of 3 exercises × 2 rounds and 4 exercises with no rounds give 6 + 4 = 10.
            val totalSets = program.totalSets
                ?: program.segmentList.orEmpty().sumOf { (it.exerciseList?.size ?: 0) * (it.rounds ?: 1) }
            binding.totalSets.text = totalSets.toString()
            binding.segmentsTime.text = TimeTools.secToTime02(program.segmentRestTime ?: 0)
            binding.setsTime.text = TimeTools.secToTime02(program.setsRestTime ?: 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_program_info_top, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)
}
