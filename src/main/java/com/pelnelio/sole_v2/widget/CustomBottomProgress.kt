/*
 * A segmented horizontal progress bar: it inflates a container and fills its LLProgress row with
 * equal-width segment cards, each a bottom track overlaid by a top card whose width shows how full
 * it is. Construction adds one empty segment. setProgressView replaces all segments: those before
 * nowSegment are filled completely and the rest start empty. Once layout has measured the current
 * segment's track, its top card is widened to nowPercentage of that width.
 */
package com.pelnelio.sole_v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.CustomBottomProgressBinding
import com.pelnelio.sole_v2.databinding.LayoutCardviewProgressBinding

class CustomBottomProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var binding : CustomBottomProgressBinding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_bottom_progress,
            this,
            true
        )

        // Adds a single unfilled segment so the bar shows an empty track before setProgressView is
        // first called.
        addView()
    }

    fun addView(){
        val bindingView : LayoutCardviewProgressBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_cardview_progress,
            this,
            false
        )

        // A top-card width of 0 means the segment shows no fill.
        bindingView.cardTop.layoutParams.width = 0

        // Weight 1.0 on every segment makes all segments share the row's width equally.
        val params = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,1.0f)
        bindingView.root.layoutParams = params

        binding?.LLProgress?.addView(bindingView.root)
    }

    /**
     * nowSegment is 1-based and nowPercentage is a fraction of one segment. For example,
     * progressCount 4, nowSegment 3 and nowPercentage 0.5 give segments 1 and 2 full, segment 3
     * half filled after layout, and segment 4 empty.
     */
    fun setProgressView(progressCount:Int , nowSegment:Int , nowPercentage :Double){
        // Clears the previous segments so that repeated calls rebuild the row instead of appending
        // to it.
        binding?.LLProgress?.removeAllViews()

        for(index in 1..progressCount){
            val bindingView : LayoutCardviewProgressBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_cardview_progress,
                this,
                false
            )

            // Only segments strictly before nowSegment are filled here. The current segment starts
            // at 0 and is sized later by the layout listener.
            if(index < nowSegment){
                bindingView.cardTop.layoutParams.width = LayoutParams.MATCH_PARENT
            }
            else{
                bindingView.cardTop.layoutParams.width = 0
            }

            val params = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,1.0f)
            bindingView.root.layoutParams = params

            binding?.LLProgress?.addView(bindingView.root)
        }

        // Sizes the current segment's top card once the bottom card has been measured
        val setnowCount = Runnable {

            // Converts the 1-based nowSegment to a child index, clamped so that values of 0 or
            // below pick the first segment.
            val childNow = binding?.LLProgress?.get(if (nowSegment - 1 >= 0) nowSegment - 1 else 0)
            val childNowBind: LayoutCardviewProgressBinding? = childNow?.let { DataBindingUtil.findBinding(it) }

            // measuredWidth stays 0 until a layout pass has run, which is why this runs from the
            // layout listener rather than directly.
            val width = childNowBind?.cardBottom?.measuredWidth ?: 0

            childNowBind?.cardTop?.layoutParams?.width = (width * nowPercentage).toInt()
            childNowBind?.cardTop?.requestLayout()
        }

        val viewNow = binding?.LLProgress?.get(if (nowSegment - 1 >= 0) nowSegment - 1 else 0)

        val viewNowBinding: LayoutCardviewProgressBinding? = viewNow?.let { DataBindingUtil.findBinding(it) }

        viewNowBinding?.cardBottom?.viewTreeObserver?.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself only after the track has a non-zero width. Earlier
                // layout passes are skipped, and the sizing runs once per call.
                if (viewNowBinding.cardBottom.measuredWidth > 0) {
                    viewNowBinding.cardBottom.viewTreeObserver.removeOnGlobalLayoutListener(this);
                    setnowCount.run();
                }
            }
        })
    }
}
