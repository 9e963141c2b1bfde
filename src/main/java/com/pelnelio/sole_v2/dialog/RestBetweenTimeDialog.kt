/*
 * Shows a bottom sheet where the user picks a rest duration on two wheels: minutes 00 to 10, and
 * seconds in steps of 5, or only 00 once the minutes reach 10. The constructor clamps the given
 * minute, snaps the given seconds to the nearest wheel entry, and swaps the second wheel's items
 * whenever the minute wheel crosses 10. The fields list and list2 record which items each wheel
 * holds, so selectedTime can turn wheel positions back into numbers. The apply button calls the
 * listener and dismisses only for a non-zero duration no longer than 10:00.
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
import com.pelnelio.sole_v2.databinding.DialogRestBetweenTimeBinding
import java.time.LocalTime
import kotlin.math.abs

class RestBetweenTimeDialog(
    context: Context,
    minute: Int,
    sec: Int,
    val listener: Listener,
    val title: String = "",
    val isShowTitle: Boolean = false,
    val unit: String = ".",
    ) : BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {

    val binding = DialogRestBetweenTimeBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Each wheel's list must be updated together with its items, because selectedTime indexes
     * these lists by the wheel's selected position.
     */
    var list = listOf<String>()  //第一個滾輪清單
    var list2 = listOf<String>()  //第二個滾輪清單

    private val minuteList = mutableListOf<String>().apply { //第一個滾輪
        for (i in 0 .. 10) {
            this.add(String.format("%02d", i))
        }
    }

    private val sec01List = mutableListOf<String>().apply { //第二個滾輪(未滿10分鐘時)
        // Step 5 gives 12 entries: 00, 05, and so on up to 55.
        for (i in 0 .. 59 step 5) {
            this.add(String.format("%02d", i))
        }
    }

    private val sec03List = mutableListOf<String>().apply { //第二個滾輪(10分鐘時)
        this.add(String.format("%02d", 0))
    }

    init {
        setContentView(binding.root)

        // For example, minute 15 becomes 10 and -3 becomes 0.
        setLoopView01(minuteList, if (minute < 0) 0 else if (minute > 10) 10 else minute)//第一個滾輪設定值

        // This tests the raw minute, so 15 also gets the 00-only list, in line with the clamp
        // above.
        if (minute >= 10) {
            setLoopView02(sec03List, 0)
        } else {
            // Finds the entry closest to sec. For sec 13 the differences run 13, 8, 3, 2, 7, so
            // index 3 ("15") wins. A sec of 58 picks 55, and a negative sec picks 00.
            var min = Int.MAX_VALUE
            var inx = 0
            for ((i1, f) in sec01List.withIndex()) {
                val sub = abs(f.toInt() - sec)
                if (sub < min) {
                    inx = i1
                    min = sub
                }
            }
            setLoopView02(sec01List, inx)
        }  //第二個滾輪設定值



        // `it` is an index into minuteList. Seconds reset to 00 only when the list actually
        // changes, so moving from 9 to 8 minutes keeps the chosen seconds.
        binding.loop.setListener {
            if (minuteList[it].toInt() >= 10) {
                if (list2 != sec03List) {
                    setLoopView02(sec03List, 0)
                }
            } else {
                if (list2 != sec01List) {
                    setLoopView02(sec01List, 0)
                }
            }
        }  //第一個滾輪的回傳


        if (isShowTitle) {
            binding.CLTitle.visibility = View.VISIBLE
            binding.title.text = title
        } else {
            binding.CLTitle.visibility = View.GONE
        }

        binding.unit.text = unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply.setOnClickListener {
            val time = selectedTime
            // A zero duration is ignored and the sheet stays open.
            if (time.minute == 0 && time.second == 0) {
                // 休息時間不能為0秒
            } else {
                if (time.hour != 0) {

                } else {
                    // Minute 10 is normally paired with the 00-only list, so this rejects any
                    // 10:xx above 10:00.
                    if (time.minute == 10 && time.second  > 0) {

                    } else {
                        listener.onApply(this)
                        dismiss()
                    }
                }
            }
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        // Safe calls skip the styling if the bottom sheet container view is not found.
        val bottomSheet: View? = window?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        window?.setDimAmount(0.5f)
        // 設置整个 Dialog 背景
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.gray_01000000)))
        // 確保設置背景顏色
        bottomSheet?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_01000000))
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        super.show()
    }

    private fun setLoopView01(items: MutableList<String>, currentPosition: Int) {
        binding.loop.setTextSize(16f)
        binding.loop.setNotLoop()
        binding.loop.setInitPosition(0)
        binding.loop.setCurrentPosition(0)
        binding.loop.setItems(items)
        list = items
        // Negative positions become 0. Larger values are passed on unchanged.
        binding.loop.setCurrentPosition(if (currentPosition <= 0) 0 else currentPosition)
    }

    private fun setLoopView02(items: MutableList<String>, currentPosition02: Int) {
        binding.loop02.setTextSize(16f)
        binding.loop02.setNotLoop()
        binding.loop02.setInitPosition(0)
        binding.loop02.setCurrentPosition(0)
        binding.loop02.setItems(items)
        list2 = items
        binding.loop02.setCurrentPosition(if (currentPosition02 <= 0) 0 else currentPosition02)
    }

    val selectedTime: LocalTime
        get() {
            // Hour is always 0. For example, wheel positions 9 and 6 give 00:09:30.
            return LocalTime.of(
                0,
                list[binding.loop.selectedItem].toInt(),
                list2[binding.loop02.selectedItem].toInt(),
            )
        }

    /**
     * The dialog itself is passed so the caller can read selectedTime.
     */
    interface Listener {
        fun onApply(dialog: RestBetweenTimeDialog)
    }
}
