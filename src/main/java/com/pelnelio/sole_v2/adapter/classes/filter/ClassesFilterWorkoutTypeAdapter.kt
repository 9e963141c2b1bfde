/*
 * Shows a workout-type filter section as a one-row outer list whose row holds a wrapping flexbox
 * list of selectable chips under a title with a three-state checkbox and a selected count. A list
 * given to setDataList before the row's holder exists waits in dataListTemp and is submitted on
 * first bind. Once the holder exists, setDataList goes straight to the inner
 * ClassesFilterWorkoutTypeItemAdapter. The title is refreshed after each submit commits. Chip taps
 * and title taps both recount the selection and report this row's position to onItemClickListener.
 * getDataList reads the inner adapter's current list, or the waiting list if there is no holder.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterWorkoutTypeBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.widget.CustomCheckBox
import com.pelnelio.sole_v2.widget.HistoryFilterTitleView

class ClassesFilterWorkoutTypeAdapter(
    val fragment: BaseFragment,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ClassesFilterWorkoutTypeAdapter.ViewHolder>() {
    /**
     * Assigned in the ViewHolder init, so it points at the most recently created holder; null
     * means none has been created yet.
     */
    private var viewHolder: ViewHolder? = null
    // Holds the list until the single view holder exists
    private var dataListTemp: List<ClassesFilterApiData.ClassesFilterItemData>? = null

    /**
     * Always a single row, which hosts the whole chip list.
     */
    override fun getItemCount(): Int = 1

    inner class ViewHolder(val binding: AdapterClassesFilterWorkoutTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            viewHolder = this
        }

        fun setBind(position: Int) {
            // The type checks keep a rebind from replacing the layout manager or inner adapter,
            // which would drop the chips already submitted.
            if (binding.recyclerView.layoutManager !is FlexboxLayoutManager) {
                binding.recyclerView.layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                }
            }
            // With no item animator, chip and select-all changes redraw at once without change
            // animations.
            binding.recyclerView.itemAnimator = null
            if (binding.recyclerView.adapter !is ClassesFilterWorkoutTypeItemAdapter) {
                binding.recyclerView.adapter = ClassesFilterWorkoutTypeItemAdapter(fragment, object : OnItemClickListener {
                    override fun onClick(pos: Int) {
                        // The chip adapter has already flipped isSelect on the item object before
                        // calling here, so counting currentList gives the new state.
                        when (val adapter = binding.recyclerView.adapter) {
                            is ClassesFilterWorkoutTypeItemAdapter -> {
                                setCount(adapter.currentList)
                            }
                        }
                        onItemClickListener.onClick(bindingAdapterPosition)
                    }

                    override fun onClick(pos: Int, string: String) {

                    }
                })
            }
            // Cleared after use so a later rebind does not submit the same stored list again.
            dataListTemp?.let {
                setDataList(it)
                dataListTemp = null
            }
            // Select-all toggle: with 3 chips and 0 selected, all become selected. With 1 or 3
            // selected, all become deselected. With an empty list, count 0 equals size 0, so it
            // counts as SELECTED and nothing changes.
            binding.workTypeTitle.setOnClickListener {
                val list = when (val adapter = binding.recyclerView.adapter) {
                    is ClassesFilterWorkoutTypeItemAdapter -> adapter.currentList
                    else -> listOf()
                }

                val count = list.count { it.isSelect }
                when (count == list.size) {
                    true -> CustomCheckBox.Type.SELECTED
                    false -> when (count > 0) {
                        true -> CustomCheckBox.Type.INDETERMINATE
                        false -> CustomCheckBox.Type.UNSELECTED
                    }
                }.run {
                    if (this == CustomCheckBox.Type.UNSELECTED) {
                        // Items are changed in place rather than resubmitted, so the inner adapter
                        // is told directly to rebind every row.
                        list.forEach { it.isSelect = true }
                    } else {
                        list.forEach { it.isSelect = false }
                    }

                    when (val adapter = binding.recyclerView.adapter) {
                        is ClassesFilterWorkoutTypeItemAdapter -> {
                            adapter.notifyItemChangedAll()
                        }
                    }
                    setCount(list)
                    onItemClickListener.onClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * For 5 items with 2 selected, this shows INDETERMINATE with count 2. The size branch is
         * checked first, so an empty list shows SELECTED with count 0.
         */
        fun setCount(workout_types: List<ClassesFilterApiData.ClassesFilterItemData>) {
            when (workout_types.count { it.isSelect }) {
                workout_types.size -> {
                    binding.workTypeTitle.binding.checkBox.setType(CustomCheckBox.Type.SELECTED)
                    binding.workTypeTitle.setCount(workout_types.size)
                }
                0 -> {
                    binding.workTypeTitle.binding.checkBox.setType(CustomCheckBox.Type.UNSELECTED)
                    binding.workTypeTitle.setCount(0)
                }
                else -> {
                    binding.workTypeTitle.binding.checkBox.setType(CustomCheckBox.Type.INDETERMINATE)
                    binding.workTypeTitle.setCount(workout_types.count { it.isSelect })
                }
            }
        }

        /**
         * Returns the inner adapter's current list, or an empty list if the inner adapter has not
         * been set yet.
         */
        fun getDataList(): List<ClassesFilterApiData.ClassesFilterItemData> {
            val list = when (val adapter = binding.recyclerView.adapter) {
                is ClassesFilterWorkoutTypeItemAdapter -> adapter.currentList
                else -> listOf()
            }
            return list
        }

        fun setDataList(dataList: List<ClassesFilterApiData.ClassesFilterItemData>) {
            when (val adapter = binding.recyclerView.adapter) {
                is ClassesFilterWorkoutTypeItemAdapter -> {
                    // The count is set in the commit callback, so it runs only after the inner
                    // list has been swapped in.
                    adapter.submitList(dataList) {
                        setCount(dataList)
                    }
                }
            }
        }
    }

    /**
     * Uses the live list first, then the stored one, then an empty list.
     */
    fun getDataList(): List<ClassesFilterApiData.ClassesFilterItemData> {
        val list = viewHolder?.getDataList() ?: dataListTemp ?: listOf()
        return list
    }

    fun setDataList(dataList: List<ClassesFilterApiData.ClassesFilterItemData>) {
        // With no holder yet there is no inner adapter to submit to, so the list is stored until
        // setBind.
        when (viewHolder == null) {
            true -> dataListTemp = dataList
            else -> viewHolder?.setDataList(dataList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated as a generic binding and cast, which relies on the layout generating
        // AdapterClassesFilterWorkoutTypeBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.adapter_classes_filter_workout_type, parent, false)
        return ViewHolder(binding as AdapterClassesFilterWorkoutTypeBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)
}
