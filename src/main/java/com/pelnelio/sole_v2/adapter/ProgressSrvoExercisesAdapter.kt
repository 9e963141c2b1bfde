/*
 * Shows a fixed set of muscle groups as tappable cards in a horizontal-style list, each with a
 * title and image, and opens an exercise search for the tapped group. The set is every
 * SrvoMuscleGroupType that has a drawable, except WARM_UP, and it is submitted once when the
 * adapter is built. Binding sets the start margin, text, image and click handler, and recycling
 * clears the text and handler again. A tap goes through the hosting ProgressFragment's
 * changeChildFragmentManager.
 */
package com.pelnelio.sole_v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.AdapterProgressSrvoExercisesBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.ProgressFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo.SrvoExerciseSearchFragment
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType
import timber.log.Timber

internal class ProgressSrvoExercisesAdapter(private val fragment: ProgressFragment) : ListAdapter<SrvoMuscleGroupType, ProgressSrvoExercisesAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SrvoMuscleGroupType>(){
        /**
         * The items are enum constants, so equality is identity and a constant is only ever "the
         * same item" as itself.
         */
        override fun areItemsTheSame(
            oldItem: SrvoMuscleGroupType,
            newItem: SrvoMuscleGroupType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SrvoMuscleGroupType,
            newItem: SrvoMuscleGroupType
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    init {
        // For example, a constant with a null drawableId, or WARM_UP itself, never appears in the
        // list.
        val list = SrvoMuscleGroupType.values().filter {
            it.drawableId != null && it != SrvoMuscleGroupType.WARM_UP
        }
        this.submitList(list)
    }

    inner class ViewHolder(val binding: AdapterProgressSrvoExercisesBinding): RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            val params = binding.root.layoutParams as RecyclerView.LayoutParams

            if (position > 0) { // the first item has no start margin
                params.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
            } else {
                params.marginStart = 0
            }
            // The layout params are changed in place, so a new layout pass is requested for the
            // new margin to take effect.
            binding.root.requestLayout()

            // If getItem throws for this position, the error is logged and the holder is cleared
            // and left without a click handler.
            val data = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            } ?: return setRecycled()

            binding.title.setText(data.stringId)
            val drawableId = data.drawableId
            if (drawableId != null) {
                binding.img.setImageResource(drawableId)
            } else {
                binding.img.setImageDrawable(null)
            }


            binding.root.setOnClickListener {
                // The position is read when the tap happens, not when binding runs, so the item
                // stays correct after moves. When there is no position, getItem throws and the tap
                // is ignored.
                val adapterPosition = bindingAdapterPosition
                val item = try {
                    this@ProgressSrvoExercisesAdapter.getItem(adapterPosition)
                } catch (e: Exception) {
                    Timber.e(e.fillInStackTrace())
                    null
                } ?: return@setOnClickListener
                val list = arrayListOf(item)
                // If the fragment has no changeChildFragmentManager, the tap does nothing.
                fragment.changeChildFragmentManager?.changePage(SrvoExerciseSearchFragment.newInstance(list))
            }
        }

        fun setRecycled(){
            binding.title.text = ""
            binding.root.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterProgressSrvoExercisesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_progress_srvo_exercises, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }
}
