/*
 * Shows a duration filter section as a single row: a title with a three-state check box and a
 * count, above a wrapping set of duration chips held by a nested ClassesFilterDurationItemAdapter.
 * The outer dataList passes lists to the bound view holder, or keeps them in dataListTemp until
 * setBind hands them on. Chip taps and title taps both recount the selected items through
 * setCount, which refreshes the check box and count, and then report this row's position to
 * onItemClickListener.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterDurationBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.widget.CustomCheckBox.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClassesFilterDurationAdapter(
    val fragment: BaseFragment,
    val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<ClassesFilterDurationAdapter.ViewHolder>() {

    /**
     * Reads and writes go to the registered view holder when there is one; before that, a written
     * list waits in dataListTemp, and reading gives an empty list if nothing was set.
     */
    var dataList: List<ClassesFilterApiData.ClassesFilterItemData>
        get() {
            viewHolder?.let {
                return it.dataList
            } ?: run {
                return dataListTemp ?: arrayListOf()
            }
        }
        set(value) {
            viewHolder?.let {
                it.dataList = value
            } ?: run {
                dataListTemp = value
            }
        }
    /**
     * Holds a list set before any view holder existed; setBind submits it and clears it so it is
     * applied once.
     */
    private var dataListTemp: List<ClassesFilterApiData.ClassesFilterItemData>? = null
    /**
     * Each ViewHolder's init sets this, so it points to the most recently created holder.
     */
    private var viewHolder: ViewHolder? = null

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_classes_filter_duration,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    inner class ViewHolder(val binding: AdapterClassesFilterDurationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            viewHolder = this
        }

        fun setBind(position: Int) {
            binding.recyclerView.run {
                // The layout manager and chip adapter are created only on the first bind, so a
                // rebind keeps the existing chip adapter and its list.
                if (layoutManager !is FlexboxLayoutManager) {
                    layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                        flexDirection = FlexDirection.ROW
                    }
                }
                itemAnimator = null
                if (adapter !is ClassesFilterDurationItemAdapter) {
                    adapter =
                        ClassesFilterDurationItemAdapter(fragment, object : OnItemClickListener {
                            override fun onClick(position: Int, string: String?) {

                            }

                            // The chip tap has already flipped its item's isSelect, so recounting
                            // the current list updates the title before the outer listener is
                            // told.
                            override fun onClick(position: Int) {
                                (adapter as? ClassesFilterDurationItemAdapter)?.run {
                                    val list = currentList
                                    setCount(list)
                                }
                                onItemClickListener.onClick(bindingAdapterPosition)
                            }
                        })
                }
            }

            // This must run after the chip adapter exists, because dataList here is the holder's
            // own property and only submits to that adapter.
            dataListTemp?.let {
                dataList = it
                dataListTemp = null
            }

            binding.durationTitle.setOnClickListener {
                val list =
                    (binding.recyclerView.adapter as? ClassesFilterDurationItemAdapter)?.run {
                        currentList
                    } ?: kotlin.run {
                        arrayListOf()
                    }
                // With 3 chips, 1 selected gives INDETERMINATE, 3 give SELECTED and 0 give
                // UNSELECTED; an empty list counts as SELECTED because 0 equals its size.
                val select = list.count {
                    it.isSelect
                }
                val type = if (select == list.size) {
                    Type.SELECTED
                } else if (select > 0) {
                    Type.INDETERMINATE
                } else {
                    Type.UNSELECTED
                }
                // Only the all-clear state selects every chip; a partial or full selection clears
                // them all.
                if (type == Type.UNSELECTED) {
                    list.forEach {
                        it.isSelect = true
                    }
                } else {
                    list.forEach {
                        it.isSelect = false
                    }
                }
                (binding.recyclerView.adapter as? ClassesFilterDurationItemAdapter)?.notifyItemChangedAll()
                // The items were changed in place, so the chips are redrawn just above before the
                // title is recounted.
                setCount(list)
                onItemClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Counts on Dispatchers.IO in the fragment's lifecycleScope, then sets the check box and
         * count on the main thread, using the same three-state rule as the title tap.
         */
        fun setCount(durations: List<ClassesFilterApiData.ClassesFilterItemData>) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val select = durations.count {
                    it.isSelect
                }
                withContext(Dispatchers.Main) {
                    if (select == durations.size) {
                        binding.durationTitle.binding.checkBox.setType(Type.SELECTED)
                    } else if (select > 0) {
                        binding.durationTitle.binding.checkBox.setType(Type.INDETERMINATE)
                    } else {
                        binding.durationTitle.binding.checkBox.setType(Type.UNSELECTED)
                    }
                    binding.durationTitle.setCount(select)
                }
            }
        }

        /**
         * Returns the chip adapter's current list, or an empty list before that adapter is set;
         * setting a list does nothing until then.
         */
        var dataList: List<ClassesFilterApiData.ClassesFilterItemData>
            get() {
                return (binding.recyclerView.adapter as? ClassesFilterDurationItemAdapter)?.run {
                    currentList
                } ?: arrayListOf()
            }
            set(value) {
                (binding.recyclerView.adapter as? ClassesFilterDurationItemAdapter)?.apply {
                    // The callback runs once the list is committed, so the title count matches the
                    // chips.
                    submitList(value) {
                        setCount(value)
                    }
                }
            }
    }
}
