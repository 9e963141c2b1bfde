/*
 * Displays one page of a tips pager for a Bluetooth device, with the device's status values and
 * two overlay views placed over other views. onCreateView keeps a single binding across view
 * recreations and hands back the same root. initViews then wires touch blocking, fixed tab
 * selection and layout listeners, and fills the on/off, volume and Wi-Fi texts. Those texts come
 * from per-user preferences and from the BLE manager's cached data. The next button is the only
 * click this fragment handles, and it moves the parent SrvoTipsFragment's pager forward one page.
 */
package com.pelnelio.sole_v2.fragment.srvo.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valtedor.ble.dataSrvo.SrvoVolumeInfoData
import com.valtedor.ble.dataSrvo.SrvoWifiStatusData
import com.valtedor.ble.type.SrvoWifiStatusType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoTips01Binding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.manager.BleManager

class SrvoTips01Fragment : BaseFragment() {

    //***************************************************************************** variable
    private var binding: FragmentSrvoTips01Binding? = null
    /**
     * True when onCreateView inflated a new binding, false when it returned the binding kept from
     * an earlier call.
     */
    private var isCreateBinding = false

    /**
     * One listener is shared by the play and popView observers, so a layout change in either one
     * recomputes where the pop sits; each global layout pass calls it again.
     */
    private val popOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val context = context ?: return

            val height1 = binding?.play?.measuredHeight
            val width1 = binding?.play?.measuredWidth

            val height2 = binding?.popView?.measuredHeight
            val width2 = binding?.popView?.measuredWidth

            // Until both views have been measured with positive sizes, the listener returns and
            // leaves popView as it is.
            if (height1 == null || height1 <= 0) return
            if (width1 == null || width1 <= 0) return

            if (height2 == null || height2 <= 0) return
            if (width2 == null || width2 <= 0) return

            val layoutParams1 = binding?.play?.layoutParams // target (PLAY)
            if (layoutParams1 !is ConstraintLayout.LayoutParams) return
            val layoutParams2 = binding?.popView?.layoutParams // sender (POP)
            if (layoutParams2 !is ConstraintLayout.LayoutParams) return

            val location1 = IntArray(2)
            binding?.play?.getLocationOnScreen(location1)

            val y1 = location1[1]
            val x1 = location1[0]

