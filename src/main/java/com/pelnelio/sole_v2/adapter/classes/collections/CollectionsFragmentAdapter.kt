/*
 * Shows collections as cards in a RecyclerView, each with a Glide-loaded image, a favorite marker,
 * a title, a description, and an info line combining instructors, workout count and class type.
 * Lists are compared by collectionId and full equality. onBindViewHolder calls the holder's
 * setBind, and onViewRecycled calls setRecycled, which cancels the image load, resets the image
 * and clears the title, info and click listener. A tap anywhere on the card reports the current
 * adapter position to the supplied listener.
 */
package com.pelnelio.sole_v2.adapter.classes.collections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.CollectionData
import com.pelnelio.sole_v2.databinding.AdapterCollectionFragmentCardItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassesType
import timber.log.Timber

class CollectionsFragmentAdapter(val fragment: BaseFragment, val itemOnClickListener: OnItemClickListener):
    ListAdapter<CollectionData, CollectionsFragmentAdapter.ViewHolder>(object : DiffUtil.ItemCallback<CollectionData>() {
        /**
         * Cards are identified by collectionId, so an update to a collection with the same id
         * rebinds the existing card rather than animating a removal and an insert.
         */
        override fun areItemsTheSame(oldItem: CollectionData, newItem: CollectionData) = oldItem.collectionId == newItem.collectionId
        override fun areContentsTheSame(oldItem: CollectionData, newItem: CollectionData) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(AdapterCollectionFragmentCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }

    inner class ViewHolder(val binding: AdapterCollectionFragmentCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            // A position outside the current list throws. The error is logged and the card is
            // reset instead.
            val data = try { getItem(position) } catch (e: Exception) { Timber.e(e); null }
            if (data == null) { setRecycled(); return; }

            // Cancels any pending load on this reused view before starting the new one, so an
            // older image cannot replace this card's image.
            try { Glide.with(binding.img).clear(binding.img) } catch (e: Exception) { Timber.e(e); }
            try { Glide.with(binding.img).load(data.backgroundUrl).apply(RequestOptions().placeholder(R.drawable.ic_messages_sys_info)).into(binding.img) } catch (e: Exception) { Timber.e(e); }

            // A null isFavorite counts as not favorite. INVISIBLE keeps the layout space reserved.
            if (data.isFavorite == true) binding.favorite.visibility = View.VISIBLE
            else binding.favorite.visibility = View.INVISIBLE

            binding.title.text = data.collectionName

            binding.description.text = data.collectionDescription

            // A null list becomes empty and null names are dropped. The first remaining name is
            // shown. Only when none remain does the n_instructors string get used, formatted with
            // the size, which is then 0.
            val instructorNameList = (data.instructorNames?.toMutableList() ?: listOf()).filterNotNull()
            val instructor = instructorNameList.firstOrNull() ?: binding.root.resources.getString(R.string.n_instructors, instructorNameList.size)

            // Any exception while formatting workoutAmount into the n_workouts string is logged
            // and shown as "-".
            val workoutAmount = try {
                binding.root.resources.getString(R.string.n_workouts, data.workoutAmount)
            } catch (e: Exception) { Timber.e(e); "-" }

            val classList = (data.classTypes?.toMutableList() ?: listOf()).filterNotNull()

            // There are three cases: no types shows "-", one type shows its localized name (or "-"
            // if no ClassesType has that apiValue), and two or more show mixed_training. For
            // example, ["a","a"] also counts as mixed because the list is not deduplicated.
            val typeString = if (classList.isEmpty()) "-" else if (classList.size == 1) {
                val type = ClassesType.values().find { it.apiValue == classList[0] }
                if (type != null) binding.root.resources.getString(type.stringKey) else "-"
            } else binding.root.resources.getString(R.string.mixed_training)

            binding.info.text = "$instructor • $workoutAmount \n$typeString"

            // The listener is set on the card root, and the position is read only when the card is
            // tapped.
            binding.root.setOnClickListener {
                itemOnClickListener.onClick(bindingAdapterPosition)
            }
        }

        fun setRecycled() {
            try { Glide.with(binding.img).clear(binding.img) } catch (e: Exception) { Timber.e(e); }
            binding.img.setImageResource(R.drawable.ic_messages_sys_info)
            binding.title.text = ""
            binding.info.text = ""
            binding.root.setOnClickListener(null)
        }
    }

}
