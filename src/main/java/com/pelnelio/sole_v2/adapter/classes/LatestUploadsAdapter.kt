/*
 * Shows a horizontal row of latest-upload cards for MixedSummaryInfoClassesData items, which may
 * be single classes or collections. The list differ matches items by objectId and compares
 * contents with equals. setBind sizes each card against the fragment's latestUploadsList and
 * defers that sizing until the list has a measured width. It then fills the image, title and a
 * two-line info text built from instructors, duration or workout count, and class types.
 * onViewRecycled calls setRecycled to cancel the image load and clear the text and the root click
 * listener.
 */
package com.pelnelio.sole_v2.adapter.classes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.MixedSummaryInfoClassesData
import com.pelnelio.sole_v2.databinding.AdapterClassesCardItemBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.ClassesFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassesType
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class LatestUploadsAdapter(val fragment: ClassesFragment, val itemOnClickListener: OnItemClickListener) : ListAdapter<MixedSummaryInfoClassesData, LatestUploadsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<MixedSummaryInfoClassesData>() {

    override fun areItemsTheSame(oldItem: MixedSummaryInfoClassesData, newItem: MixedSummaryInfoClassesData): Boolean {
        return oldItem.objectId == newItem.objectId
    }

    override fun areContentsTheSame(oldItem: MixedSummaryInfoClassesData, newItem: MixedSummaryInfoClassesData): Boolean {
        return oldItem == newItem
    }

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterClassesCardItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }

    inner class ViewHolder(val binding: AdapterClassesCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            val updateItemLayoutParams = Runnable {
                (binding.root.layoutParams as RecyclerView.LayoutParams).let {
                    // The card is 276/375 of the list width, in integer math. For example, a 1080
                    // px list gives 794 px. The 375 fallback yields 276 px if the fragment binding
                    // is null when the runnable runs.
                    it.width = (fragment.binding?.latestUploadsList?.measuredWidth ?: 375) * 276 /375
                    // Position 0 wins over itemCount - 1, so a lone item gets the 32 start margin
                    // and no end margin.
                    when (position) {
                        0 -> {
                            it.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_32)
                            it.marginEnd = 0
                        }
                        itemCount - 1 -> {
                            it.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
                            it.marginEnd = binding.root.resources.getDimensionPixelSize(R.dimen.margin_32)
                        }
                        else -> {
                            it.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
                            it.marginEnd = 0
                        }
                    }
                }
                binding.root.requestLayout()
            }
            // Sizing runs at once when the list is measured. Otherwise a one-shot global layout
            // listener waits for a non-zero width, removes itself, then applies the size.
            if((fragment.binding?.latestUploadsList?.measuredWidth ?: 0) > 0) {
                updateItemLayoutParams.run()
            } else {
                fragment.binding?.latestUploadsList?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        if((fragment.binding?.latestUploadsList?.measuredWidth ?: 0) > 0) {
                            fragment.binding?.latestUploadsList?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            updateItemLayoutParams.run()
                        }
                    }
                })
            }

            // If getItem throws, the error is logged and the holder is cleared and left without
            // data.
            val data: MixedSummaryInfoClassesData? = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            if (data == null) {
                setRecycled()
                return
            }
            try {
                // Cancelling the earlier Glide request keeps an old image from overwriting this
                // bind.
                Glide.with(binding.img).clear(binding.img)
            } catch (e: Exception) {
                Timber.e(e)
            }

            try {
                Glide.with(binding.img).load(data.backgroundUrl).apply(RequestOptions().placeholder(R.drawable.ic_messages_sys_info)).into(binding.img)
            } catch (e: Exception) {
                Timber.e(e)
            }
            binding.title.text = data.name
            // Null names are dropped and only the first remaining name is shown. The n_instructors
            // fallback is used only when no names remain, so it is formatted with a count of 0.
            val instructorNames = data.instructorNames?.filterNotNull() ?: listOf()
            val instructorName = instructorNames.firstOrNull() ?: binding.root.resources.getString(
                R.string.n_instructors, instructorNames.size)
            val classDurationTimeText = try {
                // Items with objectType "CL" show their workoutAmount through n_workouts. All
                // others parse duration as HH:mm:ss into whole minutes, so "00:45:10" shows 45
                // plus the min string. Any exception in either branch gives "-".
                if (data.objectType == "CL") {
                    binding.root.resources.getString(R.string.n_workouts, data.workoutAmount)
                } else {
                    val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                    val classRunTime: LocalTime = LocalTime.parse(data.duration, formatter)
                    val classRunMinute: String = (classRunTime.hour * 60 + classRunTime.minute).toString() + binding.root.resources.getString(R.string.min)
                    classRunMinute
                }
            } catch (e: Exception) {
                Timber.e(e)
                "-"
            }
            var classTypeText = "-"
            // Null entries are removed. One type shows its matching ClassesType label, or "-" if
            // none matches. Two or more entries show mixed_training. No de-duplication happens
            // here, so two equal entries still count as two and give the mixed label.
            val uniqueClassTypes = data.classTypes?.filterNotNull() ?: listOf()
            if(uniqueClassTypes.isNotEmpty()) {
                if(uniqueClassTypes.size == 1) {
                    ClassesType.values().firstOrNull { it.apiValue == uniqueClassTypes[0] }?.let {
                        classTypeText = binding.root.resources.getString(it.stringKey)
                    }
                } else {
                    classTypeText = binding.root.resources.getString(R.string.mixed_training)
                }
            }
            binding.info.text = "$instructorName • $classDurationTimeText \n$classTypeText"
            binding.root.setOnClickListener {
                // The position is read at click time, so it follows later list changes. It is
                // NO_POSITION (-1) once the holder is unbound.
                itemOnClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Resets the card to the placeholder image and empty texts, and removes the root click
         * listener that setBind attached.
         */
        fun setRecycled() {
            try {
                Glide.with(binding.img).clear(binding.img)
            } catch (e: Exception) {
                Timber.e(e)
            }
            binding.img.setImageResource(R.drawable.ic_messages_sys_info)
            binding.title.text = ""
            binding.info.text = ""
            binding.root.setOnClickListener(null)
        }
    }

}
