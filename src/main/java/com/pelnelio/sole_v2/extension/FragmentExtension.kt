/*
 * Fragment versions of the status bar sizing and application lookup helpers. The height is cached
 * on the application and only raised to the larger of the cached and measured values. The lookup
 * gives null when there is no context or the application is not MyApplication.
 */
package com.pelnelio.sole_v2.extension

import android.view.View
import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.tools.UiTool

import timber.log.Timber

/** 設定狀態列高度 */
fun Fragment.setStatusBarHeight(statusBarView: View) {
    val statusBarLayoutParams = statusBarView.layoutParams
    // requireContext throws if the fragment is not attached, unlike the nullable myApplication
    // below.
    val application = requireContext().applicationContext as MyApplication
    var statusBarHeight = application.statusBarHeight ?: 0
    val statusBarHeightFromActivity = UiTool.getStatusBarHeight(requireActivity())
    if (statusBarHeightFromActivity > statusBarHeight) {
        statusBarHeight = statusBarHeightFromActivity
    }
    application.statusBarHeight = statusBarHeight

    statusBarLayoutParams.height = statusBarHeight
    statusBarView.requestLayout()
}

/** 取得自訂義的 Application */
val Fragment.myApplication: MyApplication?
    get() {
        return try {
            context?.applicationContext as? MyApplication
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

/** 取得自訂義的 Application (函式形式) */
@JvmName("getMyApplicationOf")
fun Fragment.getMyApplication(): MyApplication? = myApplication

/** 取得 Fragment 的自訂義 Application */
@JvmName("getMyApplicationOfFragment")
fun getMyApplication(fragment: Fragment): MyApplication? = fragment.myApplication
