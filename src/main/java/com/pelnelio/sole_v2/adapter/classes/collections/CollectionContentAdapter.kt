/*
 * Shows a list of classes as rows, each with a done checkmark, a background image loaded through
 * Glide, the class name, and an info line built from the instructor, the duration in minutes and a
 * localized class type. The adapter compares submitted lists by classId and full equality, and
 * onBindViewHolder hands each row to the holder's setBind. onViewRecycled calls setRecycled, which
 * cancels the image load and blanks the row. A click passes the row's current adapter position to
 * the supplied listener.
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
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.databinding.AdapterCollectionContentItemBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.CollectionContentFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.type.ClassesType
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class CollectionContentAdapter(val fragment: CollectionContentFragment, val itemOnClickListener: OnItemClickListener):
    ListAdapter<ClassesData, CollectionContentAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ClassesData>() {
        /**
         * Rows match across list updates by classId, so an item whose id stays the same but whose
         * other fields change is rebound in place.
         */
        override fun areItemsTheSame(oldItem: ClassesData, newItem: ClassesData) = oldItem.classId == newItem.classId
        override fun areContentsTheSame(oldItem: ClassesData, newItem: ClassesData) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(AdapterCollectionContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }

    inner class ViewHolder(val binding: AdapterCollectionContentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            // getItem can throw when the position is outside the current list; the error is logged
            // and the row is blanked instead of crashing.
            val data = try { getItem(position) } catch (e: Exception) { Timber.e(e); null }
            if (data == null) { setRecycled(); return; }

            // A null isDone counts as not done. INVISIBLE keeps the checkmark's space, so the text
            // does not shift between rows.
            if (data.isDone == true) binding.check.visibility = View.VISIBLE
            else binding.check.visibility = View.INVISIBLE

            // A reused view may still have an earlier request pending, so it is cleared first and
            // that image cannot land on this row.
            try { Glide.with(binding.img).clear(binding.img) } catch (e: Exception) { Timber.e(e); }
            try { Glide.with(binding.img).load(data.backgroundUrl).apply(RequestOptions().placeholder(R.drawable.ic_messages_sys_info)).into(binding.img) } catch (e: Exception) { Timber.e(e); }

            binding.title.text = data.className

            val instructor = data.instructorName

            // "HH:mm:ss" duration shown as whole minutes
            val duration = try {
                val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                // For "01:05:30" this gives 1*60+5 = 65 followed by the min string, and the
                // seconds are dropped. A null or malformed value, or an hour above 23, makes parse
                // throw and the row shows "-".
                val time = LocalTime.parse(data.duration, formatter)
                "${time.hour*60+time.minute}${binding.root.resources.getString(R.string.min)}"
            } catch (e: Exception) { Timber.e(e); "-" }

            // The classType is matched against each ClassesType's apiValue, and a null or unknown
            // value shows "-".
            val type = ClassesType.values().find { it.apiValue == data.classType }
            val typeString = if (type != null) binding.root.resources.getString(type.stringKey) else "-"

            binding.info.text = "$instructor • $duration \n$typeString"

            binding.mainLayout.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it follows moves made after
                // binding. It can be RecyclerView.NO_POSITION while the row is being removed.
                itemOnClickListener.onClick(bindingAdapterPosition)
            }
        }

        fun setRecycled() {
            try { Glide.with(binding.img).clear(binding.img) } catch (e: Exception) { Timber.e(e); }
            // This is the same placeholder that the Glide request shows while loading, so a blank
            // row looks like a loading one.
            binding.img.setImageResource(R.drawable.ic_messages_sys_info)
            binding.title.text = ""
            binding.info.text = ""
            binding.mainLayout.setOnClickListener(null)
        }
    }

}
