/*
 * Lists selectable workout-type chips for the filter. Each chip's label comes from matching its
 * key to ClassFilterWorkoutType.apiValue. A tap flips isSelect directly on the list item, redraws
 * that row and reports the position to itemClickListener, which the outer adapter uses to recount
 * the selection.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.databinding.ViewClassesFilterItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassFilterWorkoutType

import timber.log.Timber

class ClassesFilterWorkoutTypeItemAdapter(
    val fragment: BaseFragment,
    val itemClickListener: OnItemClickListener
) : ListAdapter<ClassesFilterApiData.ClassesFilterItemData, ClassesFilterWorkoutTypeItemAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ClassesFilterApiData.ClassesFilterItemData>() {
        /**
         * Both callbacks compare with equals. An item changed in place is the same object on both
         * sides, so a diff never sees it as changed. That is why toggles use explicit notify
         * calls.
         */
        override fun areItemsTheSame(oldItem: ClassesFilterApiData.ClassesFilterItemData, newItem: ClassesFilterApiData.ClassesFilterItemData): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ClassesFilterApiData.ClassesFilterItemData, newItem: ClassesFilterApiData.ClassesFilterItemData): Boolean =
            oldItem == newItem
    }
) {
    inner class ViewHolder(val binding: ViewClassesFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            // A stale position can make getItem throw; the error is logged and the row is left
            // unbound.
            val data = try {
                getItem(position)
            } catch (exception: Exception) {
                Timber.e(exception.fillInStackTrace())
                null
            } ?: return

            // A key with no matching apiValue is labelled as ENDURANCE.
            val type = ClassFilterWorkoutType.values().firstOrNull { it.apiValue == data.key }
                ?: ClassFilterWorkoutType.ENDURANCE
            binding.text.text = binding.root.resources.getString(type.stringKey)

            // The same flag is set on all four views so their selected appearance stays in step.
            setSelect(data.isSelect)
            binding.mainLayout.setOnClickListener {
                // The position is read at tap time rather than captured at bind, so it stays right
                // after rows shift.
                val item = try {
                    getItem(bindingAdapterPosition)
                } catch (exception: Exception) {
                    Timber.e(exception)
                    null
                } ?: return@setOnClickListener

                // Changing the shared item object here is what the outer adapter then reads from
                // currentList.
                item.isSelect = !item.isSelect
                notifyItemChanged(bindingAdapterPosition)
                itemClickListener.onClick(bindingAdapterPosition)
            }
        }

        fun setSelect(select: Boolean) {
            binding.img.isSelected = select
            binding.text.isSelected = select
            binding.mainLayout.isSelected = select
            binding.frameLayout.isSelected = select
        }
    }

    // Rebinds every row after a bulk in-place change that a diff would not detect.
    fun notifyItemChangedAll() {
        notifyItemRangeChanged(0, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.view_classes_filter_item, parent, false)
        return ViewHolder(binding as ViewClassesFilterItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)
}
