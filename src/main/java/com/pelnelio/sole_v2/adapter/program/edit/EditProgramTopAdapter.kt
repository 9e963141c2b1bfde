/*
 * Shows and edits two rest durations, between segments and between sets, stored in seconds on a
 * `SrvoProgramData` item. Binding writes both durations to labels, using 120 seconds when a value
 * is null. Tapping either row parses the label back into minutes and seconds, opens
 * `RestBetweenTimeDialog` at those values and, on apply, rewrites the label and stores the new
 * seconds directly on the bound item. No new list is submitted, so callers see the edit only
 * through that shared item object.
 */
package com.pelnelio.sole_v2.adapter.program.edit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.databinding.AdapterEditProgramTopBinding
import com.pelnelio.sole_v2.dialog.RestBetweenTimeDialog
import com.pelnelio.sole_v2.fragment.programs.EditProgramFragment
import com.pelnelio.sole_v2.tools.TimeTools

import timber.log.Timber

/**
 * `areItemsTheSame` is always true and `areContentsTheSame` always false, so rows are paired by
 * order and every paired row is rebound.
 */
class EditProgramTopAdapter(val fragment: EditProgramFragment) : ListAdapter<SrvoProgramData, EditProgramTopAdapter.ViewHolder>(object : DiffUtil.ItemCallback<SrvoProgramData>() {
    override fun areItemsTheSame(
        oldItem: SrvoProgramData,
        newItem: SrvoProgramData
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: SrvoProgramData, newItem: SrvoProgramData): Boolean {
        return false
    }

}) {
    inner class ViewHolder(val binding: AdapterEditProgramTopBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            // If the item can't be read, the error is logged and the row keeps its previous texts
            // and listeners.
            val data = try { getItem(position) } catch (e: Exception) { e.fillInStackTrace().run{ Timber.e(this) }; return }
            // 1*60*2 is 120 seconds; this default is only displayed and is written to the item
            // only after the dialog is applied.
            val timeSegment = data.segmentRestTime ?: 1*60*2
            val timeSet = data.setsRestTime ?: 1*60*2
            // The click handlers read these labels back and split them on ":" into minutes and
            // seconds, so the label format has to match that.
            binding.betweenSegmentsTime.text = TimeTools.secToTime02(timeSegment)
            binding.betweenSetsTime.text = TimeTools.secToTime02(timeSet)
            binding.LLSegmentRestTime.setOnClickListener {
                // The dialog is seeded from the label, not from the item, so it opens at whatever
                // was last shown.
                val time = binding.betweenSegmentsTime.text.split(":")
                // Unparsable parts fall back to 2 minutes and 0 seconds, matching the 120-second
                // default.
                val time01 = try { time[0].toInt() } catch (e: Exception) { Timber.e(e); 2 }
                val time02 = try { time[1].toInt() } catch (e: Exception) { Timber.e(e); 0 }
                RestBetweenTimeDialog(binding.root.context, time01, time02, object : RestBetweenTimeDialog.Listener {
                    override fun onApply(dialog: RestBetweenTimeDialog) {
                        // The selected minutes entry goes through `toInt()`, so it is stored as
                        // text without padding.
                        val s02 = "${dialog.list[dialog.binding.loop.selectedItem].toInt()}"
                        var s03 = dialog.list2[dialog.binding.loop02.selectedItem]
                        // 10 minutes always comes with zero seconds
                        if (s02 == "10") {
                            s03 = "00"
                        }
                        val time = "$s02:$s03"
                        binding.betweenSegmentsTime.text = time
                        // For example, 3 minutes and "30" gives 3*60+30 = 210 seconds, and a pick
                        // of 10:45 becomes 10:00, which is 600 seconds.
                        val newTime = (s02.toInt() * 60 + s03.toInt())
                        // Changes the bound list item in place; the adapter's list is not
                        // resubmitted.
                        data.segmentRestTime = newTime
                    }
                }, binding.root.context.getString(R.string.rest_between_segments), isShowTitle = true, ":").show()
            }
            // Same flow as the segment row, but it reads and writes the sets label and
            // `setsRestTime`.
            binding.LLSetRestTime.setOnClickListener {
                val time = binding.betweenSetsTime.text.split(":")
                val time01 = try { time[0].toInt() } catch (e: Exception) { Timber.e(e); 2 }
                val time02 = try { time[1].toInt() } catch (e: Exception) { Timber.e(e); 0 }
                RestBetweenTimeDialog(binding.root.context, time01, time02, object : RestBetweenTimeDialog.Listener {
                    override fun onApply(dialog: RestBetweenTimeDialog) {
                        val s02 = "${dialog.list[dialog.binding.loop.selectedItem].toInt()}"
                        var s03 = dialog.list2[dialog.binding.loop02.selectedItem]
                        // 10 minutes always comes with zero seconds
                        if (s02 == "10") {
                            s03 = "00"
                        }
                        val time = "$s02:$s03"
                        binding.betweenSetsTime.text = time
                        // For example, 1 minute and "15" stores 75 seconds.
                        val newTime = (s02.toInt() * 60 + s03.toInt())
                        data.setsRestTime = newTime
                    }
                }, binding.root.context.getString(R.string.rest_between_sets), isShowTitle = true, ":").show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_edit_program_top, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

}
