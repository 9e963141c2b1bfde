/*
 * Shows the second step of a tips pager as a read-only snapshot of two safety feature switches,
 * the device's sound volume and its Wi-Fi status, with manual scrolling and tab switching blocked.
 * onCreateView keeps one binding for the fragment's lifetime and returns the same root each time,
 * detaching it from any earlier parent first. initViews wires the next button and fills every
 * label from stored preferences and BLE data as they are when it runs. It also registers two
 * global layout listeners that position the scroll view and an overlay once real screen
 * coordinates exist. onClick moves the parent's ViewPager2 forward one page.
 */
package com.pelnelio.sole_v2.fragment.srvo.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valtedor.ble.type.SrvoWifiStatusType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.FragmentSrvoTips02Binding
import com.pelnelio.sole_v2.fragment.base.BaseFragment
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper
import com.pelnelio.sole_v2.manager.BleManager

class SrvoTips02Fragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = SrvoTips02Fragment()
    }

    /**
     * Held across view recreations, so a later onCreateView returns the same view tree instead of
     * inflating a new one.
     */
    private var binding: FragmentSrvoTips02Binding? = null
    /**
     * True only on the call that inflated the binding and false when an existing one is reused.
     */
    private var isCreateBinding = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A reused root can still be attached to its previous container, and a view with a parent
        // cannot be added to another. endViewTransition runs before removeView so that a pending
        // transition does not keep the view in place.
        binding?.let {
            if (it.root.parent != null) {
                (it.root.parent as? ViewGroup)?.let { parent ->
                    parent.endViewTransition(it.root)
                    parent.removeView(it.root)
                }
            }
        }

        if (binding == null) {
            // attachToRoot is false because the fragment machinery adds the returned root to the
            // container itself.
            binding = FragmentSrvoTips02Binding.inflate(inflater, container, false)
            isCreateBinding = true
        } else {
            isCreateBinding = false
        }
        return binding!!.root
    }

    override fun initViews() {
        binding!!.apply {

            setStatusBarViewHeight(statusBarHeight)

            // Clicks reach onClick below, which picks the action by view id.
            next?.setOnClickListener(this@SrvoTips02Fragment)

            // Returning true consumes every touch, so the only scrolling is the scrollY set by the
            // preferences layout listener.
            nestedScrollView?.setOnTouchListener { _, _ ->
                // 禁用手動滑動
                true
            }

            tabLayout?.let { tabLayout ->
                tabLayout.selectTab(tabLayout.getTabAt(1))
                for (i in 0 until tabLayout.tabCount) {
                    tabLayout.getTabAt(i)?.view?.setOnTouchListener { _, event ->
                        // 禁用手動切換
                        true
                    }
                }
            }

            // The listener is never removed, so it runs after every layout pass. margin is the
            // preferences view's screen offset below the scroll view's top, minus the viewport
            // height, so scrolling by it puts that view's top at the viewport bottom. Example:
            // top01 1800, top02 200, height 1000 gives margin 600.
            preferences?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    binding?.preferences?.let { view ->
                        val location01 = IntArray(2)
                        view.getLocationOnScreen(location01)
                        val top01 = location01[1]

                        if (top01 > 0) {

                            // 確保 layout 已經繪製

                            binding?.nestedScrollView?.let { nestedScrollView ->

                                val location02 = IntArray(2)
                                nestedScrollView.getLocationOnScreen(location02)
                                val top02 = location02[1]

                                if (top02 > 0) {

                                    val height02 = nestedScrollView.measuredHeight

                                    if (height02 > 0) {

                                        val marginBottom = height02

                                        val margin = top01 - marginBottom - top02

                                        // A margin of zero or less means the view's top already
                                        // sits at or above the viewport bottom, so nothing is
                                        // scrolled. The earlier positive checks skip passes before
                                        // the views have screen positions.
                                        if (margin > 0) {

                                            // Setting scrollY only when it differs avoids
                                            // redundant scrolls on repeated layout passes.
                                            if (nestedScrollView.scrollY != margin) {
                                                nestedScrollView.scrollY = margin
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })

            // Copies exercisesLayout01's on-screen top into exercisesLayout00's top margin. For
            // example, a top of 640 gives topMargin 640.
            exercisesLayout01?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    binding?.exercisesLayout01?.let { view ->

                        val height = view.measuredHeight
                        val width = view.measuredWidth

                        val location = IntArray(2)
                        view.getLocationOnScreen(location)
                        val top = location[1]

                        if (height > 0 && width > 0 && top > 0) {

                            binding?.exercisesLayout00?.let {

                                val layoutParams = it.layoutParams
                                if (layoutParams is ConstraintLayout.LayoutParams) {

                                    // Without this check, requestLayout would start another pass
                                    // that calls this listener again. Because the views are shown
                                    // only here, exercisesLayout00 and popView stay in their
                                    // layout state until the first valid measurement changes the
                                    // margin.
                                    if (layoutParams.topMargin != top) {
                                        layoutParams.topMargin = top
                                        it.requestLayout()

                                        it.visibility = View.VISIBLE
                                        binding?.popView?.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            })

            context?.let {
                popViewArrow?.setColor(ContextCompat.getColor(it, R.color.red_9d2227))
            }

            val memberData = Global.getMemberData()
            // Both settings are stored per user id. With no id, both default to enabled and show
            // as ON.
            val guseruuid = memberData?.sys_response_data?.guseruuid

            val srvoDeviceManager = BleManager.getInstance().bleService?.srvoDeviceManager
            val isConnected = srvoDeviceManager?.isConnected ?: false

            val srvoStaticSafetyFeatureEnable = if (guseruuid != null) SharedPreferencesHelper.isSrvoStaticSafetyFeatureEnable(
                requireContext(),
                guseruuid
            ) else true

            val srvoTiltSafetyFeatureEnable = if (guseruuid != null) SharedPreferencesHelper.isSrvoTiltSafetyFeatureEnable(
                requireContext(),
                guseruuid
            ) else true

            if (srvoStaticSafetyFeatureEnable) {
                staticSafetyFeatureOnOff?.setText(R.string.on)
                staticSafetyFeatureOnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_4f9e00))
            } else {
                staticSafetyFeatureOnOff?.setText(R.string.off)
                staticSafetyFeatureOnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_f43038))
            }

            if (srvoTiltSafetyFeatureEnable) {
                tiltSafetyFeatureOnOff?.setText(R.string.on)
                tiltSafetyFeatureOnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_4f9e00))
            } else {
                tiltSafetyFeatureOnOff?.setText(R.string.off)
                tiltSafetyFeatureOnOff?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_f43038))
            }

            val renewBleDataManager = srvoDeviceManager?.srvoBleDataManager

            val volumeInfoData = renewBleDataManager?.volumeInfoData
            val volume = volumeInfoData?.volume
            // The volume is shown only while connected. Codes 0, 1 and 2 give low, medium and
            // high, and any other code or a disconnected device leaves the label blank.
            if (volume != null && isConnected) {
                when (volume) {
                    0x00 -> {
                        soundVolume?.setText(R.string.low)
                    }

                    0x01 -> {
                        soundVolume?.setText(R.string.medium)
                    }

                    0x02 -> {
                        soundVolume?.setText(R.string.high)
                    }

                    else -> {
                        soundVolume?.setText("")
                    }
                }
            } else {
                soundVolume?.setText("")
            }

            val wifiStatusData = renewBleDataManager?.wifiStatusData
            val wifiStatusType = wifiStatusData?.wifiStatusType
            // Without a connection or status the label is blank. Three different states share the
            // connecting label, and NETWORK_CONNECTED shows the device-reported SSID text rather
            // than a string resource.
            if (wifiStatusData != null && wifiStatusType != null && isConnected) {
                when (wifiStatusType) {
                    SrvoWifiStatusType.TURN_OFF -> {
                        // display UI: N/A
                        wifi?.setText(R.string.wifi_status_n_a)
                    }

                    SrvoWifiStatusType.OPENING -> {
                        // loading
                        wifi?.setText(R.string.wifi_status_connecting)
                    }

                    SrvoWifiStatusType.TURN_ON -> {
                        // loading
                        wifi?.setText(R.string.wifi_status_connecting)
                    }

                    SrvoWifiStatusType.CONNECTING -> {
                        // loading
                        wifi?.setText(R.string.wifi_status_connecting)
                    }

                    SrvoWifiStatusType.CONNECTED -> {
                        // Connected but no internet
                        wifi?.setText(R.string.wifi_status_no_internet)
                    }

                    SrvoWifiStatusType.NETWORK_CONNECTED -> {
                        // Show network SSID on display
                        wifi?.text = wifiStatusData.ssid
                    }

                    SrvoWifiStatusType.DISCONNECT -> {
                        // Disconnect
                        wifi?.setText(R.string.wifi_status_disconnect)
                    }

                    else -> {
                        wifi?.setText("")
                    }
                }
            } else {
                wifi?.setText("")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This does nothing unless the parent is a SrvoTipsFragment whose binding exists. The
            // page advances by one without a smooth-scroll animation.
            R.id.next -> {
                (parentFragment as? SrvoTipsFragment)?.let {
                    it.binding?.viewPager2?.let {
                        it.setCurrentItem(it.currentItem + 1, false)
                    }
                }
            }
        }
    }

    /**
     * These three overrides return constants, so the same answers hold for every instance of this
     * page.
     */
    override fun isNotAddToBackStack(): Boolean {
        return false
    }

    override fun isNotAnimations(): Boolean {
        return true
    }

    override fun isHaveBottomTabBar(): Boolean {
        return false
    }
}
