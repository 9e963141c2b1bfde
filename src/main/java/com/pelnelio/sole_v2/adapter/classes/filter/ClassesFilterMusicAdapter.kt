/*
 * Shows one music filter row: a title with a tri-state checkbox and a count, above a nested
 * flexbox list of genre chips. Data that arrives before the row's holder exists waits in
 * dataListTemp and is passed to the nested ClassesFilterMusicItemAdapter on the first bind. Taps
 * on a chip or on the title change the selection and recompute the checkbox and count. Either tap
 * then reports the outer row's position to the supplied listener.
 */
package com.pelnelio.sole_v2.adapter.classes.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterMusicBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.widget.CustomCheckBox

class ClassesFilterMusicAdapter(val fragment: BaseFragment, val onItemClickListener: OnItemClickListener): RecyclerView.Adapter<ClassesFilterMusicAdapter.ViewHolder>() {

    /**
     * Set in the holder's init block, so it points at the most recently created holder; dataList
     * and setDataList check it to route data to the nested list or to dataListTemp.
     */
    private var viewHolder: ViewHolder? = null

    // holds data set before the view holder exists
    private var dataListTemp: List<ClassesFilterApiData.ClassesFilterItemData>? = null

    /**
     * Exactly one row, which holds the title and the whole genre list.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(DataBindingUtil.inflate<AdapterClassesFilterMusicBinding>(LayoutInflater.from(parent.context), R.layout.adapter_classes_filter_music, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.setBind(position)

    }

    /**
     * Returns the nested list once a holder exists, otherwise the pending list, otherwise an empty
     * list.
     */
    val dataList: List<ClassesFilterApiData.ClassesFilterItemData>
        get() = if (viewHolder != null) viewHolder!!.dataList else dataListTemp ?: listOf()

    fun setDataList(dataList: List<ClassesFilterApiData.ClassesFilterItemData>) {

        if (viewHolder == null) dataListTemp = dataList
        else viewHolder!!.setDataList(dataList)

    }

    inner class ViewHolder internal constructor(val binding: AdapterClassesFilterMusicBinding): RecyclerView.ViewHolder(binding.root) {

        init {

            viewHolder = this

        }

        fun setBind(position: Int) {

            // set recyclerView
            if (binding.recyclerView.layoutManager !is FlexboxLayoutManager) {

                val flexboxLayoutManager = FlexboxLayoutManager(binding.root.context)

                flexboxLayoutManager.flexDirection = FlexDirection.ROW

                binding.recyclerView.layoutManager = flexboxLayoutManager

            }

            // With no item animator, the notifyItemChanged calls made when chips toggle redraw
            // rows in place without change animations.
            binding.recyclerView.itemAnimator = null

            // set adapter
            if (binding.recyclerView.adapter !is ClassesFilterMusicItemAdapter) {

                // Created only once per RecyclerView; the chip's own position is ignored and the
                // outer row's position is reported instead.
                binding.recyclerView.adapter = ClassesFilterMusicItemAdapter(fragment, object : OnItemClickListener {
                    override fun onClick(position: Int) {

                        val itemAdapter = binding.recyclerView.adapter

                        // The chip has already flipped its own isSelect, so recounting the live
                        // list updates the title checkbox.
                        if (itemAdapter is ClassesFilterMusicItemAdapter) setCount(itemAdapter.currentList)

                        onItemClickListener.onClick(bindingAdapterPosition)

                    }

                    override fun onClick(position: Int, string: String?) {}
                })

            }

            // apply data that arrived before binding
            if (dataListTemp != null) {

                // Runs after the nested adapter is installed, because setDataList returns early
                // without one; clearing the pending list afterwards stops it from being
                // resubmitted on later binds.
                setDataList(dataListTemp!!)

                dataListTemp = null

            }

            // setOnClickListener
            binding.musicTitle.setOnClickListener {

                val itemAdapter = binding.recyclerView.adapter

                val music_genres = if (itemAdapter is ClassesFilterMusicItemAdapter) itemAdapter.currentList
                else listOf()

                var count = 0

                music_genres.forEach {

                    if (it.isSelect) count += 1

                }

                // Example: 2 of 5 selected gives INDETERMINATE, so the tap clears all five, and 0
                // of 5 selects all five; an empty list counts as SELECTED and nothing changes.
                val type = if (count == music_genres.size) CustomCheckBox.Type.SELECTED
                else if (count > 0) CustomCheckBox.Type.INDETERMINATE
                else CustomCheckBox.Type.UNSELECTED

                // select all when none is selected, otherwise clear all
                if (type == CustomCheckBox.Type.UNSELECTED) music_genres.forEach { it.isSelect = true }
                else music_genres.forEach { it.isSelect = false }

                val adapter = binding.recyclerView.adapter
                // The items were changed in place rather than resubmitted, so the rows must be
                // told to redraw.
                if (adapter is ClassesFilterMusicItemAdapter) adapter.notifyItemChangedAll()

                setCount(music_genres)

                onItemClickListener.onClick(bindingAdapterPosition)

            }

        }

        /**
         * Example: 3 of 3 selected shows SELECTED with count 3, 1 of 3 shows INDETERMINATE, and 0
         * of 3 shows UNSELECTED with count 0.
         */
        fun setCount(music_genres: List<ClassesFilterApiData.ClassesFilterItemData>) {

            var count = 0

            music_genres.forEach {

                if (it.isSelect) count += 1

            }

            if (count == music_genres.size) binding.musicTitle.binding.checkBox.setType(CustomCheckBox.Type.SELECTED)
            else if (count > 0) binding.musicTitle.binding.checkBox.setType(CustomCheckBox.Type.INDETERMINATE)
            else binding.musicTitle.binding.checkBox.setType(CustomCheckBox.Type.UNSELECTED)

            binding.musicTitle.count = count

        }

        val dataList: List<ClassesFilterApiData.ClassesFilterItemData>
            get() {

                val itemAdapter = binding.recyclerView.adapter

                if (itemAdapter !is ClassesFilterMusicItemAdapter) return listOf()

                return itemAdapter.currentList

            }

        fun setDataList(dataList: List<ClassesFilterApiData.ClassesFilterItemData>) {

            val itemAdapter = binding.recyclerView.adapter

            if (itemAdapter !is ClassesFilterMusicItemAdapter) return

            // The callback runs after the new list is committed, so the count reflects the new
            // data rather than the old currentList.
            itemAdapter.submitList(dataList) { setCount(dataList) }

        }

    }

}
