/*
 * Shows a weight-picking screen for a motor side, with wheel pickers in one of two modes. In
 * per-side mode a whole-number wheel and a decimal wheel are used; in total mode a single wheel
 * lists summed values. onCreate reads the motor type from the arguments, and onCreateView inflates
 * the binding once and reuses it. initViews builds the wheel lists for lb or kg and preselects the
 * weight stored in the workout manager. On apply, onClick turns the selection back into a per-side
 * float and launches a closure on the IO dispatcher. isPerSide is shared state between initViews,
 * the mode wheel's listener and onClick.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.valtedor.ble.type.SrvoMotorType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoSetWeightBinding
import com.pelnelio.sole_v2.extension.getMyApplication
import com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.base.SrvoBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference

class SrvoSetWeightFragment : SrvoBaseFragment() {

    /**
     * Kept across view recreation: onCreateView hands back this same root instead of inflating
     * again while it is non-null.
     */
    var binding: FragmentSrvoSetWeightBinding? = null


    override fun isNotAddToBackStack(): Boolean {
        return isNotAddToBackStack
    }

    override fun isNotAnimations(): Boolean {
        return isNotAnimations
    }

    override fun isAppearanceStatusBarBlack(): Boolean {
        return isAppearanceStatusBarBlack
    }

    /**
     * Set true only when onCreateView inflated a fresh binding, and false when an existing one was
     * reused.
     */
    private var isCreateBinding = false
    private var isNotAddToBackStack = false

    private val isNotAnimations = true
    private val isAppearanceStatusBarBlack = true
    /**
     * Assigned only in onCreate, and only when the arguments hold a SrvoMotorType. initViews reads
     * it in its `when`, so a fragment built without newInstance throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var motorType: SrvoMotorType

    companion object {
        private const val KEY_MOTOR_TYPE = "MOTOR_TYPE"

        /**
         * Stores the motor type as a Serializable under KEY_MOTOR_TYPE, which onCreate reads back.
         */
        fun newInstance(motorType: SrvoMotorType): SrvoSetWeightFragment {
            val fragment = SrvoSetWeightFragment()
            val args = Bundle()
            args.putSerializable(KEY_MOTOR_TYPE, motorType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Item strings for the five wheels: 01 is the per-side whole part, 02 the decimal digit, 03
     * the mode labels, 04 the total weights and 05 a single placeholder. Wheel selections are
     * indexes into these lists.
     */
    private var loop01List: List<String> = listOf()
    private var loop02List: List<String> = listOf()
    private var loop03List: List<String> = listOf()
    private var loop04List: List<String> = listOf()
    private var loop05List: List<String> = listOf()

    /**
     * True means per-side mode. It is loaded from the workout manager in initViews, flipped by the
     * loop03 listener and written back to the manager on apply.
     */
    private var isPerSide = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val serializable = it.getSerializable(KEY_MOTOR_TYPE)
            if (serializable is SrvoMotorType)
                motorType = serializable
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Detach a reused binding root from its previous parent before returning it again
        this.binding?.let {
            it.root?.parent?.let { parent ->
                (it.root?.parent as? ViewGroup)?.let { viewGroup ->
                    viewGroup.endViewTransition(it.root)
                    viewGroup.removeView(it.root)
                }
            }
        }

        // Inflation happens only on the first call; later calls keep the old binding and only
        // record that it was reused.
        if (this.binding == null) {
            this.binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_srvo_set_weight, container, false)
            this.isCreateBinding = true
        } else this.isCreateBinding = false

        return this.binding!!.root
    }


    override fun initViews() {
        binding?.close?.setOnClickListener(this)
        binding?.applyBtn?.setOnClickListener(this)

        // Falls back to per-side mode when the application or its workout manager is unavailable.
        isPerSide = getMyApplication(this)?.srvoWorkoutManager?.isPerSide ?: true

        val unitType = Global.getUnitType()

        binding?.title?.text = getString(
            if (unitType) R.string.set_weight_unit_lb
            else R.string.set_weight_unit_kg
        )


        // true selects the lb lists: per side 4..132 in whole pounds with only a "0" decimal, and
        // totals as even numbers 8..264, which is twice the per-side range (132 × 2 = 264).
        if (unitType) {
            val temp01 = ArrayList<String>()
            for (i in 4..132) temp01.add(i.toString())
            this.loop01List = temp01

            val temp02 = ArrayList<String>()
            temp02.add("0")
            this.loop02List = temp02

            val temp04 = ArrayList<String>()
            for (i in 8..264) {
                if (i % 2 == 0) temp04.add(i.toString())
            }
            this.loop04List = temp04

        } else {
            // kg lists: per side 1..60 with decimals 0 and 5 (half-kilogram steps), and totals
            // every integer from 3 to 120.
            val temp01 = ArrayList<String>()
            for (i in 1..60) temp01.add(i.toString())
            this.loop01List = temp01

            val temp02 = ArrayList<String>()
            temp02.add("0")
            temp02.add("5")
            this.loop02List = temp02

            val temp04 = ArrayList<String>()
            for (i in 3..120) temp04.add(i.toString())
            this.loop04List = temp04

        }
        // Label order matters: index 0 must be per side and index 1 total, matching the loop03
        // listener and the preselection below.
        this.loop03List = mutableListOf(
            this.getString(R.string.per_side),
            this.getString(R.string.total02)
        )
        // Total mode has no decimal choice; this wheel holds only "0", and onClick never reads it.
        this.loop05List = mutableListOf("0")


        this.binding?.loop01?.apply {

            setTextSize(24f)
            setDividerColor(Color.TRANSPARENT)
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_303032))
            setOuterTextColor(ContextCompat.getColor(requireContext(), R.color.gray_8c8d91))
            setNotLoop()
            this.setInitPosition(0)

            setItems(this@SrvoSetWeightFragment.loop01List)

            // Reads the chosen whole number; if the index or text cannot be parsed, the error is
            // logged and the listener does nothing.
            setListener { index ->
                val loop01 = try {
                    this@SrvoSetWeightFragment.loop01List[index].toInt()
                } catch (e: Exception) {
                    Timber.e(e.fillInStackTrace())
                    null
                } ?: return@setListener

                // In kg the maximum is 60, so no decimal part is allowed there
                if (!unitType) {
                    // Example: with kg, picking 60 while loop02 shows "5" resets loop02 to index
                    // 0, giving 60.0. If it already shows "0", nothing changes.
                    if (loop01 >= 60) {
                        if (this@SrvoSetWeightFragment.binding?.loop02?.getSelectedItem() == 0) return@setListener

                        this@SrvoSetWeightFragment.binding?.loop02?.setCurrentPosition(0)
                    }
                }
            }


        }

        this.binding?.loop02?.apply {

            setTextSize(24f)
            setDividerColor(Color.TRANSPARENT)
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_303032))
            setOuterTextColor(ContextCompat.getColor(requireContext(), R.color.gray_8c8d91))
            setNotLoop()
            this.setInitPosition(0)

            setItems(this@SrvoSetWeightFragment.loop02List)

        }

        this.binding?.loop03?.apply {

            setTextSize(24f)
            setDividerColor(Color.TRANSPARENT)
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_303032))
            setOuterTextColor(ContextCompat.getColor(requireContext(), R.color.gray_8c8d91))
            setNotLoop()
            this.setInitPosition(0)

            setItems(this@SrvoSetWeightFragment.loop03List)

            // 0 = per side (loop01/loop02), 1 = total (loop04/loop05)
            setListener { index ->
                when (index) {
                    -1 -> {}

                    0 -> {
                        this@SrvoSetWeightFragment.binding?.loop01?.visibility = View.VISIBLE
                        this@SrvoSetWeightFragment.binding?.loop02?.visibility = View.VISIBLE
                        this@SrvoSetWeightFragment.binding?.loop04?.visibility = View.GONE
                        this@SrvoSetWeightFragment.binding?.loop05?.visibility = View.GONE

                        this@SrvoSetWeightFragment.isPerSide = true
                    }

                    1 -> {
                        this@SrvoSetWeightFragment.binding?.loop01?.visibility = View.GONE
                        this@SrvoSetWeightFragment.binding?.loop02?.visibility = View.GONE
                        this@SrvoSetWeightFragment.binding?.loop04?.visibility = View.VISIBLE
                        this@SrvoSetWeightFragment.binding?.loop05?.visibility = View.VISIBLE

                        this@SrvoSetWeightFragment.isPerSide = false
                    }

                }

            }


        }

        this.binding?.loop04?.apply {

            setTextSize(24f)
            setDividerColor(Color.TRANSPARENT)
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_303032))
            setOuterTextColor(ContextCompat.getColor(requireContext(), R.color.gray_8c8d91))
            setNotLoop()
            this.setInitPosition(0)

            setItems(this@SrvoSetWeightFragment.loop04List)

        }

        this.binding?.loop05?.apply {

            setTextSize(24f)
            setDividerColor(Color.TRANSPARENT)
            setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.black_303032))
            setOuterTextColor(ContextCompat.getColor(requireContext(), R.color.gray_8c8d91))
            setNotLoop()
            this.setInitPosition(0)

            setItems(this@SrvoSetWeightFragment.loop05List)

        }

        // ALL reads the left weight, just like LEFT. In total mode the stored per-side value is
        // doubled so that the total wheel shows the sum; for example, 12.5 per side becomes 25.
        val weight = when (motorType) {
            SrvoMotorType.ALL -> {
                var weight = getMyApplication(this)?.srvoWorkoutManager?.weightLeft ?: 0f
                if (!isPerSide) weight *= 2
                weight
            }

            SrvoMotorType.LEFT -> {
                var weight = getMyApplication(this)?.srvoWorkoutManager?.weightLeft ?: 0f
                if (!isPerSide) weight *= 2
                weight
            }

            SrvoMotorType.RIGHT -> {
                var weight = getMyApplication(this)?.srvoWorkoutManager?.weightRight ?: 0f
                if (!isPerSide) weight *= 2
                weight
            }

        }

        // Finds the item equal to the whole part. If none matches, index 0 is kept; for example,
        // with kg a weight of 0 selects "1".
        var i1 = 0
        for ((index, item) in this.loop01List.withIndex()) {
            if (item == weight.toInt().toString()) i1 = index
        }
        this.binding?.loop01?.setCurrentPosition(i1)

        var i2 = 0
        for ((index, item) in this.loop02List.withIndex()) {
            // The first decimal digit is taken as (weight × 10) mod 10. For example, 12.5 → 125 →
            // 5, which is index 1 in the kg list; the lb list has only "0", so it stays at index
            // 0.
            if (item == ((weight * 10).toInt() % 10).toString()) i2 = index
        }
        this.binding?.loop02?.setCurrentPosition(i2)

        if (isPerSide) this.binding?.loop03?.setCurrentPosition(0)
        else this.binding?.loop03?.setCurrentPosition(1)

        // Matches the whole part of the possibly doubled weight. A value absent from the list,
        // such as an odd lb total, leaves index 0.
        var i4 = 0
        for ((index, item) in this.loop04List.withIndex()) {
            if (item == weight.toInt().toString()) i4 = index
        }
        this.binding?.loop04?.setCurrentPosition(i4)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Close simply delegates to the host activity's back handling.
            R.id.close -> srvoWorkoutActivity?.onBackPressed()

            R.id.applyBtn -> {
                // Status and break state are captured before the weight is computed and are passed
                // to the closure unchanged.
                val workoutStatusType = getMyApplication(this)?.srvoWorkoutManager?.workoutStatusType
                val isBreak = getMyApplication(this)?.srvoWorkoutManager?.isBreak ?: false


                // Selected indexes; if the binding or a wheel is gone, apply is abandoned before
                // anything is stored.
                val loop01 = this.binding?.loop01?.getSelectedItem() ?: return
                val loop02 = this.binding?.loop02?.getSelectedItem() ?: return
                val loop04 = this.binding?.loop04?.getSelectedItem() ?: return


                // The run block yields the per-side weight. Its `return` statements exit onClick
                // itself, so nothing is launched when parsing fails. The manager's isPerSide is
                // written first, so it is updated even in that case.
                val weight = AtomicReference<Float?>(run {

                    getMyApplication(this)?.srvoWorkoutManager?.isPerSide = this.isPerSide

                    if (this.isPerSide) {
                        val loop01 = try {
                            this.loop01List[loop01].toInt()
                        } catch (e: Exception) {
                            Timber.e(e.fillInStackTrace())
                            null
                        } ?: return

                        val loop02 = try {
                            this.loop02List[loop02].toInt()
                        } catch (e: Exception) {
                            Timber.e(e.fillInStackTrace())
                            null
                        } ?: return

                        // Example: "12" and "5" give 12 + 5/10 = 12.5.
                        loop01 + (loop02.toFloat() / 10)
                    } else {
                        val loop04 = try {
                            this.loop04List[loop04].toInt()
                        } catch (e: Exception) {
                            Timber.e(e.fillInStackTrace())
                            null
                        } ?: return

                        // The total is halved back to a per-side value, mirroring the doubling in
                        // initViews; for example, "25" gives 12.5.
                        loop04.toFloat() / 2
                    }

                })

                // Launched on lifecycleScope, so the work is cancelled when the fragment's
                // lifecycle is destroyed. The weight goes in wrapped in an AtomicReference,
                // together with the captured status and break flag.
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = SrvoSetWeightFragmentOnClickClosure(
                        workoutStatusType,
                        this@SrvoSetWeightFragment,
                        weight,
                        isBreak
                    )
                )
            }
        }
    }

}
