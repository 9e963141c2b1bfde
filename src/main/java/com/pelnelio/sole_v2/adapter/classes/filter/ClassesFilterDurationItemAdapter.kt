/*
 * Binds each duration filter entry to a selectable chip: the entry's key picks a
 * ClassFilterDurationType whose string resource is shown, and its isSelect flag sets the selected
 * state of the chip's views. A tap flips isSelect on the stored item, redraws that row and passes
 * its position to itemClickListener. notifyItemChangedAll lets the owner redraw every row after
 * changing items in place.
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
import com.pelnelio.sole_v2.type.ClassFilterDurationType
import timber.log.Timber

class ClassesFilterDurationItemAdapter(
    val fragment: BaseFragment,
    val itemClickListener: OnItemClickListener
) :
    ListAdapter<ClassesFilterApiData.ClassesFilterItemData, ClassesFilterDurationItemAdapter.ViewHolder>(
        object :
            DiffUtil.ItemCallback<ClassesFilterApiData.ClassesFilterItemData>() {
            /**
             * Both callbacks compare with ==, so the diff treats an item as the same entry only
             * when it is equal to the old one.
             */
            override fun areItemsTheSame(
                oldItem: ClassesFilterApiData.ClassesFilterItemData,
                newItem: ClassesFilterApiData.ClassesFilterItemData
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ClassesFilterApiData.ClassesFilterItemData,
                newItem: ClassesFilterApiData.ClassesFilterItemData
            ): Boolean  = oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_classes_filter_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    inner class ViewHolder(val binding: ViewClassesFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            // If the lookup fails, the error is logged and the bind is skipped, so the row keeps
            // its previous content.
            val data = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            } ?: kotlin.run {
                return
            }
            // A key with no matching apiValue falls back to FIVE_MIN.
            val duration =
                ClassFilterDurationType.values()
                    .find {
                        it.apiValue == data.key
                    } ?: ClassFilterDurationType.FIVE_MIN
            binding.text.text = binding.root.resources.getString(duration.stringKey)
            setSelect(data.isSelect)
            binding.mainLayout.setOnClickListener {
                val data = try {
                    getItem(bindingAdapterPosition)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                } ?: kotlin.run {
                    return@setOnClickListener
                }
                // The flag changes on the list's own object and no new list is submitted, so
                // notifyItemChanged is what redraws the row.
                data.isSelect = !data.isSelect
                notifyItemChanged(bindingAdapterPosition)
                itemClickListener.onClick(bindingAdapterPosition)
            }
        }

        fun setRecycled() {
            binding.text.text = ""
            binding.mainLayout.setOnClickListener(null)
        }

        /**
         * Sets the flag on all four views so the selected state of each one follows it.
         */
        fun setSelect(select: Boolean) {
            binding.img.isSelected = select
            binding.text.isSelected = select
            binding.mainLayout.isSelected = select
            binding.frameLayout.isSelected = select
        }
    }

    fun notifyItemChangedAll() {
        // Covers every row in the current list; an empty list notifies nothing.
        notifyItemRangeChanged(0, currentList.size)
    }
}
