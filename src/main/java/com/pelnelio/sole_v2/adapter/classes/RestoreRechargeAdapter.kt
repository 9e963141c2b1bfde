/*
 * Shows ClassesData items as horizontally laid-out cards in the fragment's restoreRechargeList.
 * The list diffs items by classId and by full equality. Each bind sizes the card from the list's
 * measured width, either at once or after the first layout that gives a non-zero width. It then
 * loads the background image with Glide and fills the title and the info text. Recycling clears
 * the image, the texts and the click listener, so a reused holder never shows the previous item's
 * data.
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

class RestoreRechargeAdapter(
    val fragment: ClassesFragment,
    val itemOnClickListener: OnItemClickListener
) : ListAdapter<ClassesData, RestoreRechargeAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Items are the same when their classId matches; contents compare with ==, so change
         * detection follows ClassesData's equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ClassesData>() {
            override fun areItemsTheSame(oldItem: ClassesData, newItem: ClassesData): Boolean {
                return oldItem.classId == newItem.classId
            }

            override fun areContentsTheSame(oldItem: ClassesData, newItem: ClassesData): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(val binding: AdapterClassesCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            val holder = this
            // A plain Runnable invoked with run(), so it executes synchronously on whichever
            // thread calls it, here the main thread during bind or layout.
            val setWidthThread = Runnable {
                val lp = (binding.root.layoutParams as RecyclerView.LayoutParams)
                // Card width is 276/375 of the list width, multiplied before dividing so integer
                // math keeps precision: a 750 px list gives 552 px; with no fragment binding it
                // falls back to 375 and gives 276.
                lp.width = 276 * (fragment.binding?.restoreRechargeList?.measuredWidth ?: 375)/375
                // The first card gets a 32 start margin and the last gets 20 start plus 32 end;
                // with a single item, position 0 matches first, so it gets no end margin.
                when (position) {
                    0 -> {
                        lp.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_32)
                        lp.marginEnd = 0
                    }
                    itemCount - 1 -> {
                        lp.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
                        lp.marginEnd = binding.root.resources.getDimensionPixelSize(R.dimen.margin_32)
                    }
                    else -> {
                        lp.marginStart = binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
                        lp.marginEnd = 0
                    }
                }
                binding.root.requestLayout()
            }

            // measuredWidth is 0 before the list's first layout, so sizing waits for a global
            // layout pass with a real width. The listener removes itself so it runs once; if the
            // fragment binding is null, nothing is sized.
            if((fragment.binding?.restoreRechargeList?.measuredWidth ?: 0) > 0) {
                setWidthThread.run()
            } else {
                fragment.binding?.restoreRechargeList?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if((fragment.binding?.restoreRechargeList?.measuredWidth ?: 0) > 0) {
                            fragment.binding?.restoreRechargeList?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            setWidthThread.run()
                        }
                    }
                })
            }

            // getItem can throw when the position no longer exists in the current list; that case
            // resets the card instead of crashing.
            val data = try {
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
                // Clearing first cancels any earlier request on this view so a late image from a
                // previous item cannot replace the new one.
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
            binding.info.text = run {
                val instructor = data.instructorName
                val duration = try {
                    // Duration comes as HH:mm:ss and shows whole minutes, dropping seconds:
                    // "01:05:30" becomes 65 followed by the min string. Unparseable text shows
                    // "-".
                    val durationFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                    val d = LocalTime.parse(data.duration, durationFormatter)
                    ((d.hour*60) + d.minute).toString() + binding.root.resources.getString(R.string.min)
                } catch (e: Exception) {
                    Timber.e(e)
                    "-"
                }
                // The type string is found by matching apiValue; an unknown or missing type shows
                // "-".
                val className = ClassesType.values().find { it.apiValue == data.classType }?.let { binding.root.resources.getString(it.stringKey) } ?: "-"

                "$instructor • $duration \n$className"
            }
            // The position is read when the click happens, so it reflects later inserts or moves;
            // it may be RecyclerView.NO_POSITION if the holder is being removed.
            binding.mainLayout.setOnClickListener { itemOnClickListener.onClick(holder.bindingAdapterPosition) }
        }

        /**
         * Returns the card to its empty look; used both for unbindable positions and from
         * onViewRecycled.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(AdapterClassesCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }
}
