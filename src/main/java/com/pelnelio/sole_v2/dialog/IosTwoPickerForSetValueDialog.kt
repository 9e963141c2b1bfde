/*
 * Lets the user set an exercise value as either a rep count or a time of up to ten minutes, using
 * a bottom sheet with two toggles and three wheels. init fills the wheels from shared companion
 * lists, picks the starting mode from type and snaps the seconds to the nearest 5-second step.
 * onCreate then wires the toggles and buttons. Each setLoopView method keeps list, list2 or list3
 * in step with its wheel, so getSelectedValue and getSelectedTime can read them back once the
 * listener gets onApply.
 */
package com.pelnelio.sole_v2.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.DialogIosTwoPickerSetValueBinding
import com.pelnelio.sole_v2.type.SrvoProgramExerciseMovementType
import com.pelnelio.sole_v2.type.SrvoProgramExerciseSetValueUnit

import java.time.LocalTime
import kotlin.math.abs

class IosTwoPickerForSetValueDialog constructor(
    context: Context,
    currentPosition: Int,
    minute: Int,
    sec: Int,
    val listener: Listener,
    val type: SrvoProgramExerciseSetValueUnit,
    val isWarnUp: Boolean = false,
    val isSingle : Boolean = false,
    val movementType: SrvoProgramExerciseMovementType?,
) : BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {

    companion object {

        /**
         * Holds "1" to "100", 100 entries, and is used for every movement type except ALTERNATING,
         * null included.
         */
        private val repsList01: List<String> = ArrayList<String>().apply {
            (1..100).forEach {
                add(it.toString())
            }
        }

        fun getRepsList(movementType: SrvoProgramExerciseMovementType?): List<String> = when (movementType) {
            SrvoProgramExerciseMovementType.ALTERNATING -> repsListAlternating
            else -> repsList01
        }

        /**
         * Holds only even counts, "2" to "100", 50 entries, so the wheel offers only even totals.
         */
        private val repsListAlternating: List<String> = ArrayList<String>().apply {
            (1..100).forEach {
                if (it % 2 == 0) {
                    add(it.toString())
                }
            }
        }

        /**
         * Eleven entries, "00" to "10", so each index equals its minute value.
         */
        val minuteList: List<String> = ArrayList<String>().apply {
            (0..10).forEach {
                add(String.format("%02d", it))
            }
        }

        /**
         * Twelve entries: "00", "05" and so on up to "55".
         */
        val sec01List: List<String> = ArrayList<String>().apply {
            (0..59).step(5).forEach {
                add(String.format("%02d", it))
            }
        }

        /**
         * Only "00", since at 10 minutes no seconds can be added.
         */
        val sec02List: List<String> = ArrayList<String>().apply {
            add(String.format("%02d", 0))
        }


    }

    val binding = DialogIosTwoPickerSetValueBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Each mirrors the items last given to loop01, loop02 or loop03 and turns a wheel index back
     * into a number.
     */
    var list: List<String> = emptyList()
    var list2: List<String> = emptyList()
    var list3: List<String> = emptyList()

    init {

        setContentView(binding.root)

        // Only REPS starts in rep mode; any other unit opens the time wheels.
        when (type) {
            SrvoProgramExerciseSetValueUnit.REPS -> {
                binding.reps.setChecked(true)
                binding.time.setChecked(false)
                binding.LLReps.visibility = View.VISIBLE
                binding.LLTime.visibility = View.GONE
            }

            else -> {
                binding.reps.setChecked(false)
                binding.time.setChecked(true)
                binding.LLReps.visibility = View.GONE
                binding.LLTime.visibility = View.VISIBLE
            }
        }

        if (isSingle) {
            binding.reps.text = context.getString(R.string.reps_per_side)
            binding.time.text = context.getString(R.string.time_per_side)
        } else {
            binding.reps.text = context.getString(R.string.reps_01)
            binding.time.text = context.getString(R.string.time)
        }

        // currentPosition is an index into the chosen reps list, not a rep count; with
        // ALTERNATING, index 4 is "10".
        setLoopView01(getRepsList(movementType), currentPosition)
        // The minute is clamped to 0..10, and because a minuteList index equals its value, the
        // minute serves as the position; 14 becomes 10.
        setLoopView02(minuteList, if (minute < 0) 0 else if (minute > 10) 10 else minute)

        if (minute >= 10) {
            setLoopView03(sec02List, 0)
        } else {
            // Picks the sec01List entry closest to sec, and the strict < keeps the earlier entry
            // on a tie. For sec 23, "20" differs by 3 and "25" by 2, so position is 5; sec 59
            // lands on "55".
            var diffMinute = Int.MAX_VALUE
            var position = 0

            for (i in sec01List.indices) {
                val diff = abs(sec01List[i].toInt() - sec)
                if (diff < diffMinute) {
                    diffMinute = diff
                    position = i
                }
            }
            setLoopView03(sec01List, position)
        }

        // When the minute wheel moves to or from 10, the seconds wheel swaps lists and restarts at
        // "00"; the list3 check leaves the seconds alone for moves within the same range.
        binding.loop02.setListener {
            if (minuteList[it].toInt() >= 10) {
                if (list3 != sec02List) {
                    setLoopView03(sec02List, 0)
                }
            } else {
                if (list3 != sec01List) {
                    setLoopView03(sec01List, 0)
                }
            }
        }

        //反覆重量沒有試做
        if (isWarnUp) {
            binding.reps.visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the other toggle is cleared here; the clicked one's own checked state is left to
        // the widget.
        binding.reps.setOnClickListener {
            binding.time.setChecked(false)
            binding.LLReps.visibility = View.VISIBLE
            binding.LLTime.visibility = View.GONE
            viewInvalidate()
        }

        binding.time.setOnClickListener {
            binding.reps.setChecked(false)
            binding.LLReps.visibility = View.GONE
            binding.LLTime.visibility = View.VISIBLE
            viewInvalidate()
        }

        binding.apply.setOnClickListener {
            // In time mode 00:00 is refused, so nothing reaches the listener and the sheet stays
            // open. Index 0 is "00" in minuteList and in both seconds lists.
            if (binding.time.isChecked) {
                if (binding.loop02.selectedItem == 0 && binding.loop03.selectedItem == 0) {
                    return@setOnClickListener
                }
            }
            listener.onApply(this)
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }


    /**
     * The list field is updated before the wanted position is applied, so getSelectedValue indexes
     * the same items the wheel shows. A negative position becomes 0, and larger ones pass
     * unchanged.
     */
    private fun setLoopView01(list: List<String>, currentPosition: Int) {
        binding.loop01.apply {
            setTextSize(16.toFloat())
            setNotLoop()
            setInitPosition(0)
            setCurrentPosition(0)
            setItems(list)
        }
        this.list = list
        binding.loop01.apply {
            setCurrentPosition(if (currentPosition <= 0) 0 else currentPosition)
        }
    }

    private fun setLoopView02(list: List<String>, currentPosition: Int) {
        binding.loop02.apply {
            setTextSize(16.toFloat())
            setNotLoop()
            setInitPosition(0)
            setCurrentPosition(0)
            setItems(list)
        }
        this.list2 = list
        binding.loop02.apply {
            setCurrentPosition(if (currentPosition <= 0) 0 else currentPosition)
        }
    }

    private fun setLoopView03(list: List<String>, currentPosition: Int) {
        binding.loop03.apply {
            setTextSize(16.toFloat())
            setNotLoop()
            setInitPosition(0)
            setCurrentPosition(0)
            setItems(list)
        }
        this.list3 = list
        binding.loop03.apply {
            setCurrentPosition(if (currentPosition <= 0) 0 else currentPosition)
        }
    }

    /**
     * Dims the screen behind at 0.5 and clears the backgrounds of the view with id container
     * before super.show().
     */
    override fun show() {
        val bottomSheetInternal = window?.findViewById<View>(R.id.container)
        window?.setDimAmount(0.5f)
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.gray_01000000)))
        bottomSheetInternal?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheetInternal?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_01000000))
        bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
        super.show()
    }

    interface Listener {
        fun onApply(dialog: IosTwoPickerForSetValueDialog)
    }

    /**
     * Reads the reps wheel without looking at which toggle is checked.
     */
    fun getSelectedValue(): Int {
        return list[binding.loop01.selectedItem].toInt()
    }

    /**
     * Builds a zero-hour time from the two wheels' strings; minute index 3 with seconds index 5
     * gives 00:03:25.
     */
    fun getSelectedTime(): LocalTime {
        val time = LocalTime.of(
            0,
            list2[binding.loop02.selectedItem].toInt(),
            list3[binding.loop03.selectedItem].toInt()
        )
        return time
    }

    /**
     * Called after each toggle click, once the panel visibilities have swapped.
     */
    fun viewInvalidate() {
        binding.loop01.invalidate()
        binding.loop02.invalidate()
        binding.loop03.invalidate()
    }

}
