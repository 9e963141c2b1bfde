/*
 * Lists music genre chips for the filter and flips a chip's selection when it is tapped. Selection
 * lives in each item's mutable isSelect flag: a tap flips the flag on the item, rebinds that row,
 * and reports the position to the listener. Labels come from matching the item's key against
 * ClassFilterMusicType.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.databinding.ViewClassesFilterItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassFilterMusicType
import timber.log.Timber

class ClassesFilterMusicItemAdapter(val fragment: BaseFragment, val itemClickListener: OnItemClickListener): ListAdapter<ClassesFilterApiData.ClassesFilterItemData, ClassesFilterMusicItemAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ClassesFilterApiData.ClassesFilterItemData>() {

    /**
     * Both checks use the item's equals, so areContentsTheSame is reached only for items already
     * found equal and then returns true.
     */
    override fun areItemsTheSame(oldItem: ClassesFilterApiData.ClassesFilterItemData, newItem: ClassesFilterApiData.ClassesFilterItemData): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ClassesFilterApiData.ClassesFilterItemData, newItem: ClassesFilterApiData.ClassesFilterItemData): Boolean = oldItem == newItem

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(DataBindingUtil.inflate<ViewClassesFilterItemBinding>(LayoutInflater.from(parent.context), R.layout.view_classes_filter_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setBind(position)

    }

    // Rebinds every row; this is needed after isSelect flags change in place, since no new list is
    // submitted for DiffUtil to compare.
    fun notifyItemChangedAll() = notifyItemRangeChanged(0, currentList.size)

    inner class ViewHolder internal constructor(val binding: ViewClassesFilterItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {

            // A position out of range is logged and the row's views are left as they were.
            val data = try { getItem(position) } catch (e: Exception) { Timber.e(e.fillInStackTrace()); null } ?: return

            // unknown keys fall back to TOP_40
            val type = ClassFilterMusicType.values().find { it.apiValue == data.key } ?: ClassFilterMusicType.TOP_40

            binding.text.text = binding.root.resources.getString(type.stringKey)

            setSelect(data.isSelect)

            // setOnClickListener
            binding.mainLayout.setOnClickListener {

                // Looks the item up by its position at click time rather than the bound position,
                // since rows can shift after binding.
                val musicType = try { getItem(bindingAdapterPosition) } catch (e: Exception) { Timber.e(e); null } ?: return@setOnClickListener

                // Flips the flag on the item object itself, so the enclosing adapter sees the
                // change in currentList without a resubmit.
                musicType.isSelect = !musicType.isSelect

                notifyItemChanged(bindingAdapterPosition)

                itemClickListener.onClick(bindingAdapterPosition)

            }

        }

        // Sets the selected state on all four views so they switch to their selected look
        // together.
        fun setSelect(select: Boolean) {

            binding.img.isSelected = select
            binding.text.isSelected = select
            binding.mainLayout.isSelected = select
            binding.frameLayout.isSelected = select

        }

    }

}