            // A screen coordinate of zero or less on either axis skips placement, so the pop is
            // never set from an unplaced play view.
            if (y1 > 0 && x1 > 0) {
                // Example: with x1=100, width1=200 and width2=80, x2 = 100 + 100 - 40 = 160, which
                // centers the pop over play; y2 puts the pop's bottom edge margin_3 pixels above
                // play's top. Screen coordinates are used directly as margins.
                val x2 = x1 + width1 / 2 - width2 / 2
                val y2 = y1 - height2 - context.resources.getDimensionPixelSize(R.dimen.margin_3)

                // Margins are written and a layout is requested only when they change, so the
                // relayout this causes does not trigger another write; popView becomes visible on
                // its first placement.
                if (layoutParams2.leftMargin != x2 || layoutParams2.topMargin != y2) {
                    layoutParams2.leftMargin = x2
                    layoutParams2.topMargin = y2
                    binding?.popView?.requestLayout()
                    binding?.popView?.visibility = View.VISIBLE
                }
            }
        }
    }

    //***************************************************************************** override fun - Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding != null) {
            // detach the reused root view from its previous parent before returning it again
            val parent = if (binding?.root?.parent != null && binding?.root?.parent is ViewGroup) {
                binding?.root?.parent as? ViewGroup
            } else null
            if (parent != null) {
                parent.endViewTransition(binding!!.root)
                parent.removeView(binding!!.root)
            }
        }

        if (binding == null) {
            binding = FragmentSrvoTips01Binding.inflate(inflater, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }

        return binding!!.root
    }

    //***************************************************************************** override fun - BaseFragment

    override fun initViews() {
        // Clicks on next are sent to this fragment's onClick.
        setStatusBarViewHeight(binding!!.statusBarHeight)

        binding?.next?.setOnClickListener(this)

        // nestedScrollView
        binding?.nestedScrollView?.setOnTouchListener { _, _ ->
            true
        }

        // tabLayout
        binding?.tabLayout?.selectTab(binding!!.tabLayout.getTabAt(1))

        // Each tab view consumes its touches, as the scroll view above does, so the page cannot be
        // scrolled and tab 1 stays selected whatever the user taps.
        for (i in 0 until binding!!.tabLayout.tabCount) {
            binding!!.tabLayout.getTabAt(i)?.view?.setOnTouchListener { _, _ ->
                true
            }
        }

        // train now
        val viewTreeObserver1 = binding?.trainNow01?.viewTreeObserver
        // Copies trainNow01's measured size and on-screen position onto trainNow00 as width,
        // height and margins, so trainNow00 covers it exactly; the same unchanged-value check
        // stops repeated relayouts.
        viewTreeObserver1?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = binding?.trainNow01?.measuredHeight
                val width = binding?.trainNow01?.measuredWidth
                val layoutParams = binding?.trainNow01?.layoutParams
                if (layoutParams !is ConstraintLayout.LayoutParams) return

                val location1 = IntArray(2)
                binding?.trainNow01?.getLocationOnScreen(location1)

                val y = location1[1]
                val x = location1[0]

                // Nothing is copied while trainNow01 has no positive size or sits at a
                // non-positive screen coordinate.
                if ((height != null && height > 0) &&
                    (width != null && width > 0) &&
                    (y > 0 && x > 0)
                ) {
                    val layoutParams = binding?.trainNow00?.layoutParams
                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        if (layoutParams.width != width ||
                            layoutParams.height != height ||
                            layoutParams.leftMargin != x ||
                            layoutParams.topMargin != y
                        ) {
                            layoutParams.width = width
                            layoutParams.height = height
                            layoutParams.leftMargin = x
                            layoutParams.topMargin = y

                            binding?.trainNow00?.requestLayout()
                            binding?.trainNow00?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        // arrowView
        context?.let {
            binding?.popViewArrow?.setColor(ContextCompat.getColor(it, R.color.red_9d2227))
        }

        // popViewArrow
        val viewTreeObserver2 = binding?.play?.viewTreeObserver
        // Registering the same listener object on both observers means a layout of either view
        // runs the placement.
        viewTreeObserver2?.addOnGlobalLayoutListener(popOnGlobalLayoutListener)

        val viewTreeObserver3 = binding?.popView?.viewTreeObserver
        viewTreeObserver3?.addOnGlobalLayoutListener(popOnGlobalLayoutListener)

        // The safety settings are stored per user under guseruuid; without member data both
        // features are shown as on.
        val guseruuid: String? = Global.getMemberData()?.sys_response_data?.guseruuid
        val bleService = BleManager.getInstance().bleService
        val srvoDeviceManager = bleService?.srvoDeviceManager
        // isConnected is false when there is no BLE service or no device manager.
        val isConnected = srvoDeviceManager?.isConnected ?: false

        val isSrvoStaticSafetyFeatureEnable: Boolean
        val isSrvoTiltSafetyFeatureEnable: Boolean
        if (guseruuid != null) {
            isSrvoStaticSafetyFeatureEnable = SharedPreferencesHelper.isSrvoStaticSafetyFeatureEnable(requireContext(), guseruuid)
            isSrvoTiltSafetyFeatureEnable = SharedPreferencesHelper.isSrvoTiltSafetyFeatureEnable(requireContext(), guseruuid)
        } else {
            isSrvoStaticSafetyFeatureEnable = true
            isSrvoTiltSafetyFeatureEnable = true
        }

        // On shows green text and off shows red, for both safety features.
        if (isSrvoStaticSafetyFeatureEnable) {
            binding?.staticSafetyFeatureOnOff?.setText(R.string.on)
            binding?.staticSafetyFeatureOnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_4f9e00))
        } else {
            binding?.staticSafetyFeatureOnOff?.setText(R.string.off)
            binding?.staticSafetyFeatureOnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_f43038))
        }

        if (isSrvoTiltSafetyFeatureEnable) {
            binding?.tiltSafetyFeatureOnOff?.setText(R.string.on)
            binding?.tiltSafetyFeatureOnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_4f9e00))
        } else {
            binding?.tiltSafetyFeatureOnOff?.setText(R.string.off)
            binding?.tiltSafetyFeatureOnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_f43038))
        }

        val volumeInfoData: SrvoVolumeInfoData? = srvoDeviceManager?.srvoBleDataManager?.volumeInfoData
        val volume: Int? = volumeInfoData?.volume
        // Volume codes 0, 1 and 2 map to low, medium and high. Any other code, a missing value or
        // a disconnected device leaves the text empty.
        if (volume != null && isConnected) {
            when (volume) {
                0 -> binding?.soundVolume?.setText(R.string.low)
                1 -> binding?.soundVolume?.setText(R.string.medium)
                2 -> binding?.soundVolume?.setText(R.string.high)
                else -> binding?.soundVolume?.setText("")
            }
        } else {
            binding?.soundVolume?.setText("")
        }

        val srvoWifiStatusData: SrvoWifiStatusData? = srvoDeviceManager?.srvoBleDataManager?.wifiStatusData
        val wifiStatusType: SrvoWifiStatusType? = srvoWifiStatusData?.wifiStatusType
        // OPENING, TURN_ON and CONNECTING all show the connecting text. CONNECTED without internet
        // shows the no-internet text, and only NETWORK_CONNECTED shows the SSID from the same
        // status data.
        if (srvoWifiStatusData != null && wifiStatusType != null && isConnected) {
            when (wifiStatusType) {
                SrvoWifiStatusType.TURN_OFF -> binding?.wifi?.setText(R.string.wifi_status_n_a)
                SrvoWifiStatusType.OPENING -> binding?.wifi?.setText(R.string.wifi_status_connecting)
                SrvoWifiStatusType.TURN_ON -> binding?.wifi?.setText(R.string.wifi_status_connecting)
                SrvoWifiStatusType.CONNECTING -> binding?.wifi?.setText(R.string.wifi_status_connecting)
                SrvoWifiStatusType.CONNECTED -> binding?.wifi?.setText(R.string.wifi_status_no_internet)
                SrvoWifiStatusType.NETWORK_CONNECTED -> binding?.wifi?.setText(srvoWifiStatusData.ssid)
                SrvoWifiStatusType.DISCONNECT -> binding?.wifi?.setText(R.string.wifi_status_disconnect)
                else -> binding?.wifi?.setText("")
            }
        } else {
            // Missing status data, a missing type or no connection clears the Wi-Fi text.
            binding?.wifi?.setText("")
        }
    }

    //***************************************************************************** override fun - View.OnClickListener

    override fun onClick(v: View?) {
        // A click with no view is ignored.
        val id = v?.id ?: return
        when (id) {
            R.id.next -> {
                val parentFragment = parentFragment
                // The page only moves when this fragment is hosted by SrvoTipsFragment and that
                // parent's binding has a viewPager2.
                if (parentFragment is SrvoTipsFragment) {
                    val viewPager2 = parentFragment.binding?.viewPager2
                    if (viewPager2 != null) {
                        // Moves to the next page without smooth scrolling.
                        viewPager2.setCurrentItem(viewPager2.currentItem + 1, false)
                    }
                }
            }
        }
    }

    //***************************************************************************** override fun

    override fun isHaveBottomTabBar(): Boolean {
        // Settings read by BaseFragment: no bottom tab bar, the fragment is added to the back
        // stack, and transitions run without animations.
        return false
    }

    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun newInstance(): SrvoTips01Fragment {

            // Takes no arguments, so every instance starts with no binding and inflates one on its
            // first onCreateView.
            return SrvoTips01Fragment()
        }
    }
}
