/*
 * Binds ClassesData entries into category rows that show a background image, the class name, the
 * instructor and a duration in minutes. As a ListAdapter, it takes lists from callers, and
 * DiffUtil matches rows by classId and redraws a row when any other field differs. Each bind
 * cancels any earlier Glide load on the image view before starting a new one. Recycling clears the
 * image, the texts and the click listener. Taps report the holder's current adapter position to
 * the supplied OnItemClickListener.
 */
package com.pelnelio.sole_v2.adapter.classes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.databinding.AdapterCategoryItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class CategoryAdapter(
    val fragment: BaseFragment,
    val itemOnClickListener: OnItemClickListener
) : ListAdapter<ClassesData, CategoryAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ClassesData>() {
        /**
         * Rows with the same classId are the same entry, so a changed name or image updates that
         * row in place instead of removing it and inserting a new one.
         */
        override fun areItemsTheSame(oldItem: ClassesData, newItem: ClassesData): Boolean =
            oldItem.classId == newItem.classId

        override fun areContentsTheSame(oldItem: ClassesData, newItem: ClassesData): Boolean =
            oldItem == newItem
    }
) {

    var oldSwipeOpenedViewHolder: CategoryAdapter.ViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            AdapterCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }

    inner class ViewHolder(val binding: AdapterCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            var item: ClassesData?
            try {
                // getItem throws for a position outside the current list; the error is logged and
                // the row is blanked.
                item = getItem(position)
            } catch (e: Exception) {
                Timber.e(e)
                item = null
            }
            if (item == null) {
                setRecycled()
            } else {
                // Clearing first cancels any request left from this view's previous item, so a
                // slow old load cannot land over the new image.
                try { Glide.with(binding.img).clear(binding.img) }
                    catch (e: Exception) { Timber.e(e) }

                // The placeholder drawable stays in the view until the backgroundUrl load
                // finishes, or for good if the load fails.
                try { Glide.with(binding.img)
                    .load(item.backgroundUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_messages_sys_info)
                    )
                    .into(binding.img) }
                    catch (e: Exception) { Timber.e(e) }

                // Turns an "HH:mm:ss" duration into whole minutes and drops the seconds; for
                // example, "01:05:30" gives 1*60+5 = 65 followed by the R.string.min text. Input
                // that does not match the two-digit pattern, such as "1:05:30", or a null
                // duration, throws and shows "-".
                val duration2 = try {
                    val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                    val time = LocalTime.parse(item.duration, formatter)
                    val minutes = time.hour * 60 + time.minute

                    "$minutes${
                        binding.root.resources.getString(
                            R.string.min
                        )
                    }"

                } catch (e: Exception) {
                    Timber.e(e); "-"
                }

                binding.classesName.text = item.className
                binding.instructorName.text = item.instructorName
                binding.duration.text = duration2

                binding.LL.setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, so it reflects any
                    // moves since the bind. It is RecyclerView.NO_POSITION (-1) if the row no
                    // longer has an adapter position.
                    itemOnClickListener.onClick(bindingAdapterPosition)
                }
            }
        }

        fun setRecycled() {

            try { Glide.with(binding.img).clear(binding.img) }
            catch (e: Exception) { Timber.e(e) }

            // Resets the image to the same placeholder that a fresh load shows.
            binding.img.setImageResource(R.drawable.ic_messages_sys_info)
            binding.classesName.text = ""
            binding.instructorName.text = ""
            binding.duration.text = ""

            // Removing the listener keeps a recycled row from reporting taps.
            binding.LL.setOnClickListener(null)

        }

    }

}
