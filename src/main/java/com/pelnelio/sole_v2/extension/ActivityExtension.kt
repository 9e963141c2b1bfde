/*
 * Activity helpers that size placeholder views to the system bar heights, set the status bar icon
 * appearance, reach the app's MyApplication and check for portrait orientation. The status bar
 * height is cached on MyApplication and never shrinks. Each call keeps the larger of the cached
 * value and the one measured from this activity.
 */
package com.pelnelio.sole_v2.extension

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.tools.UiTool

/** 設定底部導覽列高度 */
fun AppCompatActivity.setNavigationBarHeight(navigationBarView: View) {
    val bottomMenuLayoutParams = navigationBarView.layoutParams
    bottomMenuLayoutParams.height =
        UiTool.getNavigationBarHeight(navigationBarView.context)
    // Changing layoutParams.height alone does not remeasure the view, so a new layout pass is
    // requested.
    navigationBarView.requestLayout()
}

/** 設定狀態列高度 */
fun AppCompatActivity.setStatusBarHeight(statusBarView: View) {
    val statusBarLayoutParams = statusBarView.layoutParams
    // A null cache counts as 0, so the first reading wins. For example, cache 0 and measured 72
    // give 72.
    var statusBarHeight = myApplication.statusBarHeight ?: 0
    val statusBarHeightFromActivity = UiTool.getStatusBarHeight(this)
    if (statusBarHeightFromActivity > statusBarHeight) {
        statusBarHeight = statusBarHeightFromActivity
    }
    myApplication.statusBarHeight = statusBarHeight

    statusBarLayoutParams.height = statusBarHeight
    statusBarView.requestLayout()
}

/** 設定狀態列文字顏色 */
fun AppCompatActivity.setAppearanceStatusBars(isBlack: Boolean) {
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
    // Passing true gives dark status bar icons, suited to a light background.
    windowInsetsController.isAppearanceLightStatusBars = isBlack
}

/** 取得自訂義的 Application */
val AppCompatActivity.myApplication: MyApplication
    get() = application as MyApplication

/** 取得自訂義的 Application (函式形式) */
@JvmName("getMyApplicationOf")
fun AppCompatActivity.getMyApplication(): MyApplication = myApplication

/** 畫面是否為直向 */
fun Activity.isScreenOrientationPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
