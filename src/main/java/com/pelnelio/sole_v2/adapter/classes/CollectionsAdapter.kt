/*
 * Shows a list of CollectionData as cards in a RecyclerView, and matches old and new items by
 * collectionId and by full equality. Each bind sizes the card and sets its margins from the width
 * of the fragment's latestUploadsList. If that list is not measured yet, the sizing waits for a
 * layout pass. The bind then loads the background image with Glide and fills the favorite marker,
 * title, description and a two-line info text. setRecycled stops the image load and clears the
 * card, both when a holder is recycled and when no item can be read for a position.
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
import com.pelnelio.sole_v2.data.classes.CollectionData
import com.pelnelio.sole_v2.databinding.AdapterCollectionCardItemBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.ClassesFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassesType
import timber.log.Timber

class CollectionsAdapter(
    val fragment: ClassesFragment,
    val itemOnClickListener: OnItemClickListener
) : ListAdapter<CollectionData, CollectionsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<CollectionData>() {
        /**
         * Matching by collectionId lets DiffUtil treat an item whose fields changed as the same
         * row, so the row is updated in place instead of removed and inserted.
         */
        override fun areItemsTheSame(oldItem: CollectionData, newItem: CollectionData): Boolean =
            oldItem.collectionId == newItem.collectionId

        /**
         * Any difference reported by CollectionData's equals makes the row bind again.
         */
        override fun areContentsTheSame(oldItem: CollectionData, newItem: CollectionData): Boolean =
            oldItem == newItem
    }
) {

    inner class ViewHolder(val binding: AdapterCollectionCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            // content margin
            val updateRootLayout = {
                val lp = binding.root.layoutParams as RecyclerView.LayoutParams
                val screenPx = fragment.binding?.latestUploadsList?.measuredWidth ?: 375
                lp.width = screenPx * 276 / 375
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

            // measuredWidth stays 0 until the list has been laid out once, so sizing then waits
            // for a global layout callback.
            if (fragment.binding?.latestUploadsList?.measuredWidth?.let { it > 0 } == true) {
                updateRootLayout()
            } else {
                fragment.binding?.latestUploadsList?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself only once the width is positive, so it
                            // keeps firing on each layout until then. It uses the position
                            // captured at bind time.
                            if (fragment.binding?.latestUploadsList?.measuredWidth ?: 0 > 0) {
                                fragment.binding?.latestUploadsList?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                updateRootLayout()
                            }
                        }
                    })
            }
            // ==== content margin ====

            val data = try {
                // getItem can throw for a position outside the current list. That case, like a
                // null item, resets the card and stops the bind.
                getItem(position)
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }

            if (data == null) {
                setRecycled()
                return
            }

            // Load img
            try {
                // Clears any request still tied to this view, so an earlier load cannot land on
                // the rebound card.
                Glide.with(binding.img).clear(binding.img)
            } catch (ex: Exception) {
                Timber.e(ex)
            }

            try {
                Glide.with(binding.img)
                    .load(data.backgroundUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_messages_sys_info))
                    .into(binding.img)
            } catch (ex: Exception) {
                Timber.e(ex)
            }

            // Like
            if (data.isFavorite == true) {
                binding.favorite.visibility = View.VISIBLE
            } else {
                binding.favorite.visibility = View.INVISIBLE
            }

            binding.title.text = data.collectionName

            binding.description.text = data.collectionDescription
            // ==== Bind data ====

            // info LL
            val orderedInstructors = data.instructorNames.orEmpty().filterNotNull()
            // firstOrNull is null only when the list is empty, so the fallback always formats
            // n_instructors with a count of 0.
            val instructor = orderedInstructors.firstOrNull()
                ?: binding.root.resources.getString(
                    R.string.n_instructors,
                    orderedInstructors.size
                )

            val time: String = try {
                binding.root.resources.getString(R.string.n_workouts, data.workoutAmount)
            } catch (ex: Exception) {
                Timber.e(ex)
                "-"
            }

            val classTypes = data.classTypes.orEmpty().filterNotNull()

            var type: String = "-"

            // A single type is looked up by apiValue in ClassesType, and an unknown value leaves
            // "-". Two or more types show mixed_training.
            if (classTypes.isNotEmpty()) {
                if (classTypes.size == 1) {
                    val ct = ClassesType.entries.firstOrNull { it.apiValue == classTypes[0] }
                    if (ct != null) {
                        type = binding.root.resources.getString(ct.stringKey)
                    }
                } else {
                    type = binding.root.resources.getString(R.string.mixed_training)
                }
            }

            binding.info.text = "$instructor • $time \n$type"

            binding.root.setOnClickListener {
                // The position is read at click time, so it reflects moves made after the bind. It
                // can be RecyclerView.NO_POSITION if the holder is no longer bound.
                itemOnClickListener.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Stops the image load and shows the placeholder. It also drops the click listener, so a
         * recycled card reports no clicks.
         */
        fun setRecycled() {
            try {
                Glide.with(binding.img).clear(binding.img)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
            binding.img.setImageResource(R.drawable.ic_messages_sys_info)
            binding.title.text = ""
            binding.info.text = ""
            binding.root.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            AdapterCollectionCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Runs after the base class so that each recycled holder leaves the pool blank.
        holder.setRecycled()
    }
}
