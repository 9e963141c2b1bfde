/*
 * Lists the exercises of one program segment, each with an animated preview, a name, a duration or
 * repetition count, and a weight. Rows are diffed by customEditUuid. Binding falls back to
 * defaults when values are missing, skips the weight for warm-ups, and picks pounds or kilograms
 * from Global.getUnitType. Recycling a holder stops its animation and clears its text through the
 * same setRecycled that is used when an item can't be fetched.
 */
package com.pelnelio.sole_v2.adapter.program

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.data.SrvoProgramData
import com.pelnelio.sole_v2.databinding.AdapterProgramInfoItemBinding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.tools.TimeTools
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.SrvoProgramExerciseSetValueUnit
import com.pelnelio.sole_v2.type.SrvoProgramWeightSideType
import timber.log.Timber

/** 課程明細中一個段落的動作：動畫、名稱、時間或次數、重量 */
class ProgramInfoItemAdapter(val fragment: BaseFragment) : ListAdapter<SrvoProgramData.Segment.Exercise, ProgramInfoItemAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<SrvoProgramData.Segment.Exercise>() {
        override fun areItemsTheSame(oldItem: SrvoProgramData.Segment.Exercise, newItem: SrvoProgramData.Segment.Exercise) =
            oldItem.customEditUuid == newItem.customEditUuid

        override fun areContentsTheSame(oldItem: SrvoProgramData.Segment.Exercise, newItem: SrvoProgramData.Segment.Exercise) = oldItem == newItem
    }
) {
    inner class ViewHolder(val binding: AdapterProgramInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBind(position: Int) {
            // If getItem throws, the error is logged and the row is cleared with setRecycled
            // instead of being filled.
            val item = try {
                getItem(position)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
                null
            } ?: return setRecycled()
            val context = binding.root.context
            binding.exerciseName.text = item.exerciseName ?: ""
            // setOldController lets Fresco reuse the holder's previous controller, and auto-play
            // starts the preview animation once it loads.
            binding.img.controller = Fresco.newDraweeControllerBuilder()
                .setUri(item.smallVideoUrl)
                .setOldController(binding.img.controller)
                .setAutoPlayAnimations(true)
                .build()
            val unit = item.setValueUnitType
            // A missing setValue defaults to 60 for seconds-based exercises and to 10 otherwise.
            val setValue = item.setValue ?: if (unit == SrvoProgramExerciseSetValueUnit.SECONDS) 60 else 10
            // Seconds are formatted through TimeTools.secToTime; any other unit shows as a count,
            // for example "× 10".
            binding.setValue.text = if (unit == SrvoProgramExerciseSetValueUnit.SECONDS) TimeTools.secToTime(setValue) else "× $setValue"
            // Warm-ups show no weight; returning here also skips the unit and side texts below.
            if (item.isWarmUp) {
                binding.weight.text = ""
                binding.unit.text = ""
                binding.weightSide.text = ""
                return
            }
            val weight = item.weight
            // A true unit type shows pounds. A missing weight then shows 4.0 lb, or 1.5 kg in the
            // kilogram branch.
            if (Global.getUnitType()) {
                binding.weight.text = "${weight?.let { UnitConversion.getSrvoFilterWeightLb(it) } ?: 4.0}"
                binding.unit.text = context.getString(R.string.lb)
            } else {
                binding.weight.text = "${weight?.let { UnitConversion.getSrvoFilterWeightKg(it) } ?: 1.5}"
                binding.unit.text = context.getString(R.string.kg)
            }
            // Only TOTAL shows the total label; any other side type shows per side.
            binding.weightSide.text = context.getString(
                if (item.weightSideType == SrvoProgramWeightSideType.TOTAL) R.string.total02 else R.string.per_side
            )
        }

        /**
         * Stops a running preview animation and blanks the name and set value; the weight texts
         * are left as they were.
         */
        fun setRecycled() {
            binding.img.controller?.animatable?.stop()
            binding.exerciseName.text = ""
            binding.setValue.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_program_info_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setBind(position)

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.setRecycled()
    }
}
