/*
 * Shows a list of SetsInfo entries as RecyclerView rows, each with a title text and a value text.
 * ListAdapter diffs new lists with an equality-based callback. onCreateViewHolder inflates the
 * data-bound layout, onBindViewHolder passes the position to ViewHolder.setBind, and
 * onViewRecycled calls setRecycled. setBind builds the value text from the set type: reps with a
 * weight in lb or kg, a time from exerciseTime, or a time from restTime plus a background chosen
 * by rest type. setRecycled resets the row, both on recycle and when a position has no item.
 */
package com.pelnelio.sole_v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData
import com.pelnelio.sole_v2.databinding.AdapterHistoryWorkoutSrvoItemBinding
import com.pelnelio.sole_v2.fragment.mainChildFragments.history.HistoryWorkoutFragment
import com.pelnelio.sole_v2.tools.UnitConversion
import java.math.RoundingMode
import java.text.DecimalFormat
import timber.log.Timber

class HistoryWorkoutSrvoItemAdapter(val fragment: HistoryWorkoutFragment) :
    ListAdapter<SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo,
            HistoryWorkoutSrvoItemAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo>() {
        /**
         * Both callbacks compare with equals, so an item whose fields change is matched as a
         * removal plus an insertion rather than an in-place change, and areContentsTheSame only
         * sees items that are already equal.
         */
        override fun areItemsTheSame(
            oldItem: SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo,
            newItem: SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo,
            newItem: SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo
        ): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryWorkoutSrvoItemAdapter.ViewHolder {
        // 使用 DataBindingUtil 膨脹 Layout
        val binding = DataBindingUtil.inflate<AdapterHistoryWorkoutSrvoItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_history_workout_srvo_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // Only the position is passed; the ViewHolder reads the item itself through the enclosing
    // adapter's getItem.
    override fun onBindViewHolder(holder: HistoryWorkoutSrvoItemAdapter.ViewHolder, position: Int) {
        holder.setBind(position)
    }

    // Clearing on recycle keeps a reused holder from showing the previous row's texts or the
    // background set for rest type L.
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }

    // Declared inner so setBind can call the adapter's getItem.
    inner class ViewHolder(val binding: AdapterHistoryWorkoutSrvoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // 設定View元件
        fun setBind(position: Int) {
            // An out-of-range position makes getItem throw; the exception is logged and the result
            // is treated as null.
            val setsInfo = try {
                this@HistoryWorkoutSrvoItemAdapter.getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            }
            // With nothing to show, the row is blanked instead of keeping earlier content.
            if (setsInfo == null) {
                setRecycled()
                return
            }

            binding.txtTitle.text = setsInfo.name

            // The value text depends on getSetsType: E shows reps and weight, W shows
            // exerciseTime, and every other result shows restTime.
            when (setsInfo.getSetsType()) {
                SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo.SetsType.E -> {
                    // Missing reps or weight fall back to 0, so a set with no data shows as 0 x
                    // 0.0 rather than failing.
                    val reps = setsInfo.reps ?: 0
                    val weightReps = setsInfo.weightReps ?: 0.0

                    // 小數第一位四捨五入
                    val df = DecimalFormat("#0" + ".0").apply {
                        // HALF_UP with the #0.0 pattern keeps one decimal and at least one integer
                        // digit, e.g. 12.25 becomes 12.3 and 0.04 becomes 0.0.
                        this.roundingMode = RoundingMode.HALF_UP
                    }

                    // When Global.getUnitType() is true, the weight is converted and labelled with
                    // R.string.lb; otherwise the stored weightReps is shown with R.string.kg.
                    if (Global.getUnitType()) {
                        // A weight of exactly -1.0 is shown as NA instead of a number, in both
                        // unit branches.
                        if (weightReps == -1.0) {
                            binding.txtValue.text = "${reps} x NA ${binding.root.context.getString(R.string.lb)}"
                        } else {
                            // getLb takes the weight as a string and returns a string, which is
                            // parsed back so df can apply the one-decimal rounding.
                            val lbText = UnitConversion.getLb(weightReps.toString(), 0)
                            val lb = try {
                                lbText!!.toDouble()
                            } catch (e: Exception) {
                                Timber.e(e.fillInStackTrace())
                                null
                            } ?: 0.0

                            binding.txtValue.text =
                                "${reps} x ${df.format(lb)} ${binding.root.context.getString(R.string.lb)}"
                        }
                    } else {
                        if (weightReps == -1.0) {
                            binding.txtValue.text = "${reps} x NA ${binding.root.context.getString(R.string.kg)}"
                        } else {
                            binding.txtValue.text =
                                "${reps} x ${df.format(weightReps)} ${binding.root.context.getString(R.string.kg)}"
                        }
                    }
                }
                // A missing exerciseTime is passed to secToTime as 0.
                SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo.SetsType.W -> {
                    val exerciseTime = setsInfo.exerciseTime ?: 0

                    binding.txtValue.text = UnitConversion.secToTime(exerciseTime)
                }
                else -> {
                    val restTime = setsInfo.restTime ?: 0
                    binding.txtValue.text = UnitConversion.secToTime(restTime)

                    // Only this branch touches the background: null or S clears it, L sets
                    // R.color.white_f6f6f6, and any other rest type leaves it unchanged.
                    when (setsInfo.getRestType()) {
                        null, SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo.RestType.S -> {
                            binding.mainLayout.background = null
                        }
                        SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.SetsInfo.RestType.L -> {
                            binding.mainLayout.setBackgroundResource(R.color.white_f6f6f6)
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Resets both texts and the background; called from onViewRecycled and from setBind when
         * no item exists for the position.
         */
        fun setRecycled() {
            binding.txtTitle.text = ""
            binding.txtValue.text = ""
            binding.mainLayout.background = null
        }
    }
}
