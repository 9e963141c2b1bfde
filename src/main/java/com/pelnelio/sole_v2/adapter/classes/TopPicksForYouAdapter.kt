/*
 * Shows MixedSummaryInfoClassesData items as horizontally laid-out cards in the fragment's
 * topPickForYouList. The list diffs items by objectId and by full equality. A bind sizes the card
 * from the list's measured width, either at once or after the first layout that gives a non-zero
 * width. It then loads the image with Glide and builds an info line from instructors, duration or
 * workout count, and class types. Recycling clears the image, the texts and the root click
 * listener so a reused holder keeps nothing from its last item.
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

class TopPicksForYouAdapter(
    val fragment: ClassesFragment,
    val itemOnClickListener: OnItemClickListener
) : ListAdapter<MixedSummaryInfoClassesData, TopPicksForYouAdapter.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MixedSummaryInfoClassesData>() {
            // Items are the same when their objectId matches; contents compare with ==, relying on
            // the data type's equals.
            override fun areItemsTheSame(oldItem: MixedSummaryInfoClassesData, newItem: MixedSummaryInfoClassesData): Boolean {
                return oldItem.objectId == newItem.objectId
            }

            override fun areContentsTheSame(oldItem: MixedSummaryInfoClassesData, newItem: MixedSummaryInfoClassesData): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(val binding: AdapterClassesCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            val holder = this
            // Invoked synchronously through run(), either during bind or from the layout listener.
            val setWidthThread = Runnable {
                val lp = (binding.root.layoutParams as RecyclerView.LayoutParams)
                // Width is 276/375 of the list width, for example 552 px for a 750 px list;
                // without a fragment binding it is 276.
                lp.width = 276 * (fragment.binding?.topPickForYouList?.measuredWidth ?: 375)/375
                // Margins: the first card gets 32 start, the last gets 20 start and 32 end, and
                // the rest get 20 start; a lone item is treated as first.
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

            // Before the list's first layout its measuredWidth is 0, so sizing is deferred to a
            // self-removing global layout listener that fires once a width exists.
            if((fragment.binding?.topPickForYouList?.measuredWidth ?: 0) > 0) {
                setWidthThread.run()
            } else {
                fragment.binding?.topPickForYouList?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if((fragment.binding?.topPickForYouList?.measuredWidth ?: 0) > 0) {
                            fragment.binding?.topPickForYouList?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            setWidthThread.run()
                        }
                    }
                })
            }

            // A stale position makes getItem throw; the card is then reset rather than left with
            // old content.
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
                // Cancels any pending load on this view so an older image cannot arrive after the
                // new request.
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
            binding.info.text = run {
                // Null names are dropped. A non-empty list shows only the first name; an empty or
                // missing list shows the n_instructors string formatted with 0.
                val instructorNames = data.instructorNames?.filterNotNull() ?: listOf()
                val instructor = if(instructorNames.isNotEmpty()) instructorNames[0] else binding.root.resources.getString(R.string.n_instructors, instructorNames.size)
                val duration = try {
                    // Objects of type "CL" show a workout count instead of a duration. Others
                    // parse HH:mm:ss into whole minutes, e.g. "00:45:59" gives 45; any failure
                    // shows "-".
                    if(data.objectType == "CL") {
                        binding.root.resources.getString(R.string.n_workouts, data.workoutAmount)
                    } else {
                        val durationFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                        val d = LocalTime.parse(data.duration, durationFormatter)
                        ((d.hour*60) + d.minute).toString() + binding.root.resources.getString(R.string.min)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    "-"
                }
                // Class types: none or null give "-"; exactly one gives its localized name, or "-"
                // if no apiValue matches; two or more give the mixed_training string.
                var className = "-"
                data.classTypes?.filterNotNull()?.let { if(it.isNotEmpty()) {
                    if(it.size == 1) ClassesType.values().find { it1 -> it1.apiValue == it[0] }?.let { it2 -> className = binding.root.resources.getString(it2.stringKey) }
                    else className = binding.root.resources.getString(R.string.mixed_training)
                } }

                "$instructor • $duration \n$className"
            }
            // The listener is read at click time through bindingAdapterPosition, which can be
            // NO_POSITION while the holder is being removed.
            binding.root.setOnClickListener { itemOnClickListener.onClick(holder.bindingAdapterPosition) }
        }

        /**
         * Clears the image request, shows the placeholder and blanks the texts; the listener
         * removal mirrors the root listener set in setBind.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(AdapterClassesCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }
}
