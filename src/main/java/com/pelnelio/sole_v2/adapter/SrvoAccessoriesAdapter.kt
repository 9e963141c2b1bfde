/*
 * Shows one row per SrvoAccessoryType value, labelled with the type's string, and opens a web page
 * fragment for the type's URL when a row is tapped. Binding and recycling are paired: setBind
 * installs the label and listener for a position, and setRecycled clears both, also serving as the
 * fallback when the item lookup fails.
 */
package com.pelnelio.sole_v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.AdapterSrvoAccessoriesBinding
import com.pelnelio.sole_v2.fragment.srvo.SrvoAccessoriesFragment
import com.pelnelio.sole_v2.fragment.srvo.SrvoWebViewFragment
import com.pelnelio.sole_v2.type.SrvoAccessoryType
import timber.log.Timber

class SrvoAccessoriesAdapter(val fragment: SrvoAccessoriesFragment)
    : ListAdapter<SrvoAccessoryType, SrvoAccessoriesAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<SrvoAccessoryType>() {

            override fun areContentsTheSame(
                oldItem: SrvoAccessoryType,
                newItem: SrvoAccessoryType
            ): Boolean =
                oldItem == newItem


            /**
             * Enum constants are singletons, so equality is identity and both callbacks treat each
             * constant as its own unchanged item.
             */
            override fun areItemsTheSame(
                oldItem: SrvoAccessoryType,
                newItem: SrvoAccessoryType
            ): Boolean =
                oldItem == newItem
        }
    ) {

    init {
        // Rows follow enum declaration order; nothing in this class submits another list.
        SrvoAccessoryType.values().toList().let(::submitList)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        DataBindingUtil.inflate<AdapterSrvoAccessoriesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_srvo_accessories,
            parent,
            false
        )!!.let(::ViewHolder)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.setBind(position)


    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        holder.setRecycled()
    }



    inner class ViewHolder(val binding: AdapterSrvoAccessoriesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            // A stale position makes getItem throw; the error is logged and the row is blanked
            // rather than crashing the bind.
            val type = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            } ?: return setRecycled()

            binding.text.setText(type.stringId)

            binding.root.setOnClickListener {
                // The click re-reads the item at the bind-time position, so if the list has shrunk
                // since, the tap is logged and ignored.
                val clickedType = try {
                    getItem(position)
                } catch (e: Exception) {
                    Timber.e(e.fillInStackTrace())
                    null
                } ?: return@setOnClickListener

                fragment.activity.changeFragmentManager.changePage(
                    SrvoWebViewFragment.newInstance(
                        fragment.getString(clickedType.stringId),
                        clickedType.httpUrl
                    )
                )
            }
        }


        fun setRecycled() {
            binding.text.setText("")
            binding.root.setOnClickListener(null)
        }
    }
}
