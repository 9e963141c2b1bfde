/*
 * Shows one instructor per grid cell, with a name, a circle-cropped avatar and a selection marker.
 * Tapping a cell flips that item's isSelect in place and rebinds the cell. It then reports the
 * cell's position to itemClickListener, which the row adapter uses to recount. Rows are diffed by
 * equality alone.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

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
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData.ClassesFilterInstructorData
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterInstructorItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import timber.log.Timber

class ClassesFilterInstructorItemAdapter(val fragment: BaseFragment, val itemClickListener: OnItemClickListener) : ListAdapter<ClassesFilterInstructorData, ClassesFilterInstructorItemAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ClassesFilterInstructorData>() {
        override fun areItemsTheSame(oldItem: ClassesFilterInstructorData, newItem: ClassesFilterInstructorData): Boolean {
            // Items are matched by equality, so identity and contents use the same test.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ClassesFilterInstructorData, newItem: ClassesFilterInstructorData): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate<AdapterClassesFilterInstructorItemBinding>(LayoutInflater.from(parent.context), R.layout.adapter_classes_filter_instructor_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    fun notifyItemChangedAll() {
        // Rebinds every cell after flags have been changed in bulk on the existing items.
        notifyItemRangeChanged(0, currentList.size)
    }

    inner class ViewHolder(val binding: AdapterClassesFilterInstructorItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            // A position that getItem rejects is logged, and the cell keeps whatever it showed
            // before.
            val data = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                return
            }

            binding.name.text = data.instructor_name
            setSelect(data.isSelect)

            // Clearing first cancels any load still pending from an earlier binding of this
            // recycled view, so that load cannot land in this cell.
            try { Glide.with(binding.root).clear(binding.headImg) } catch (e: Exception) { Timber.e(e) }
            try { Glide.with(binding.root).load(data.avatar_url).apply(RequestOptions.circleCropTransform()).into(binding.headImg) } catch (e: Exception) { Timber.e(e) }

            binding.mainLayout.setOnClickListener {
                // The position is read when the tap happens, not when the cell was bound, so it
                // follows moved items. A lookup failure logs and ignores the tap.
                val data1 = try { getItem(bindingAdapterPosition) } catch (e: Exception) { Timber.e(e); return@setOnClickListener }
                // The item is changed in place and no new list is submitted, so the
                // notifyItemChanged call below is what redraws the cell.
                data1.isSelect = !data1.isSelect
                notifyItemChanged(bindingAdapterPosition)
                itemClickListener.onClick(bindingAdapterPosition)
            }
        }

        fun setSelect(select: Boolean) {
            // The selected state is set on LLHead, and iconSelect is visible only while the item
            // is selected.
            binding.LLHead.isSelected = select

            if (select) binding.iconSelect.visibility = View.VISIBLE
            else binding.iconSelect.visibility = View.GONE
        }
    }
}
