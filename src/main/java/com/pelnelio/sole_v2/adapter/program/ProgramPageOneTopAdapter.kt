/*
 * Shows a list of banner entries, each with a name, a description, an icon loaded through Glide
 * and a tappable image that opens the entry's Android app URL through the owning fragment's
 * activity. `ListAdapter` holds the submitted list, `onCreateViewHolder` inflates the row layout
 * and `onBindViewHolder` hands the position to `ViewHolder.setBind`, which reads the item and
 * wires the views. The diff callback counts every old item as the same as a new one but never as
 * having equal contents, so every matched row is reported as changed and redrawn on each
 * `submitList`.
 */
package com.pelnelio.sole_v2.adapter.program

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.program.GetBannersApiData
import com.pelnelio.sole_v2.databinding.AdapterProgramPageOneTopBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.programs.ProgramsFragment

import timber.log.Timber

class ProgramPageOneTopAdapter(val fragment: ProgramsFragment) :
    ListAdapter<GetBannersApiData.ResponseData.SysResponseData, ProgramPageOneTopAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<GetBannersApiData.ResponseData.SysResponseData>() {
        /**
         * Always true, so DiffUtil pairs rows by order rather than by any identity field.
         */
        override fun areItemsTheSame(
            oldItem: GetBannersApiData.ResponseData.SysResponseData,
            newItem: GetBannersApiData.ResponseData.SysResponseData
        ): Boolean {
            return true
        }

        override fun areContentsTheSame(
            oldItem: GetBannersApiData.ResponseData.SysResponseData,
            newItem: GetBannersApiData.ResponseData.SysResponseData
        ): Boolean {
            // Always false, so each paired row is rebound even when nothing in it changed.
            return false
        }

    }) {

    inner class ViewHolder(private val binding: AdapterProgramPageOneTopBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            // If the item can't be read, the error is logged and the holder keeps whatever a
            // previous bind put on its views.
            val data = try { getItem(position) } catch (e: Exception) { Timber.e(e.fillInStackTrace()); return }
            binding.name.text = data.bannerName
            binding.description.text = data.description
            try {
                // The placeholder drawable is shown while the icon loads; any exception from
                // starting the load is logged rather than stopping the bind.
                Glide.with(binding.root.context).load(data.iconUrl)
                    .apply(RequestOptions().placeholder(R.drawable.ic_messages_sys_info))
                    .into(binding.icon)
            } catch (e: Exception) { Timber.e(e) }
            // The listener captures this bind's item, and each rebind replaces it, so a tap always
            // uses the row's latest data.
            binding.img.setOnClickListener {
                try {
                    // A null URL or a URL that no installed app can open throws here; the
                    // exception is logged and the tap does nothing.
                    fragment.activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(data.androidAppUrl)))
                } catch (e: Exception) {
                    Timber.e(e.fillInStackTrace())
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_program_page_one_top,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

}
