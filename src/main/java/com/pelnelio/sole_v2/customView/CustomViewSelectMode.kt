/*
 * Shows a full-page picker for training mode (standard, eccentric or isokinetic), with a
 * pull-resistance percentage choice that is visible only while eccentric is checked. The
 * constructor checks the box for the mode it is given and toggles the radio button for the given
 * percentage. Clicks on a mode box uncheck the other two boxes. Apply reads the first checked box,
 * hands the mode and percentage to the listener, then closes the page through
 * activity.changeViewManager.
 */
package com.pelnelio.sole_v2.customView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valtedor.ble.type.SrvoTrainingModeType
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout
import com.pelnelio.sole_v2.databinding.CustomViewSelectModeBinding

/**
 * eccentricModeValue only sets which percentage starts selected; the value reported on apply is
 * read back from the radio group.
 */
class CustomViewSelectMode(context: Context, type: SrvoTrainingModeType, val listener: Listener, val eccentricModeValue: Int = 70) : BaseRelativeLayout(context), View.OnClickListener {

    interface Listener {
        fun onApply(modeType: SrvoTrainingModeType, eccentricModeValue: Int?)
    }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this view.
     */
    val binding: CustomViewSelectModeBinding = DataBindingUtil.inflate<CustomViewSelectModeBinding>(LayoutInflater.from(context), R.layout.custom_view_select_mode, this as ViewGroup, true)

    init{
        binding.close.setOnClickListener(this)
        binding.standard.setOnClickListener(this)
        binding.eccentric.setOnClickListener(this)
        binding.isokinetic.setOnClickListener(this)
        binding.apply.setOnClickListener(this)

        // For any other mode value, no box is checked and the resistance layout keeps its
        // layout-defined visibility.
        when (type) {
            SrvoTrainingModeType.STANDARD_MODE -> {
                binding.standard.isChecked = true
                binding.eccentric.isChecked = false
                binding.isokinetic.isChecked = false
                binding.eccentricPullResistanceLayout.visibility = GONE
            }
            SrvoTrainingModeType.ECCENTRIC_MODE -> {
                binding.eccentric.isChecked = true
                binding.standard.isChecked = false
                binding.isokinetic.isChecked = false
                binding.eccentricPullResistanceLayout.visibility = VISIBLE
            }
            SrvoTrainingModeType.ISOKINETIC_MODE -> {
                binding.isokinetic.isChecked = true
                binding.standard.isChecked = false
                binding.eccentric.isChecked = false
                binding.eccentricPullResistanceLayout.visibility = GONE
            }
            else -> { }
        }

        // 預設為70%
        when(eccentricModeValue){
            // Values other than 50, 60, 70, 80 or 90 fall back to the 70 button, so 75 selects 70.
            50->{ binding.pullResistance50.toggle() }
            60->{ binding.pullResistance60.toggle() }
            70->{ binding.pullResistance70.toggle() }
            80->{ binding.pullResistance80.toggle() }
            90->{ binding.pullResistance90.toggle() }
            else->{ binding.pullResistance70.toggle() }
        }
    }

    /**
     * Close, apply and the three mode boxes each have their own branch; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.close -> { activity.changeViewManager.closePage() }
            // This sets only the other two boxes; the clicked box keeps whatever state its own
            // click gave it.
            R.id.standard -> {
                binding.eccentric.isChecked = false
                binding.isokinetic.isChecked = false
                binding.eccentricPullResistanceLayout.visibility = GONE
            }
            R.id.eccentric -> {
                binding.standard.isChecked = false
                binding.isokinetic.isChecked = false
                binding.eccentricPullResistanceLayout.visibility = VISIBLE
            }
            R.id.isokinetic -> {
                binding.standard.isChecked = false
                binding.eccentric.isChecked = false
                binding.eccentricPullResistanceLayout.visibility = GONE
            }
            R.id.apply -> {
                // 確認目前選了哪些類型
                val modeType = when{
                    // The checks run in order, so standard wins if several boxes are checked, and
                    // isokinetic is reported when none is checked.
                    binding.standard.isChecked -> {SrvoTrainingModeType.STANDARD_MODE}
                    binding.eccentric.isChecked -> {SrvoTrainingModeType.ECCENTRIC_MODE}
                    else -> {SrvoTrainingModeType.ISOKINETIC_MODE} //isokinetic
                }

                // 離心模式數值
                var eccentricModeValue: Int? = null
                // Only eccentric mode carries a percentage; standard and isokinetic pass null.
                if(modeType == SrvoTrainingModeType.ECCENTRIC_MODE){
                    // If no known button is checked, the value is 70.
                    eccentricModeValue = when(binding.pullResistanceFlexRadioGroup.checkedRadioButtonId){
                        R.id.pullResistance50 -> 50
                        R.id.pullResistance60-> 60
                        R.id.pullResistance70-> 70
                        R.id.pullResistance80 -> 80
                        R.id.pullResistance90 -> 90
                        else -> 70
                    }
                }

                // The listener runs before the page closes.
                listener.onApply(modeType, eccentricModeValue)
                activity.changeViewManager.closePage()
            }
        }
    }

}
