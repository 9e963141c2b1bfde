/*
 * Lays out video classes as rows grouped by class time, each row holding a horizontal list of
 * class cards. The outer adapter titles a row with its time and hands the row's list to a
 * CardAdapter kept on that row's nested RecyclerView. CardAdapter is an inner class so that a card
 * tap can reach the fragment's activity and open the class detail page.
 */
package com.pelnelio.sole_v2.adapter.videoClasses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.VideoClassesAdapterData
import com.pelnelio.sole_v2.data.videoClass.VideoClassesData
import com.pelnelio.sole_v2.databinding.AdapterVideoClassesBinding
import com.pelnelio.sole_v2.databinding.AdapterVideoClassesCardBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.programs.VideoClassesDetailFragment
import timber.log.Timber

/** 影音教室：依課程時間分組，每組一列橫向課程卡片，點選開啟課程明細 */
class VideoClassesAdapter(val fragment: BaseFragment) : ListAdapter<VideoClassesAdapterData, VideoClassesAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<VideoClassesAdapterData>() {
        /**
         * Rows match by classTime, so a new list with the same times updates those rows in place
         * rather than replacing them.
         */
        override fun areItemsTheSame(oldItem: VideoClassesAdapterData, newItem: VideoClassesAdapterData) = oldItem.classTime == newItem.classTime
        override fun areContentsTheSame(oldItem: VideoClassesAdapterData, newItem: VideoClassesAdapterData) = oldItem == newItem
    }
) {
    inner class ViewHolder(val binding: AdapterVideoClassesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            // A position outside the current list is logged and the bind is skipped.
            val data = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            } ?: return
            binding.title.text = "${data.classTime} ${binding.root.context.getString(R.string.mins)}"
            // The nested layout manager and card adapter are created on first bind only. A
            // recycled row keeps both, so a rebind just submits new cards.
            if (binding.recyclerView.layoutManager !is LinearLayoutManager) {
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            }
            val cardAdapter = binding.recyclerView.adapter as? CardAdapter ?: CardAdapter().also { binding.recyclerView.adapter = it }
            // submitList diffs against the cards already shown, matching them by classId, so only
            // changed cards rebind.
            cardAdapter.submitList(data.list)
        }
    }

    inner class CardAdapter : ListAdapter<VideoClassesData, CardAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<VideoClassesData>() {
            override fun areItemsTheSame(oldItem: VideoClassesData, newItem: VideoClassesData) = oldItem.classId == newItem.classId
            override fun areContentsTheSame(oldItem: VideoClassesData, newItem: VideoClassesData) = oldItem == newItem
        }
    ) {
        inner class ViewHolder(val binding: AdapterVideoClassesCardBinding) : RecyclerView.ViewHolder(binding.root) {
            fun setBind(position: Int) {
                val data = getItem(position)
                binding.title.text = data.className ?: ""
                binding.info.text = data.instructorName ?: ""
                // Loading into the same ImageView replaces any earlier Glide request on it, so a
                // recycled card does not end up showing the previous class's cover.
                Glide.with(binding.img).load(data.coverImageUrl).into(binding.img)
                binding.root.setOnClickListener {
                    // A class without an id cannot open a detail page, so the tap does nothing.
                    val classId = data.classId ?: return@setOnClickListener
                    fragment.activity.changeFragmentManager.changePage(VideoClassesDetailFragment.newInstance(classId))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_video_classes_card, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_video_classes, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)
}
