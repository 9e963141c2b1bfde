/*
 * Shows the user's favorite classes and collections in a list diffed by objectId, each row with a
 * swipe-to-reveal delete button. Binding fills the image, name, instructor and a length text, and
 * a row whose favoriteId is null is collapsed to zero height. Clicks on the row body and on delete
 * go to the same OnItemClickListener, the latter with the extra "delete" argument, and both use
 * the position at click time.
 */
package com.pelnelio.sole_v2.adapter.classes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.swipe.consumer.SlidingConsumer
import com.bumptech.glide.Glide
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.FavoriteClassesData
import com.pelnelio.sole_v2.databinding.AdapterFavoritesItemBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.FavoritesFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import timber.log.Timber
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** The favorite classes and collections; a click opens one, the swipe menu's delete reports (position, "delete") */
class FavoritesAdapter(
    val fragment: FavoritesFragment,
    val itemOnClickListener: OnItemClickListener
) : ListAdapter<FavoriteClassesData, FavoritesAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<FavoriteClassesData>() {
        override fun areItemsTheSame(oldItem: FavoriteClassesData, newItem: FavoriteClassesData): Boolean =
            oldItem.objectId == newItem.objectId

        /**
         * Contents compare by equals, so any changed field redraws the row.
         */
        override fun areContentsTheSame(oldItem: FavoriteClassesData, newItem: FavoriteClassesData): Boolean =
            oldItem == newItem
    }
) {
    inner class ViewHolder(val binding: AdapterFavoritesItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One sliding consumer per holder, added in init so that rebinding the same holder does
         * not attach another.
         */
        private val sliding = SlidingConsumer().setRelativeMoveFactor(1f)

        init {
            binding.smartSwipeWrapper.addConsumer(sliding)
        }

        fun setBind(position: Int) {
            val data = getItem(position)
            //a removed favorite is hidden and takes no room
            binding.root.visibility = if (data.favoriteId != null) View.VISIBLE else View.GONE
            // The height is reset on every bind because holders are reused. A row bound as removed
            // gets 0, and a later favorite in the same holder gets WRAP_CONTENT back.
            binding.root.layoutParams.height = if (data.favoriteId != null) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            Glide.with(binding.img).load(data.backgroundUrl).placeholder(R.drawable.ic_messages_sys_info).into(binding.img)
            binding.imgIcon.setImageResource(if (data.favoriteId != null) R.drawable.favorite_on else R.drawable.favorite_off_v1)
            binding.classesName.text = data.name

            val instructors = data.instructorNames.filterNotNull()
            // Shows the first non-null instructor name; the n_instructors string is used only when
            // no name is non-null.
            binding.instructorName.text = instructors.firstOrNull()
                ?: binding.root.resources.getString(R.string.n_instructors, instructors.size)
            binding.duration.text = try {
                // Collections (objectType "CL", in any case) show their workout count. Other items
                // turn an HH:mm:ss duration into whole minutes, dropping seconds: "01:05:30" gives
                // 65 followed by the min string.
                if (data.objectType?.uppercase() == "CL") {
                    binding.root.resources.getString(R.string.n_workouts, data.workoutAmount)
                } else {
                    val time = LocalTime.parse(data.duration, DateTimeFormatter.ofPattern("HH:mm:ss"))
                    (time.hour * 60 + time.minute).toString() + binding.root.resources.getString(R.string.min)
                }
            } catch (e: Exception) {
                Timber.e(e)
                "-"
            }

            binding.LL.setOnClickListener { itemOnClickListener.onClick(bindingAdapterPosition) }
            binding.delete.setOnClickListener {
                // The swipe menu is closed before the delete is reported.
                sliding.smoothClose()
                itemOnClickListener.onClick(bindingAdapterPosition, "delete")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_favorites_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)
}
