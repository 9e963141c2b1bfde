/*
 * Lets the signed-in member pick which accessories they own, shown as five switches, and stores
 * the choice per member. initViews reads the saved list for the member's guseruuid and switches on
 * each listed accessory. Done collects the switched-on ones, saves them under the same guseruuid
 * and sets isReCallApi on the exercise search screen before going back. Cancel goes back without
 * saving. The view binding is kept and reused across view recreation, in the same way as
 * SrvoAccessoriesFragment.
 */
package com.pelnelio.sole_v2.fragment.srvo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoExerciseSettingBinding
import com.pelnelio.sole_v2.fragment.MainFragment
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo.SrvoExerciseSearchFragment
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.type.SrvoAccessoryType
import timber.log.Timber

class SrvoExerciseSettingFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SrvoExerciseSettingFragment = SrvoExerciseSettingFragment()
    }

    private var binding: FragmentSrvoExerciseSettingBinding? = null
    private var isCreateBinding = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A kept root may still sit in its old parent, so it is detached before being returned
        // again.
        if (binding != null) {
            val parent = binding!!.root.parent
            if (parent is ViewGroup) {
                parent.endViewTransition(binding!!.root)
                parent.removeView(binding!!.root)
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_srvo_exercise_setting, container, false)
            isCreateBinding = true
        } else isCreateBinding = false

        return binding!!.root
    }

    override fun initViews() {
        //狀態列高度
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.cancel?.setOnClickListener(this)
        binding?.done?.setOnClickListener(this)

        // With no member id or no context there is nothing to read, so the default is the full
        // list of accessory types.
        val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid
        val accessories = if (guseruuid != null && context != null) {
            SharedPreferencesHelper.getSrvoAccessories(requireContext(), guseruuid)
        } else {
            SrvoAccessoryType.values().toCollection(ArrayList())
        }
        // No saved selection: every accessory is switched on
        (accessories ?: SrvoAccessoryType.values().toCollection(ArrayList())).forEach {
            // Only turns switches on; a switch whose type is missing from the list keeps whatever
            // state the layout gave it.
            when(it) {
                SrvoAccessoryType.HANDLES -> binding?.handles?.setChecked(true)
                SrvoAccessoryType.BELT -> binding?.belt?.setChecked(true)
                SrvoAccessoryType.ANKLE_STRAP -> binding?.ankleStrap?.setChecked(true)
                SrvoAccessoryType.BAR -> binding?.bar?.setChecked(true)
                SrvoAccessoryType.BENCH -> binding?.bench?.setChecked(true)
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> activity.onBackPressed()
            R.id.done -> {
                // Without a context or member id, Done does nothing at all: nothing is saved and
                // the screen stays open.
                if (context == null) return
                val guseruuid = Global.getMemberData()?.sys_response_data?.guseruuid
                if (guseruuid == null) return

                // Built in fixed switch order. For example, with handles and bar on the saved list
                // is [HANDLES, BAR], and with every switch off it is empty.
                val accessories = mutableListOf<SrvoAccessoryType>()
                if (binding?.handles?.isChecked == true) accessories.add(SrvoAccessoryType.HANDLES)
                if (binding?.belt?.isChecked == true) accessories.add(SrvoAccessoryType.BELT)
                if (binding?.ankleStrap?.isChecked == true) accessories.add(SrvoAccessoryType.ANKLE_STRAP)
                if (binding?.bar?.isChecked == true) accessories.add(SrvoAccessoryType.BAR)
                if (binding?.bench?.isChecked == true) accessories.add(SrvoAccessoryType.BENCH)
                SharedPreferencesHelper.saveSrvoAccessories(requireContext(), guseruuid, accessories)

                // Each lookup is wrapped so that a failure is only logged. If MainFragment or its
                // child search screen is not found by tag, the flag is simply not set and
                // navigation still goes back.
                var mainFragment: Fragment? = null
                try {
                    mainFragment = activity.changeFragmentManager.fragmentManager.findFragmentByTag("MainFragment")
                } catch (e: Exception) {
                    Timber.e(e.fillInStackTrace())
                }
                var searchFragment: Fragment? = null
                if (mainFragment is MainFragment) {
                    try {
                        searchFragment = mainFragment.changeChildFragmentManager.childFragmentManager.findFragmentByTag("SrvoExerciseSearchFragment")
                    } catch (e: Exception) {
                        Timber.e(e.fillInStackTrace())
                    }
                }
                // The flag is set only when the fragment found under that tag really is a
                // SrvoExerciseSearchFragment.
                if (searchFragment is SrvoExerciseSearchFragment) searchFragment.isReCallApi = true

                activity.onBackPressed()
            }
        }
    }

    override fun isNotAddToBackStack(): Boolean = false
    override fun isHaveBottomTabBar(): Boolean = false
    override fun isNotAnimations(): Boolean = false
}
