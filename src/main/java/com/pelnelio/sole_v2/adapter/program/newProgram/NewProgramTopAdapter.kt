/*
 * A single-item ListAdapter that shows the header of a program being built: its name and its two
 * rest times, between segments and between sets. Name edits and rest-time dialog results are
 * written into the view model's srvoProgram, and the rest times also go into the bound
 * SrvoProgramData. Each rest-time row reads its minutes and seconds back from the label shown on
 * screen, so the label is the source for the dialog's starting value.
 */
package com.pelnelio.sole_v2.adapter.program.newProgram

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.databinding.AdapterNewProgramTopBinding
import com.pelnelio.sole_v2.dialog.RestBetweenTimeDialog
import com.pelnelio.sole_v2.fragment.programs.NewProgramFragment
import com.pelnelio.sole_v2.textWatcher.MagicTextLengthWatcher
import com.pelnelio.sole_v2.tools.TimeTools
import timber.log.Timber

class NewProgramTopAdapter(
    val fragment: NewProgramFragment,
) : ListAdapter<SrvoProgramData, NewProgramTopAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SrvoProgramData>() {
        /**
         * Paired with areContentsTheSame returning false, any old item matches any new one but
         * always counts as changed, so every submitted list rebinds the row instead of inserting
         * or moving it.
         */
        override fun areItemsTheSame(oldItem: SrvoProgramData, newItem: SrvoProgramData): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: SrvoProgramData, newItem: SrvoProgramData): Boolean {
            return false
        }
    }
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AdapterNewProgramTopBinding =
            DataBindingUtil.inflate(inflater, R.layout.adapter_new_program_top, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setBind(position)
    }

    inner class ViewHolder(val binding: AdapterNewProgramTopBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBind(position: Int) {
            // If getItem throws for this position, the error is logged and binding stops, leaving
            // the views untouched.
            val srvoProgramData = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            } ?: return
            // When the item has no value, the labels show 100 s between segments and 30 s between
            // sets; these defaults are not written back to the item.
            val restBetweenSegmentsTime = srvoProgramData.segmentRestTime ?: 100         //休息時間 (秒)  restBetweenSegmentsTime
            val restBetweenSetsTime = srvoProgramData.setsRestTime ?: 30        //休息時間 (秒)  restBetweenSetsTime

            // The hint offers the next custom number, e.g. 3 existing custom programs gives
            // "Custom #4".
            binding.name.hint = "Custom #${ fragment.srvoProgramViewModel.customProgramSize + 1}"

            // A null name shows empty text, so the hint stays visible.
            binding.name.setText(srvoProgramData.programName ?: "")
            binding.betweenSegmentsTime.text = TimeTools.secToTime02(restBetweenSegmentsTime)
            binding.betweenSetsTime.text = TimeTools.secToTime02(restBetweenSetsTime)

            // The name is capped at 128 characters by the watcher; after the base handling, every
            // change is copied into the view model program's name, or ignored if that program is
            // null.
            binding.name.addTextChangedListener(object : MagicTextLengthWatcher(128) {  //128個字元上限
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)

                    fragment.srvoProgramViewModel.srvoProgram?.programName = s.toString()
                }
            })

            // restBetweenSegmentsTime //休息時間 (秒)
            binding.LLSegmentRestTime.setOnClickListener {
                // The shown label is expected as minutes before ":" and seconds after, e.g. "1:40"
                // gives 1 and 40.
                val bt = binding.betweenSegmentsTime.text.split(":")
                
                // A missing or non-numeric part falls back to a start of 2 min 0 s.
                val min = try {
                    bt[0].toInt()
                } catch (e: Exception) {
                    Timber.e(e)
                    2
                }
                val sec = try {
                    bt[1].toInt()
                } catch (e: Exception) {
                    Timber.e(e)
                    0
                }

                // The dialog opens at the parsed minutes and seconds, titled with the segment rest
                // string.
                RestBetweenTimeDialog(
                    binding.root.context,
                    min,
                    sec,
                    object : RestBetweenTimeDialog.Listener {
                        override fun onApply(dialog: RestBetweenTimeDialog) {
                            val chooseTime = dialog.selectedTime

                            // The picked time is turned into seconds, e.g. 2 min 30 s gives 150.
                            val restBetweenSegmentsTime = chooseTime.minute * 60 + chooseTime.second
                            binding.betweenSegmentsTime.text = TimeTools.secToTime02(restBetweenSegmentsTime)

                            // The new value goes into the bound item and then into the view
                            // model's program; the second write is skipped when that program is
                            // null.
                            srvoProgramData.segmentRestTime = restBetweenSegmentsTime

                            //更新srvoProgram.segmentRestTime
                            fragment.srvoProgramViewModel.srvoProgram?.segmentRestTime = restBetweenSegmentsTime
                        }
                    },
                    binding.root.context.getString(R.string.rest_between_segments),
                    true,
                    ":").show()
            }

            // restBetweenSetsTime //休息時間 (秒)
            binding.LLSetRestTime.setOnClickListener {
                // Same parsing as the segment row, but read from the sets label.
                val bt = binding.betweenSetsTime.text.split(":")
               
                // Defaults to 2 min 0 s when the minutes part cannot be read, as in the segment
                // row.
                val min = try {
                    bt[0].toInt()
                } catch (e: Exception) {
                    Timber.e(e)
                    2
                }
                val sec = try {
                    bt[1].toInt()
                } catch (e: Exception) {
                    Timber.e(e)
                    0
                }

                // Opens the same dialog type, titled with the sets rest string.
                RestBetweenTimeDialog(
                    binding.root.context,
                    min,
                    sec,
                    object : RestBetweenTimeDialog.Listener {
                        override fun onApply(dialog: RestBetweenTimeDialog) {
                            val chooseTime = dialog.selectedTime

                            // For example, 0 min 45 s gives 45 seconds.
                            val restBetweenSetsTime = chooseTime.minute * 60 + chooseTime.second
                            binding.betweenSetsTime.text = TimeTools.secToTime02(restBetweenSetsTime)

                            // The item and the view model's program are both updated, as for the
                            // segment rest time.
                            srvoProgramData.setsRestTime = restBetweenSetsTime

                            //更新srvoProgram.setsRestTime
                            fragment.srvoProgramViewModel.srvoProgram?.setsRestTime = restBetweenSetsTime
                        }
                    },
                    binding.root.context.getString(R.string.rest_between_sets),
                    true,
                    ":").show()
            }
        }
    }
}
