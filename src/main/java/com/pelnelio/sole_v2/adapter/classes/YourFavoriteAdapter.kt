/*
 * Shows favorite classes as a horizontal row of cards, with ListAdapter diffing
 * FavoriteClassesData by objectId for identity and by equality for content. Each bind sizes the
 * card from the measured width of the fragment's yourFavoriteList and sets edge-dependent margins;
 * if the list has no width yet, this step waits for a one-shot global-layout listener. The bind
 * then fills the image, title and an info line from the item. setRecycled resets the image, flags,
 * texts and click listener, and runs both on recycle and when an item cannot be read. Clicks are
 * reported to the OnItemClickListener by adapter position.
 */
package com.pelnelio.sole_v2.adapter.classes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.FavoriteClassesData
import com.pelnelio.sole_v2.databinding.AdapterClassesCardItemBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.ClassesFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassesType
import timber.log.Timber
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class YourFavoriteAdapter(
    val fragment: ClassesFragment,
    val itemOnClickListener: OnItemClickListener,
) : ListAdapter<FavoriteClassesData, YourFavoriteAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<FavoriteClassesData>() {
        override fun areItemsTheSame(
            oldItem: FavoriteClassesData,
            newItem: FavoriteClassesData
        ): Boolean {
            // Identity is objectId alone, so an item whose other fields change is rebound in place
            // rather than removed and reinserted.
            return oldItem.objectId == newItem.objectId
        }

        override fun areContentsTheSame(
            oldItem: FavoriteClassesData,
            newItem: FavoriteClassesData
        ): Boolean {
            // Any difference under FavoriteClassesData's equals causes the row to be rebound.
            return oldItem == newItem
        }

    }
) {
    // The holder is inner so it can read the adapter's fragment, itemCount and getItem.
    inner class ViewHolder(val binding: AdapterClassesCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            //if view width is 0, wait for it to be measured
            fun setCardMargin() {
                // The cast holds because onCreateViewHolder inflates with the RecyclerView as
                // parent, which supplies RecyclerView.LayoutParams.
                val params = binding.root.layoutParams as RecyclerView.LayoutParams
                // Falls back to 375 when the fragment's binding is gone, giving a 276 px card. For
                // a 1080 px list, 1080 * 276 / 375 = 794 after integer division.
                val containerWidth = fragment.binding?.yourFavoriteList?.measuredWidth ?: 375
                //card width = 276/375 of the list width
                params.width = containerWidth * 276 / 375

                // In a one-item list, position 0 wins, so that card gets a 32 start margin and no
                // end margin.
                if (position == 0) {
                    params.marginStart =
                        binding.root.resources.getDimensionPixelSize(R.dimen.margin_32)
                    params.marginEnd = 0
                } else if (position == itemCount - 1) {
                    params.marginStart =
                        binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
                    params.marginEnd =
                        binding.root.resources.getDimensionPixelSize(R.dimen.margin_32)
                } else {
                    params.marginStart =
                        binding.root.resources.getDimensionPixelSize(R.dimen.margin_20)
                    params.marginEnd = 0
                }
                //apply layout changes
                binding.root.requestLayout()
            }

            // If the fragment's binding or list is null, nothing is resized and the card keeps its
            // earlier width and margins.
            fragment.binding?.yourFavoriteList?.let {
                if (it.measuredWidth > 0) {
                    setCardMargin()
                } else {
                    // A new listener is added on every bind that happens before measurement. Each
                    // one captures its own position and removes itself after it sizes the card.
                    fragment.binding?.yourFavoriteList?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The elvis applies before the comparison, so a missing list
                                // counts as width 0 and the listener stays registered.
                                if (fragment.binding?.yourFavoriteList?.measuredWidth ?: 0 > 0) {
                                    fragment.binding?.yourFavoriteList?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                        this
                                    )
                                    setCardMargin()
                                }
                            }
                        })
                }
            }

            // If getItem throws, for example when the position is outside the current list, the
            // holder is cleared instead of bound.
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

            // Show data if present
            try {
                // Cancels any load still pending from the holder's previous item, so that load
                // cannot finish into this card.
                Glide.with(binding.img).clear(binding.img)
            } catch (e: Exception) {
                Timber.e(e)
            }
            try {
                Glide.with(binding.img)
                    .load(data.backgroundUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_messages_sys_info)
                    )
                    .into(binding.img)
            } catch (e: Exception) {
                Timber.e(e)
            }
            binding.favorite.visibility = View.VISIBLE
            // Only objectType CL, in any letter case, shows the stack view.
            if (data.objectType?.uppercase() == "CL") {
                binding.stack.visibility = View.VISIBLE
            } else {
                binding.stack.visibility = View.INVISIBLE
            }
            binding.title.text = data.name

            // The fallback is used only when the list is empty, so the formatted instructor count
            // is always 0.
            val instructorList = data.instructorNames?.filterNotNull() ?: emptyList()
            val firstInstructor: String =
                instructorList.firstOrNull() ?: binding.root.resources.getString(
                    R.string.n_instructors, instructorList.size
                )

            val duration = try {
                if (data.objectType == "CL") {
                    binding.root.resources.getString(
                        R.string.n_workouts, data.workoutAmount
                    )
                } else {
                    // For example, "01:05:30" becomes 65 minutes; seconds are dropped. A null or
                    // malformed duration throws and shows "-".
                    val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                    val time = LocalTime.parse(data.duration, formatter)
                    val minutes = time.hour * 60 + time.minute
                    minutes.toString() + binding.root.resources.getString(R.string.min)
                }
            } catch (e: Exception) {
                Timber.e(e)
                "-"
            }

            val classTypesList: List<String> = data.classTypes?.filterNotNull() ?: emptyList()

            val classTypeText =
                if (classTypesList.isNotEmpty()) {
                    // Two or more entries show mixed_training, whatever their values. A single
                    // entry shows "-" unless it matches a ClassesType apiValue.
                    if (classTypesList.size == 1) {
                        val classType =
                            ClassesType.entries.find { it.apiValue == classTypesList[0] }
                        if (classType != null) {
                            binding.root.resources.getString(classType.stringKey)
                        } else {
                            "-"
                        }
                    } else {
                        binding.root.resources.getString(R.string.mixed_training)
                    }
                } else {
                    "-"
                }

            // Instructor and duration share the first line, and the class type goes on the second.
            binding.info.text = "$firstInstructor • $duration \n$classTypeText"

            binding.root.setOnClickListener {
                // Reads the position at click time, so moves since binding are reflected. During
                // removal this can be RecyclerView.NO_POSITION.
                itemOnClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Leaves the card's width and margins untouched; only a later bind resets them.
         */
        fun setRecycled() {
            try {
                Glide.with(binding.img).clear(binding.img)
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Uses the same drawable as the placeholder in setBind.
            binding.img.setImageResource(R.drawable.ic_messages_sys_info)
            binding.favorite.visibility = View.VISIBLE // always visible
            binding.stack.visibility = View.INVISIBLE
            binding.title.text = ""
            binding.info.text = ""
            binding.root.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterClassesCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)

    }

    // Runs setRecycled so the holder releases its Glide request and shows no stale text.
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }

}
