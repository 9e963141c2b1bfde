/*
 * Shows a bottom-sheet weight picker built from five LoopView wheels: whole and tenth wheels for
 * the per-side weight, a per-side/total switch, and whole and tenth wheels for the total weight.
 * The init block fills the lists for the unit system, splits the given weight into starting
 * positions for both pairs, and wires the wheel listeners. Changing the switch swaps which pair is
 * visible. In metric, checkMax60Kg swaps the list behind the tenth wheel when the whole part is
 * 60. Apply reads the visible pair through getSelectedWeight and passes the dialog itself to
 * Listener.onApply before dismissing.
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
import com.pelnelio.sole_v2.databinding.DialogSrvoProgramSetWeightBinding
import com.pelnelio.sole_v2.type.SrvoProgramWeightSideType
import com.weigan.loopview.LoopView
import com.weigan.loopview.OnItemSelectedListener

/**
 * Dialog Set Weight для Servo Program
 *
 * @property[isImperial] Displayed weight unit (kg/lb)
 * @property[isShowTitle] Show Title block
 * @property[list] Список целой части веса для первого LoopView
 * @property[list2] Текущий суженый список для второго LoopView
 */
class SrvoProgramSetWeightDialog(
    context: Context,
    val isImperial: Boolean,
    weight: Double,
    weightSideType: SrvoProgramWeightSideType,
    val listener: Listener,
    var title: String = "",
    var isShowTitle: Boolean = false,
    var unit: String = ("."),
) : BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {

    val list: MutableList<String> = mutableListOf()
    private val list2Type01: MutableList<String> = mutableListOf("0")
    private val list2Type02: MutableList<String> = mutableListOf("0", "5")
    /**
     * Starts as half steps ("0", "5") in metric and "0" only in imperial; the setter is private so
     * only checkMax60Kg replaces it, and getSelectedWeight indexes whichever list is current.
     */
    var list2: MutableList<String> = if (!isImperial) {
        list2Type02
    } else {
        list2Type01
    }
        private set
    val list3: MutableList<String> = mutableListOf(
        context.getString(R.string.per_side),
        context.getString(R.string.total02)
    )
    /**
     * Whole part of the total weight; list5 holds only "0", so a total can only be a whole number.
     */
    val list4: MutableList<String> = mutableListOf()
    val list5: MutableList<String> = mutableListOf("0")

    val binding = DialogSrvoProgramSetWeightBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    interface Listener {
        fun onApply(dialog: SrvoProgramSetWeightDialog)
    }

    init {
        setContentView(binding.root)

        // Заполняем списки
        if (isImperial) {
            // Для imperial
            for (value in 4..132) {
                // Imperial per-side runs 4..132 while total runs 8..264 in steps of 2, exactly
                // double, so only even totals exist; metric uses 0..60 per side and 3..120 total.
                list.add(value.toString())
            }
            for (value in 8..264 step 2) {
                list4.add(value.toString())
            }
        } else {
            // Для metric
            for (value in 0..60) {
                list.add(value.toString())
            }
            for (value in 3..120) {
                list4.add(value.toString())
            }
        }

        // Вычисляем итоговые значения
        var total: Double
        var integerPart: Int
        var fraction: Int
        when (weightSideType) {
            SrvoProgramWeightSideType.PER_SIDE -> {
                // Example: PER_SIDE weight 12.5 gives integerPart 12, fraction (10 * 0.5) = 5 and
                // total 25.0.
                integerPart = weight.toInt()
                fraction = (10 * (weight % 1)).toInt()

                total = weight * 2
            }

            SrvoProgramWeightSideType.TOTAL -> {
                total = weight
                // Example: TOTAL 25.0 is halved to 12.5, giving integerPart 12 and fraction 5, so
                // both wheel pairs start on matching values.
                integerPart = (total / 2).toInt()
                fraction = (10 * ((total / 2) % 1)).toInt()

            }
        }

        // A total such as 25.5 gives fractionTotal 5, which list5 lacks.
        val integerPartTotal: Int = total.toInt()
        val fractionTotal: Int = (10 * (total % 1)).toInt()

        // Set position
        val loopPosition01 = list.indexOfFirst { it == integerPart.toString() }
        // indexOfFirst yields -1 when a value is absent (a weight out of range, or fraction 5
        // against the imperial "0"-only list); setLoopView turns that into position 0.
        val loopPosition02 = list2.indexOfFirst { it == fraction.toString() }
        val loopPosition03 = when (weightSideType) {
            SrvoProgramWeightSideType.PER_SIDE -> 0
            SrvoProgramWeightSideType.TOTAL -> 1
        }
        val loopPosition04 = list4.indexOfFirst { it == integerPartTotal.toString() }
        val loopPosition05 = list5.indexOfFirst { it == fractionTotal.toString() }

        setLoopView(binding.loop, list, loopPosition01)
        setLoopView(binding.loop02, list2, loopPosition02)
        setLoopView(binding.loop03, list3, loopPosition03)
        setLoopView(binding.loop04, list4, loopPosition04)
        setLoopView(binding.loop05, list5, loopPosition05)

        // Title
        if (isShowTitle) {
            binding.CLTitle.visibility = View.VISIBLE
            binding.title.text = title
        } else {
            binding.CLTitle.visibility = View.GONE
        }

        // Unit
        binding.unit.text = unit


        if (!isImperial) {
            // Metric only: each change of the whole-part wheel re-applies the 60 kg rule; a
            // selection of -1 is ignored.
            binding.loop.setListener { selected ->
                if (selected == -1) {
                    return@setListener
                }

                checkMax60Kg()
            }
        }

        // Index 0 is per side and 1 is total, in the order of list3; the 60 kg check is posted to
        // the view's message queue, so it runs after this listener returns.
        binding.loop03.setListener(object : OnItemSelectedListener {
            override fun onItemSelected(selected: Int) {
                if (selected == -1) {
                    return
                }

                // side
                showWeightSideToViews(
                    when (selected) {
                        1 -> SrvoProgramWeightSideType.TOTAL
                        else -> SrvoProgramWeightSideType.PER_SIDE
                    }
                )

                // reset max 60 kg
                binding.root.post {
                    checkMax60Kg()
                }
            }
        })

        // Run once at start, so a 60 kg per-side value opens with the narrowed tenth list and its
        // wheel at 0.
        checkMax60Kg()

        showWeightSideToViews(weightSideType)
    }

    fun getWeightSideType(): SrvoProgramWeightSideType {
        // Taken from the switch wheel's current index, not the constructor argument, so it follows
        // what the user picked.
        return when (binding.loop03.selectedItem) {
            1 -> SrvoProgramWeightSideType.TOTAL
            else -> SrvoProgramWeightSideType.PER_SIDE
        }
    }

    fun getSelectedWeight(): Double {
        return when (getWeightSideType()) {
            // Joins whole and tenth text and parses it, e.g. "12" and "5" give 12.5 and total "25"
            // and "0" give 25.0.
            SrvoProgramWeightSideType.PER_SIDE -> {
                "${list[binding.loop.selectedItem]}.${list2[binding.loop02.selectedItem]}".toDouble()
            }

            SrvoProgramWeightSideType.TOTAL -> {
                "${list4[binding.loop04.selectedItem]}.${list5[binding.loop05.selectedItem]}".toDouble()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply.setOnClickListener {
            // If imperial then no check

            if (!isImperial) {
                // In metric, a per-side weight below 1.5 leaves the dialog open and skips the
                // callback; imperial is never checked.
                if (getWeightSideType() == SrvoProgramWeightSideType.PER_SIDE && getSelectedWeight() < 1.5)
                    return@setOnClickListener
            }

            // The listener reads the result through getWeightSideType and getSelectedWeight on the
            // dialog it receives, before dismiss runs.
            listener.onApply(this)
            dismiss()
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        // Styling is applied before super.show(); the safe calls skip any step whose window or
        // bottom-sheet view is null.
        val bottomSheet = window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        window?.setDimAmount(0.5f)
        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.gray_01000000))
        )
        bottomSheet?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet?.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_01000000))
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

        super.show()
    }

    private fun setLoopView(loopView: LoopView, list: List<String>, position: Int) {
        with(loopView) {
            setTextSize(16f)
            setNotLoop()
            // The position is set to 0 before setItems and the requested one applied after; any
            // position of 0 or less, such as -1 from a failed lookup, becomes 0.
            setInitPosition(0)
            setCurrentPosition(0)
            setItems(list)
            setCurrentPosition(
                if (position <= 0) 0 else position
            )
        }
    }

    private fun checkMax60Kg() {
        if (isImperial) {
            return
        }

        lateinit var itemList: MutableList<String>
        // The current whole value decides the tenth list; == compares list contents, and the two
        // lists differ, so a swap happens only when the other list is showing.
        val isMax = (list[binding.loop.selectedItem].toInt() == 60)

        if (isMax) {
            // Example: from 59.5, scrolling to 60 leaves only "0" with the wheel at 0, giving
            // 60.0; scrolling back to 59 restores "0", "5" at position 0, giving 59.0.
            if (list2 == list2Type02) {
                itemList = list2Type01
                setLoopView(binding.loop02, itemList, 0)
                list2 = itemList
            }
        } else {
            if (list2 == list2Type01) {
                itemList = list2Type02
                setLoopView(binding.loop02, itemList, 0)
                list2 = itemList
            }
        }
    }

    private fun showWeightSideToViews(
        weightSideType: SrvoProgramWeightSideType = getWeightSideType()
    ) {
        // Per side shows loop and loop02 and hides loop04 and loop05; total does the reverse;
        // loop03 is never hidden here.
        when (weightSideType) {
            SrvoProgramWeightSideType.PER_SIDE -> {
                if (binding.loop.visibility != View.VISIBLE) {
                    binding.loop.visibility = View.VISIBLE
                }

                if (binding.loop02.visibility != View.VISIBLE) {
                    binding.loop02.visibility = View.VISIBLE
                }

                if (binding.loop04.visibility != View.GONE) {
                    binding.loop04.visibility = View.GONE
                }

                binding.loop05.visibility = View.GONE
            }

            SrvoProgramWeightSideType.TOTAL -> {
                binding.loop.visibility = View.GONE
                binding.loop02.visibility = View.GONE
                binding.loop04.visibility = View.VISIBLE
                binding.loop05.visibility = View.VISIBLE
            }
        }

        // All five wheels are redrawn after the visibility changes.
        binding.loop.invalidate()
        binding.loop02.invalidate()
        binding.loop03.invalidate()
        binding.loop04.invalidate()
        binding.loop05.invalidate()
    }
}
