/*
 * Shows one row that holds a wrapping list of class-type chips under a header, and the header
 * works as a three-state "select all" checkbox with a selected count. A list given before the row
 * is bound is held in dataListTemp and passed to the nested CollectionFilterActivityItemAdapter on
 * first bind. After that, getDataList and setDataList go through the holder saved in viewHolder.
 * Any change of selection, from a chip or from the header, updates the header's state and count
 * and then reports this row's position to onItemClickListener.
 */
package com.pelnelio.sole_v2.adapter.classes.collectionFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.databinding.AdapterCollectionFilterActivityBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.widget.CustomCheckBox

class CollectionFilterActivityAdapter(
    val fragment: BaseFragment,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CollectionFilterActivityAdapter.ViewHolder>() {

    /**
     * Set in ViewHolder's init, so it points at the last holder created; with a single row that is
     * the holder in use.
     */
    private var viewHolder: ViewHolder? = null
    /**
     * Pending list for a setDataList call made while no holder exists; setBind takes it and clears
     * it.
     */
    private var dataListTemp: List<GetClassTypeListApiData.ClassTypeListData>? = null

    inner class ViewHolder(val binding: AdapterCollectionFilterActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            viewHolder = this
        }

        fun setBind(position: Int) {
            // The layout manager and nested adapter are made only on the first bind, so a rebind
            // keeps the nested adapter and the list it already holds.
            if (binding.recyclerView.layoutManager !is FlexboxLayoutManager) {
                binding.recyclerView.layoutManager =
                    FlexboxLayoutManager(binding.root.context).apply {
                        flexDirection = FlexDirection.ROW
                    }
            }
            // With no animator, the bulk refresh from notifyItemChangedAll redraws the chips
            // without change animations.
            binding.recyclerView.itemAnimator = null

            if (binding.recyclerView.adapter !is CollectionFilterActivityItemAdapter) {
                binding.recyclerView.adapter = CollectionFilterActivityItemAdapter(fragment,
                    object : OnItemClickListener {
                        override fun onClick(pos: Int) {
                            (binding.recyclerView.adapter as? CollectionFilterActivityItemAdapter)?.let {
                                // A chip was toggled, so the header state and count are recomputed
                                // from the nested list.
                                setCount(it.currentList)
                            }
                            // Reports this outer row's position, not the chip position pos.
                            onItemClickListener.onClick(bindingAdapterPosition)
                        }

                        override fun onClick(pos: Int, text: String) {
                        }
                    })
            }
            // Applies a list that was set before the holder existed, once.
            dataListTemp?.let {
                setDataList(it)
                dataListTemp = null
            }

            binding.activityTitle.setOnClickListener {
                val data =
                    if (binding.recyclerView.adapter is CollectionFilterActivityItemAdapter) {
                        (binding.recyclerView.adapter as CollectionFilterActivityItemAdapter).currentList
                    } else {
                        emptyList()
                    }

                var count = 0
                for (d in data) {
                    if (d.isSelect) {
                        count++
                    }
                }

                // An empty list counts as SELECTED because 0 == 0.
                val type = if (count == data.size) {
                    CustomCheckBox.Type.SELECTED
                } else if (count > 0) {
                    CustomCheckBox.Type.INDETERMINATE
                } else {
                    CustomCheckBox.Type.UNSELECTED
                }

                // Only a fully unselected list selects everything; a partial or full selection
                // clears all, e.g. 3 of 5 selected gives INDETERMINATE, so all 5 become
                // unselected.
                if (type == CustomCheckBox.Type.UNSELECTED) {
                    for (d in data) {
                        d.isSelect = true
                    }
                } else {
                    for (d in data) {
                        d.isSelect = false
                    }
                }
                (binding.recyclerView.adapter as? CollectionFilterActivityItemAdapter)?.notifyItemChangedAll()
                setCount(data)
                onItemClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Sets the header checkbox from the selected count, e.g. 2 of 4 selected gives
         * INDETERMINATE with count 2, 4 of 4 gives SELECTED and an empty list gives SELECTED with
         * count 0.
         */
        fun setCount(difficulties: List<GetClassTypeListApiData.ClassTypeListData>) {
            var count = 0
            for (item in difficulties) {
                if (item.isSelect) { count++ }
            }
            if (count == difficulties.size) {
                binding.activityTitle.binding.checkBox.setType(CustomCheckBox.Type.SELECTED)
            } else if (count > 0) {
                binding.activityTitle.binding.checkBox.setType(CustomCheckBox.Type.INDETERMINATE)
            } else {
                binding.activityTitle.binding.checkBox.setType(CustomCheckBox.Type.UNSELECTED)
            }
            binding.activityTitle.setCount(count)
        }

        fun getDataList(): List<GetClassTypeListApiData.ClassTypeListData> {
            // Returns an empty list if setBind has not yet installed the nested adapter.
            return if (binding.recyclerView.adapter !is CollectionFilterActivityItemAdapter) {
                emptyList()
            } else {
                (binding.recyclerView.adapter as CollectionFilterActivityItemAdapter).currentList
            }
        }

        fun setDataList(dataList: List<GetClassTypeListApiData.ClassTypeListData>) {
            // Before the nested adapter exists the list is dropped here; the outer setDataList
            // uses dataListTemp only when no holder exists at all.
            if (binding.recyclerView.adapter !is CollectionFilterActivityItemAdapter) { return }
            (binding.recyclerView.adapter as CollectionFilterActivityItemAdapter)
                .submitList(dataList) {
                    // Runs after the nested adapter has committed the new list, so the header
                    // matches what is shown.
                    setCount(dataList)
                }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* layoutId = */ R.layout.adapter_collection_filter_activity,
            /* parent = */ parent,
            /* attachToParent = */ false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    override fun getItemCount(): Int {
        // The adapter always has exactly one row, the header plus its chip grid.
        return 1
    }

    fun getDataList(): List<GetClassTypeListApiData.ClassTypeListData> {
        // Before any holder exists, returns the pending list, or an empty list if none was set.
        return viewHolder?.getDataList() ?: run {
            dataListTemp ?: emptyList()
        }
    }

    fun setDataList(dataList: List<GetClassTypeListApiData.ClassTypeListData>){
        // The holder's setDataList returns Unit, which is not null, so the list is stored as
        // pending only when viewHolder is null.
        viewHolder?.setDataList(dataList) ?: run {
            dataListTemp = dataList
        }
    }
}
