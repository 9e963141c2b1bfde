/*
 * Shows a horizontal row of class cards, one per ClassesData, and keeps each card sized and filled
 * as RecyclerView binds and recycles it. The list differ matches items by classId and compares
 * their contents with equals. onBindViewHolder hands work to ViewHolder.setBind, which sizes the
 * card from the fragment's gearFreeFitnessList width, then loads the background image with Glide
 * and writes the title and info text. Sizing waits for a global layout pass whenever the list has
 * not been measured yet. onViewRecycled calls setRecycled, which cancels the image load and clears
 * the text and click listener so a reused holder shows no stale data.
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
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.databinding.AdapterClassesCardItemBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.ClassesFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassesType
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class GearFreeFitnessAdapter(val fragment: ClassesFragment, val itemOnClickListener: OnItemClickListener) : ListAdapter<ClassesData, GearFreeFitnessAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ClassesData>() {

    override fun areItemsTheSame(oldItem: ClassesData, newItem: ClassesData): Boolean {
        return oldItem.classId == newItem.classId
    }

    override fun areContentsTheSame(oldItem: ClassesData, newItem: ClassesData): Boolean {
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
                    // px list gives 1080*276/375 = 794 px. The 375 fallback only applies if the
                    // fragment binding is gone by the time this runs, and it gives 276 px.
                    it.width = (fragment.binding?.gearFreeFitnessList?.measuredWidth ?: 375) * 276 /375
                    // Position 0 is tested first, so a single-item list takes the first-card
                    // margins and gets no end margin. Position is captured at bind time, so the
                    // margins reflect the adapter order when the card was bound.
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
            // If the list is already measured, the card is sized now. Otherwise a listener waits
            // for a layout pass that reports a non-zero width.
            if((fragment.binding?.gearFreeFitnessList?.measuredWidth ?: 0) > 0) {
                updateItemLayoutParams.run()
            } else {
                fragment.binding?.gearFreeFitnessList?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        if((fragment.binding?.gearFreeFitnessList?.measuredWidth ?: 0) > 0) {
                            // The listener removes itself before it resizes, so it fires once.
                            // Each bind that sees a zero width adds its own listener.
                            fragment.binding?.gearFreeFitnessList?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            updateItemLayoutParams.run()
                        }
                    }
                })
            }

            // If getItem throws, for example on a stale position, the error is logged and the card
            // is reset to empty instead of crashing.
            var data: ClassesData? = try {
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
                // Clearing the previous request first stops a late image from an earlier bind from
                // landing on this reused view.
                Glide.with(binding.img).clear(binding.img)
            } catch (e: Exception) {
                Timber.e(e)
            }

            try {
                Glide.with(binding.img).load(data.backgroundUrl).apply(RequestOptions().placeholder(R.drawable.ic_messages_sys_info)).into(binding.img)
            } catch (e: Exception) {
                Timber.e(e)
            }
            binding.title.text = data.className
            val instructorName = data.instructorName
            // Duration must parse as HH:mm:ss and is shown as whole minutes with the seconds
            // dropped. For example, "01:05:30" becomes 65 followed by the min string. A null or
            // malformed value gives "-".
            val classDurationTimeText = try {
                val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                val classRunTime: LocalTime =
                    LocalTime.parse(data.duration, formatter)
                val classRunMinute: String =
                    (classRunTime.hour * 60 + classRunTime.minute).toString() + binding.root.resources.getString(
                        R.string.min
                    )
                classRunMinute
            } catch (e: Exception) {
                Timber.e(e)
                "-"
            }
            var classTypeText = "-"
            // The type label comes from the ClassesType entry whose apiValue matches. With no
            // match the line keeps "-".
            ClassesType.values().firstOrNull { it.apiValue == data.classType }?.let {
                classTypeText = binding.root.resources.getString(it.stringKey)
            }
            binding.info.text = "$instructorName • $classDurationTimeText \n$classTypeText"
            binding.mainLayout.setOnClickListener {
                // The position is read when the click happens, not when the card is bound.
                // RecyclerView reports NO_POSITION (-1) for a holder that is no longer bound.
                itemOnClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Puts the holder back to a blank state: placeholder image, empty texts and no click
         * handler on mainLayout.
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
            binding.mainLayout.setOnClickListener(null)
        }
    }

}
