/*
 * Shows a list of strings as rows, and each row's delete area reports that row's adapter position
 * to the supplied click listener. Only positions are bound here; the string values are not drawn
 * by this adapter.
 */
package com.pelnelio.sole_v2.adapter.program.newProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.AdapterNewProgramBottomBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener

class NewProgramBottomAdapter (
    val fragment: BaseFragment,
    val itemOnClickListener: OnItemClickListener
) :ListAdapter<String, NewProgramBottomAdapter.ViewHolder>(itemCallback) {

    inner class ViewHolder(private val binding: AdapterNewProgramBottomBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener receives the position captured when the row was bound. Because the diff
         * callback below marks every row as changed, each new list rebinds the rows and refreshes
         * that captured position.
         */
        fun setBind(position: Int) {
            binding.LLDelete.setOnClickListener {
                itemOnClickListener.onClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterNewProgramBottomBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_new_program_bottom,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    companion object{
        /**
         * Every old and new pair counts as the same item with different contents. DiffUtil
         * therefore reports change updates instead of moves, and every matched row is rebound.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = true

            override fun areContentsTheSame(oldItem:String, newItem:String) = false
        }
    }

}
