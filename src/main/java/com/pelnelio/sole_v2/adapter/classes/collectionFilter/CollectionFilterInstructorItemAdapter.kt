/*
 * Binds each instructor cell in the filter grid: the name, a circle-cropped avatar loaded with
 * Glide, and a selection marker. A tap flips isSelect on the item object itself, redraws that cell
 * and then calls itemClickListener, which the enclosing adapter uses to recount the selection.
 * Items are diffed by plain equality for both identity and contents. notifyItemChangedAll redraws
 * every cell after selections are changed in place from outside.
 */
package com.pelnelio.sole_v2.adapter.classes.collectionFilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetClassInstructorsApiData
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterInstructorItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import timber.log.Timber

class CollectionFilterInstructorItemAdapter(
    val fragment: BaseFragment,
    val itemClickListener: OnItemClickListener,
) : ListAdapter<GetClassInstructorsApiData.GetClassInstructorsData, CollectionFilterInstructorItemAdapter.ViewHolder>(
        object :
            DiffUtil.ItemCallback<GetClassInstructorsApiData.GetClassInstructorsData>() {
            override fun areItemsTheSame(
                oldItem: GetClassInstructorsApiData.GetClassInstructorsData,
                newItem: GetClassInstructorsApiData.GetClassInstructorsData,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: GetClassInstructorsApiData.GetClassInstructorsData,
                newItem: GetClassInstructorsApiData.GetClassInstructorsData,
            ): Boolean = oldItem == newItem
        },
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterClassesFilterInstructorItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_classes_filter_instructor_item,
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

    // Needed because flags mutated in place give ListAdapter no new list to diff.
    fun notifyItemChangedAll() {
        notifyItemRangeChanged(0, currentList.size)
    }

    inner class ViewHolder(val binding: AdapterClassesFilterInstructorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            // A failed getItem is logged and the bind ends, leaving the views as they were; a null
            // item also ends the bind.
            val data = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                return
            } ?: return

            binding.name.text = data.instructorName

            this.setSelect(data.isSelect)

            // Clearing first stops a load started for an earlier item on this recycled view from
            // landing after the new one.
            try {
                Glide.with(binding.root)
                    .clear(binding.headImg)
            } catch (e: Exception) {
                Timber.e(e)
            }

            try {
                Glide.with(binding.root)
                    .load(data.avatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.headImg)
            } catch (e: Exception) {
                Timber.e(e)
            }

            // The position is read when the tap happens, so it follows any move since the bind.
            binding.mainLayout.setOnClickListener {
                val itemData = try {
                    getItem(bindingAdapterPosition)
                } catch (e: Exception) {
                    Timber.e(e)
                    return@setOnClickListener
                } ?: return@setOnClickListener
                // The listener is called after the redraw, so the enclosing adapter counts
                // selections from flags that already hold the new value.
                itemData.isSelect = !itemData.isSelect
                this@CollectionFilterInstructorItemAdapter.notifyItemChanged(bindingAdapterPosition)
                itemClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * The selection is shown through LLHead's selected state and iconSelect; GONE also removes
         * the icon's space when the cell is not selected.
         */
        fun setSelect(select: Boolean) {
            binding.LLHead.isSelected = select
            if (select) {
                binding.iconSelect.visibility = View.VISIBLE
            } else {
                binding.iconSelect.visibility = View.GONE
            }
        }
    }
}
