/*
 * One-shot global-layout listener that, once the weight/model block and the break-button block are
 * both measured, measures the vertical gap between them. When the gap is under 99 pixels, it
 * scales both blocks down. Each block loses shrinkSpace pixels of visual height, which widens the
 * gap by about 99 minus the old gap. The listener removes itself from the break-button layout's
 * observer before any scaling, so a later layout pass does not scale again.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity

import android.content.Context
import android.view.ViewTreeObserver
import com.pelnelio.sole_v2.tools.UiTool
import timber.log.Timber

class SrvoWorkoutFragmentInitViewsInitScaleOnGlobalLayoutListenerClosure4x1(
    private val context: Context,
    private val fragment: SrvoWorkoutFragment,
) : ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout() {
        //因為onGlobalLayout對於布局的變化時多次呼叫的，
        //所以這邊比較常見用法是等到寬高獲取到之後，在通過removeOnGlobalLayoutListener將監聽移除

        //初始化螢幕寬高資訊
        val displayMetrics = UiTool.getDisplaySize(context)
        Timber.d("initViews displayMetrics=${displayMetrics}")
        var sumHeight1 = fragment.binding?.weightAndModelLayout?.measuredHeight ?: 0
        var sumHeight2 = fragment.binding?.breakBtnLayout?.measuredHeight ?: 0
        // A null binding also gives 0, so the !! accesses below run only when a binding was
        // present here. A zero height means the layout is not measured yet, and the listener stays
        // attached for the next pass.
        if (sumHeight1 <= 0 || sumHeight2 <= 0) return

        //移除監聽，防止被呼叫兩次
        fragment.binding?.breakBtnLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        Timber.d("initViews binding?.weightAndModelLayout?.bottom=${fragment.binding?.weightAndModelLayout?.bottom}")
        Timber.d("initViews binding?.breakBtnLayout?.top=${fragment.binding?.breakBtnLayout?.top}")
        var diffSpace = fragment.binding!!.breakBtnLayout.top - fragment.binding!!.weightAndModelLayout.bottom
        Timber.d("initViews diffSpace=${diffSpace}")
        if (diffSpace < 99) {
            //計算該縮小多少間距
            val shrinkSpace = (99 - diffSpace) / 2
            //計算x,y軸縮放比例
            val scaleWeightAndModelLayout = (sumHeight1 - shrinkSpace).toFloat() / sumHeight1
            Timber.d("initViews scaleWeightAndModelLayout=${scaleWeightAndModelLayout}")
            // Pivoting at the top-right corner keeps that corner fixed, so the scaled block's
            // bottom edge moves up.
            fragment.binding?.weightAndModelLayout?.pivotX = fragment.binding!!.weightAndModelLayout.measuredWidth.toFloat()
            fragment.binding?.weightAndModelLayout?.pivotY = 0f
            //すべての方向に適用スケーリング
            fragment.binding?.weightAndModelLayout?.scaleX = scaleWeightAndModelLayout
            fragment.binding?.weightAndModelLayout?.scaleY = scaleWeightAndModelLayout

            //計算x,y軸縮放比例
            val scaleBreakBtnLayout = (sumHeight2 - shrinkSpace).toFloat() / sumHeight2
            Timber.d("initViews scaleBreakBtnLayout=${scaleBreakBtnLayout}")
            // Pivoting at the bottom-right corner keeps that corner fixed, so the block's top edge
            // moves down. With the change to the upper block, the gap grows by twice shrinkSpace.
            fragment.binding?.breakBtnLayout?.pivotX = fragment.binding!!.breakBtnLayout.measuredWidth.toFloat()
            fragment.binding?.breakBtnLayout?.pivotY = fragment.binding!!.breakBtnLayout.measuredHeight.toFloat()
            //すべての方向に適用スケーリング
            fragment.binding?.breakBtnLayout?.scaleX = scaleBreakBtnLayout
            fragment.binding?.breakBtnLayout?.scaleY = scaleBreakBtnLayout
        }
    }
}
