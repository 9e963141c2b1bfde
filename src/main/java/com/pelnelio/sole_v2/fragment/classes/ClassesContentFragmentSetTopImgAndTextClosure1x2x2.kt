/*
 * Layout listener that scrolls the fragment's scroll view down by its own measured height once
 * layout gives it a real size, then unregisters itself.
 */
package com.pelnelio.sole_v2.fragment.classes

import android.view.ViewTreeObserver

class ClassesContentFragmentSetTopImgAndTextClosure1x2x2 internal constructor(private val fragment: ClassesContentFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A missing binding or unmeasured view yields 0 here, so the step is skipped.
        val scrollViewHeight = fragment.binding?.scrollView?.measuredHeight ?: 0
        // While the height stays 0 the listener remains registered and retries on the next layout
        // pass.
        if (scrollViewHeight > 0) {
            fragment.binding?.scrollView?.scrollY = scrollViewHeight
            fragment.binding?.layout01?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }
}
