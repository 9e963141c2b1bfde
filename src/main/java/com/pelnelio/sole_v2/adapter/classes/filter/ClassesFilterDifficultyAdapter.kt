/*
 * Shows the difficulty group of the classes filter as one outer row containing a title and a
 * nested list of difficulty chips. The chip data lives in the inner ItemAdapter. dataList reads
 * its current list and, when set, submits a new one and then rebinds the outer row so the title's
 * checkbox and count follow. Selection is stored in each item's isSelect and is changed in place
 * by chip clicks or by the title's select-all toggle. Each such click is reported to
 * onItemClickListener.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterDifficultyBinding
import com.pelnelio.sole_v2.databinding.ViewClassesFilterItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassFilterDifficultyType
import com.pelnelio.sole_v2.widget.CustomCheckBox

/** The difficulty group of the classes filter (one row holding the difficulty chips) */
class ClassesFilterDifficultyAdapter(
    val fragment: BaseFragment,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ClassesFilterDifficultyAdapter.ViewHolder>() {

    private val itemAdapter = ItemAdapter()

    var dataList: List<ClassesFilterApiData.ClassesFilterItemData>
        get() = itemAdapter.currentList
        set(value) {
            // The outer row is rebound only in the commit callback, after the inner list has taken
            // the new items, so setCount counts the new data.
            itemAdapter.submitList(value) { notifyItemChanged(0) }
        }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterClassesFilterDifficultyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setCount()

    inner class ViewHolder(val binding: AdapterClassesFilterDifficultyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // FlexDirection.ROW lays the chips out in rows.
            binding.recyclerView.layoutManager = FlexboxLayoutManager(binding.root.context).apply { flexDirection = FlexDirection.ROW }
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = itemAdapter
            binding.difficultyTitle.binding.title.setText(R.string.classes_filter_title_difficulty)
            // the title selects all, or clears all when some are selected
            binding.difficultyTitle.setOnClickListener {
                // With 0 of 3 selected, the click selects all three; with 1 or 3 selected, it
                // clears them all.
                val isSelectAll = dataList.none { it.isSelect }
                dataList.forEach { it.isSelect = isSelectAll }
                // isSelect is changed in place, so the list itself is unchanged and the chips must
                // be told to redraw.
                itemAdapter.notifyItemRangeChanged(0, dataList.size)
                setCount()
                // Reports this row's position, which is 0 for the only row.
                onItemClickListener.onClick(bindingAdapterPosition)
            }
        }

        fun setCount() {
            val select = dataList.count { it.isSelect }
            // "None selected" is checked first, so an empty list shows UNSELECTED. All selected
            // shows SELECTED, and anything between shows INDETERMINATE, for example 2 of 4.
            binding.difficultyTitle.binding.checkBox.setType(
                when (select) {
                    0 -> CustomCheckBox.Type.UNSELECTED
                    dataList.size -> CustomCheckBox.Type.SELECTED
                    else -> CustomCheckBox.Type.INDETERMINATE
                }
            )
            binding.difficultyTitle.setCount(select)
        }
    }

    private inner class ItemAdapter : ListAdapter<ClassesFilterApiData.ClassesFilterItemData, ItemViewHolder>(
        object : DiffUtil.ItemCallback<ClassesFilterApiData.ClassesFilterItemData>() {
            override fun areItemsTheSame(oldItem: ClassesFilterApiData.ClassesFilterItemData, newItem: ClassesFilterApiData.ClassesFilterItemData) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ClassesFilterApiData.ClassesFilterItemData, newItem: ClassesFilterApiData.ClassesFilterItemData) =
                oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(ViewClassesFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val data = getItem(position)
            // A key that matches no ClassFilterDifficultyType apiValue is shown as UNIVERSAL.
            val type = ClassFilterDifficultyType.values().firstOrNull { it.apiValue == data.key } ?: ClassFilterDifficultyType.UNIVERSAL
            holder.binding.text.setText(type.stringKey)
            holder.binding.img.setImageResource(type.imgKey)
            listOf(holder.binding.img, holder.binding.text, holder.binding.mainLayout, holder.binding.frameLayout)
                .forEach { it.isSelected = data.isSelect }
            holder.binding.mainLayout.setOnClickListener {
                data.isSelect = !data.isSelect
                // Redraws the chip, then the outer row so the title checkbox and count catch up,
                // then reports position 0, the same position the title click reports.
                notifyItemChanged(holder.bindingAdapterPosition)
                this@ClassesFilterDifficultyAdapter.notifyItemChanged(0)
                onItemClickListener.onClick(0)
            }
        }
    }

    private class ItemViewHolder(val binding: ViewClassesFilterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
