/*
 * Lists class types as selectable chips, each showing a name and a selected state. Tapping a chip
 * flips isSelect on the item object itself, redraws that position and reports the position to
 * itemClickListener. The outer adapter reads the same objects through currentList to count
 * selections. Items are diffed by plain equality.
 */
package com.pelnelio.sole_v2.adapter.classes.collectionFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.databinding.ViewClassesFilterItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import timber.log.Timber

class CollectionFilterActivityItemAdapter(
    val fragment: BaseFragment,
    val itemClickListener: OnItemClickListener
) : ListAdapter<
        GetClassTypeListApiData.ClassTypeListData,
        CollectionFilterActivityItemAdapter.ViewHolder
        >(
    object : DiffUtil.ItemCallback<GetClassTypeListApiData.ClassTypeListData>() {
        override fun areItemsTheSame(
            oldItem: GetClassTypeListApiData.ClassTypeListData,
            newItem: GetClassTypeListApiData.ClassTypeListData
        ): Boolean {
            // Identity and contents both use equals, so items that differ in any field are treated
            // as a removal plus an insertion rather than a change.
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem: GetClassTypeListApiData.ClassTypeListData,
            newItem: GetClassTypeListApiData.ClassTypeListData
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    inner class ViewHolder(val binding: ViewClassesFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {

            // A position that is out of range for the current list is logged and the bind is
            // skipped.
            val data = try { getItem(position) } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            } ?: return
            binding.text.text = data.name
            setSelect(data.isSelect)

            binding.mainLayout.setOnClickListener {
                // The position is read again at click time, because the holder may have moved
                // since it was bound.
                val data = try { getItem(bindingAdapterPosition) } catch (e: Exception) {
                    Timber.e(e)
                    null
                } ?: return@setOnClickListener
                // The shared item is mutated in place, so the outer adapter's count sees the
                // change with no new list.
                data.isSelect = !data.isSelect
                notifyItemChanged(bindingAdapterPosition)
                itemClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Sets the selected state on all four views, so their state-based styling follows the
         * item.
         */
        fun setSelect(select: Boolean) {
            binding.img.isSelected = select
            binding.text.isSelected = select
            binding.mainLayout.isSelected = select
            binding.frameLayout.isSelected = select
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* layoutId = */ R.layout.view_classes_filter_item,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    fun notifyItemChangedAll() {
        // Refreshes every chip, used after the header changes all items at once.
        notifyItemRangeChanged(0, currentList.size)
    }

}
