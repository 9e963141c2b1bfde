/*
 * Shows a single row holding an instructor title and a three-column grid of instructors, and keeps
 * the title's tri-state checkbox and count in step with the grid's selections. A list assigned
 * before the row's holder exists is kept in dataListTemp and handed to the inner
 * ClassesFilterInstructorItemAdapter when setBind first runs. Tapping a grid cell recounts the
 * selections, and tapping the title selects all or clears all. Either way the outer
 * onItemClickListener is then told this row's position.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData.ClassesFilterInstructorData
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterInstructorBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.widget.CustomCheckBox

class ClassesFilterInstructorAdapter(val fragment: BaseFragment, val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<ClassesFilterInstructorAdapter.ViewHolder>() {
    /**
     * Set from the holder's init block; with one row there is one holder to track.
     */
    private var viewHolder: ViewHolder? = null
    /**
     * Holds a list assigned before any holder exists, and is cleared once setBind submits it.
     */
    private var dataListTemp: List<ClassesFilterInstructorData>? = null

    /**
     * Reads prefer the inner adapter's committed list, then the pending list, then an empty list.
     */
    var dataList: List<ClassesFilterInstructorData>
        get() = viewHolder?.dataList ?: dataListTemp ?: emptyList()
        set(value) {
            if (viewHolder == null) dataListTemp = value
            else viewHolder?.dataList = value
        }

    // A single row that hosts the title and the instructor grid
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate<AdapterClassesFilterInstructorBinding>(LayoutInflater.from(parent.context), R.layout.adapter_classes_filter_instructor, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    inner class ViewHolder(val binding: AdapterClassesFilterInstructorBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            viewHolder = this
        }

        fun setBind(position: Int) {
            if (binding.recyclerView.layoutManager !is GridLayoutManager) {
                binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 3)
            }
            // With no animator, the full-range and single-item change notifications redraw cells
            // without change animations.
            binding.recyclerView.itemAnimator = null
            // The inner adapter is created only once, so rebinding the row keeps its submitted
            // list and selections.
            if (binding.recyclerView.adapter !is ClassesFilterInstructorItemAdapter) {
                binding.recyclerView.adapter = ClassesFilterInstructorItemAdapter(fragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        val adapter = binding.recyclerView.adapter

                        // The item adapter has already flipped the tapped item, so the count here
                        // reflects the new state.
                        if (adapter is ClassesFilterInstructorItemAdapter) setCount(adapter.currentList)
                        onItemClickListener.onClick(bindingAdapterPosition)
                    }

                    override fun onClick(pos: Int, string: String) {}
                })
            }
            // Goes through the outer setter, which now finds viewHolder set and submits the
            // pending list to the inner adapter.
            dataListTemp?.let { dataList = it; dataListTemp = null }
            binding.instructorTitle.setOnClickListener {
                val adapter = binding.recyclerView.adapter
                val list = if (adapter is ClassesFilterInstructorItemAdapter) adapter.currentList else emptyList()
                val count = list.count { it.isSelect }
                // For example, 2 of 5 selected gives INDETERMINATE and 0 of 5 gives UNSELECTED. An
                // empty list gives 0 == 0 and so counts as SELECTED.
                val type = if (count == list.size) CustomCheckBox.Type.SELECTED else if (count > 0) CustomCheckBox.Type.INDETERMINATE else CustomCheckBox.Type.UNSELECTED

                // Only a fully unselected list is switched to all selected; a partial or full
                // selection is cleared.
                if (type == CustomCheckBox.Type.UNSELECTED) list.forEach { it.isSelect = true }
                else list.forEach { it.isSelect = false }

                val adapter1 = binding.recyclerView.adapter
                // The flags were changed in place on the same objects, so no new list is
                // submitted; every cell is rebound explicitly.
                if (adapter1 is ClassesFilterInstructorItemAdapter) adapter1.notifyItemChangedAll()

                setCount(list)
                onItemClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Applies the same three-way rule as the title click, then shows the number selected on
         * the title.
         */
        private fun setCount(instructors: List<ClassesFilterInstructorData>) {
            val count = instructors.count { it.isSelect }

            if (count == instructors.size) binding.instructorTitle.binding.checkBox.setType(CustomCheckBox.Type.SELECTED)
            else if (count > 0) binding.instructorTitle.binding.checkBox.setType(CustomCheckBox.Type.INDETERMINATE)
            else binding.instructorTitle.binding.checkBox.setType(CustomCheckBox.Type.UNSELECTED)

            binding.instructorTitle.setCount(count)
        }

        var dataList: List<ClassesFilterInstructorData>
            get() {
                return (binding.recyclerView.adapter as? ClassesFilterInstructorItemAdapter)?.currentList
                    ?: emptyList()
            }
            set(value) {
                (binding.recyclerView.adapter as? ClassesFilterInstructorItemAdapter)?.submitList(value) { setCount(value) }
            }
    }
}
