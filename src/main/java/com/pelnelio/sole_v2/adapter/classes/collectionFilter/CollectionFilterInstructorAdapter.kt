/*
 * Shows one filter section that holds a three-column grid of instructors and a title row with a
 * tri-state checkbox and a count of the selected instructors. getItemCount is fixed at 1, so the
 * outer list only ever has this one row, and its ViewHolder installs a
 * CollectionFilterInstructorItemAdapter into the inner RecyclerView. A list passed to setDataList
 * before any holder exists is parked in dataListTemp and submitted on the next setBind. Each
 * selection change, from a grid cell or from the title, refreshes the checkbox and count and then
 * reports this row's position to onItemClickListener.
 */
package com.pelnelio.sole_v2.adapter.classes.collectionFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetClassInstructorsApiData
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterInstructorBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.widget.CustomCheckBox

class CollectionFilterInstructorAdapter(
    val fragment: BaseFragment,
    val onItemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<CollectionFilterInstructorAdapter.ViewHolder>() {
    /**
     * Assigned from the ViewHolder init block, so it points at the most recently created holder;
     * getDataList and setDataList go through it once it exists.
     */
    private var viewHolder: ViewHolder? = null
    private var dataListTemp: List<GetClassInstructorsApiData.GetClassInstructorsData>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterClassesFilterInstructorBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_classes_filter_instructor,
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.setBind(position)
    }

    /**
     * Falls back in order: the inner adapter's current list, then a list still waiting to be
     * bound, then an empty list.
     */
    fun getDataList(): List<GetClassInstructorsApiData.GetClassInstructorsData> =
        viewHolder?.getDataList() ?: dataListTemp ?: emptyList()

    fun setDataList(dataList: List<GetClassInstructorsApiData.GetClassInstructorsData>) {
        // With no holder yet, the list is only stored; setBind submits it later.
        viewHolder?.setDataList(dataList) ?: run {
            dataListTemp = dataList
        }
    }

    override fun getItemCount(): Int = 1

    inner class ViewHolder(val binding: AdapterClassesFilterInstructorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            viewHolder = this@ViewHolder
        }

        fun setBind(position: Int) {
            // The layout manager and inner adapter are created only when missing, so rebinding the
            // same row keeps the grid and its submitted list.
            if (binding.recyclerView.layoutManager !is GridLayoutManager) {
                binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 3)
            }

            // Change animations are off, so the notifyItemChanged calls made on every toggle
            // redraw cells with no fade.
            binding.recyclerView.itemAnimator = null
            when (binding.recyclerView.adapter) {
                !is CollectionFilterInstructorItemAdapter ->
                    binding.recyclerView.adapter =
                        CollectionFilterInstructorItemAdapter(
                            fragment,
                            object : OnItemClickListener {
                                // The title is recomputed from the inner currentList, whose items
                                // were just flipped in place, and the outer listener gets this
                                // row's position, not the tapped cell's pos.
                                override fun onClick(pos: Int) {
                                    val itemAdapter = binding.recyclerView.adapter
                                    if (itemAdapter is CollectionFilterInstructorItemAdapter) {
                                        this@ViewHolder.setCount(itemAdapter.currentList)
                                    }

                                    onItemClickListener.onClick(bindingAdapterPosition)
                                }

                                override fun onClick(
                                    pos: Int,
                                    text: String,
                                ) {
                                }
                            },
                        )
            }

            // The pending list is cleared before it is submitted, so a later rebind does not
            // submit it again.
            dataListTemp?.let {
                dataListTemp = null
                setDataList(it)
            }

            binding.instructorTitle.setOnClickListener {
                var selectCount = 0
                val instructors = when (val itemAdapter = binding.recyclerView.adapter) {
                    is CollectionFilterInstructorItemAdapter -> itemAdapter.currentList
                    else -> emptyList()
                }
                instructors.forEach {
                    if (it.isSelect) {
                        selectCount++
                    }
                }
                // Examples: 5 of 5 selected gives SELECTED, 2 of 5 gives INDETERMINATE and 0 of 5
                // gives UNSELECTED; an empty list gives SELECTED because 0 equals its size.
                val checkBoxType = when {
                    selectCount == instructors.size -> CustomCheckBox.Type.SELECTED
                    selectCount > 0 -> CustomCheckBox.Type.INDETERMINATE
                    else -> CustomCheckBox.Type.UNSELECTED
                }
                // Only a fully unselected grid makes the tap select everyone; SELECTED and
                // INDETERMINATE both clear every selection, so 2 of 5 becomes 0 of 5.
                if (checkBoxType == CustomCheckBox.Type.UNSELECTED) {
                    instructors.forEach {
                        it.isSelect = true
                    }
                } else {
                    instructors.forEach {
                        it.isSelect = false
                    }
                }
                // The flags were changed on the same objects that currentList holds, so no new
                // list is submitted and the whole range is redrawn instead.
                val itemAdapter = binding.recyclerView.adapter
                if (itemAdapter is CollectionFilterInstructorItemAdapter) {
                    itemAdapter.notifyItemChangedAll()
                }

                this@ViewHolder.setCount(instructors)

                onItemClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Same tri-state rule as the title click; the title shows the raw number selected, for
         * example 3 when three cells are marked.
         */
        fun setCount(instructors: List<GetClassInstructorsApiData.GetClassInstructorsData>) {
            var selectCount = 0
            instructors.forEach {
                if (it.isSelect) {
                    selectCount++
                }
            }

            if (selectCount == instructors.size) {
                binding.instructorTitle.binding.checkBox.setType(CustomCheckBox.Type.SELECTED)
            } else if (selectCount > 0) {
                binding.instructorTitle.binding.checkBox.setType(CustomCheckBox.Type.INDETERMINATE)
            } else {
                binding.instructorTitle.binding.checkBox.setType(CustomCheckBox.Type.UNSELECTED)
            }

            binding.instructorTitle.setCount(selectCount)
        }

        fun getDataList(): List<GetClassInstructorsApiData.GetClassInstructorsData> =
            when (val itemAdapter = binding.recyclerView.adapter) {
                is CollectionFilterInstructorItemAdapter -> itemAdapter.currentList
                else -> emptyList()
            }

        /**
         * Does nothing until setBind has installed the inner adapter; the title is refreshed in
         * submitList's commit callback, after the new list is in place.
         */
        fun setDataList(dataList: List<GetClassInstructorsApiData.GetClassInstructorsData>) {
            val itemAdapter = binding.recyclerView.adapter
            if (itemAdapter !is CollectionFilterInstructorItemAdapter) {
                return
            }

            itemAdapter.submitList(dataList) {
                this@ViewHolder.setCount(dataList)
            }
        }
    }
}
