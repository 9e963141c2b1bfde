/*
 * Shows a low/medium/high volume picker for the progress page. On a pick, it sends the chosen
 * level to the device over BLE, then asks the device for its volume so the page can refresh. The
 * `isSendVolumeing` flag and the load dialog mark the send in progress.
 */
package com.pelnelio.sole_v2.extension

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.valtedor.ble.cmd.SrvoCmd
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.customView.SelectView
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.ProgressFragment
import com.pelnelio.sole_v2.listener.OnItemClickListener
import com.pelnelio.sole_v2.manager.BleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ProgressFragmentExtension {

    @JvmStatic
    @Synchronized
    fun soundVolumeLayoutOnClick(fragment: ProgressFragment) {
        // If the fragment is detached and has no context, nothing is shown.
        fragment.context?.let {
            val list = ArrayList<String>()
            list.add(it.getString(R.string.low))
            list.add(it.getString(R.string.medium))
            list.add(it.getString(R.string.high))
            // The list order defines the index passed to onClick: low is 0, medium is 1 and high
            // is 2.
            fragment.activity.changeViewManager.changePage(SelectView(fragment.activity as Context, list, object : OnItemClickListener {
                override fun onClick(pos: Int) {
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.activity.showLoadDialog()
                        fragment.isSendVolumeing = true
                        // `pos` is sent unchanged as the volume level, so picking "high" sends 2.
                        BleManager.getInstance().bleService?.srvoDeviceManager?.sendCmdToCommunication(SrvoCmd.setVolumeLevel(pos))
                        // Waits 100 ms between the set command and the volume query.
                        delay(100)
                        BleManager.getInstance().bleService?.srvoDeviceManager?.volumeInfo()
                    }
                    // This runs right after the coroutine is launched, so the picker closes
                    // without waiting for the send.
                    fragment.activity.changeViewManager.closePage()
                }

                override fun onClick(pos: Int, data: String) {
                    //nothing
                }
            }))
        }
    }
}
