/*
 * Base for workout-flow fragments that keeps the status bar icon colour and an optional status-bar
 * spacer view matched to the host activity. Once the view exists, onViewCreated casts the host to
 * SrvoWorkoutActivity, hides the soft keyboard, applies the icon colour from
 * isAppearanceStatusBarBlack, sizes the spacer, and only then calls initViews. onStart, onResume
 * and the end of each fragment animation repeat the icon and spacer setup. isFirstCreate is true
 * from onCreate until the first onResume, so it tells a first showing apart from a later return.
 */
package com.pelnelio.sole_v2.fragment.srvoWorkoutActivity.base

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment

import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity
import com.pelnelio.sole_v2.extension.setStatusBarHeight
import com.pelnelio.sole_v2.tools.KeyboardHideTool

import timber.log.Timber

/**
 * SROV 訓練課程 Base Fragment
 */
abstract class SrvoBaseFragment : Fragment(), View.OnClickListener, Animation.AnimationListener {

    /* ================================================================ Fragment Override Function */

    var srvoWorkoutActivity: SrvoWorkoutActivity? = null
        /**
         * Only this class assigns it. It stays null until onViewCreated, and the null-safe calls
         * below do nothing while the fragment has no activity.
         */
        private set

    /**
     * Set back to true on every onCreate and cleared in onResume. It reads true only between
     * creation and the first resume.
     */
    var isFirstCreate: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstCreate = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host of any other activity type throws ClassCastException here. A null activity just
        // leaves the field null.
        this.srvoWorkoutActivity = activity as SrvoWorkoutActivity?
        this.srvoWorkoutActivity?.let {
            KeyboardHideTool.hideSoftInput(it)
            it.setStatusBarIcon(isAppearanceStatusBarBlack())
        }
        setStatusBarHeightOnViewCreated(view)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        this.srvoWorkoutActivity?.setStatusBarIcon(isAppearanceStatusBarBlack())
        // onCreateView is declared to return a non-null View, so requireView has a view by
        // onStart.
        setStatusBarHeightOnViewCreated(requireView())
    }

    override fun onResume() {
        super.onResume()
        isFirstCreate = false

        this.srvoWorkoutActivity?.setStatusBarIcon(isAppearanceStatusBarBlack())
        setStatusBarHeightOnViewCreated(requireView())
    }

    /**
     * 不使用 Animations 需覆寫此函式
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        Timber.d("onCreateAnimation")

        var animation: Animation? = null

        // A zero nextAnim means the transaction supplied no animation resource, so null is
        // returned.
        if (nextAnim != 0) {
            try {
                // A resource that cannot be loaded as a view Animation throws here. The error is
                // logged and null is returned, so the transition runs without this animation.
                animation = AnimationUtils.loadAnimation(activity, nextAnim)
            } catch (e: Exception) {
                Timber.e(e.fillInStackTrace())
            }
        }

        // Registering this fragment as the listener lets onAnimationEnd resize the spacer once the
        // transition has finished.
        animation?.setAnimationListener(this)

        return animation
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        Timber.d("onCreateAnimator")

        return super.onCreateAnimator(transit, enter, nextAnim)
    }

    /* ================================================================ Animation Listener Override Function */

    override fun onAnimationStart(animation: Animation) {
        Timber.d("onAnimationStart animation=$animation")
    }

    override fun onAnimationEnd(animation: Animation) {
        Timber.d("onAnimationEnd animation=$animation")

        // isVisible also requires the view to be attached, so requireView cannot throw. An
        // animation that ends after the view is gone is skipped.
        if(isVisible) // 必須是顯示狀態
            setStatusBarHeightOnViewCreated(requireView())
    }

    override fun onAnimationRepeat(animation: Animation) {
        Timber.d("onAnimationRepeat animation=$animation")
    }

    /* ================================================================ Private Function */

    /**
     * 設定 Statusbar Height 當 Fragment 加載完 OnViewCreated
     */
    private fun setStatusBarHeightOnViewCreated(view: View) {
        // Layouts without a view whose id is statusBarHeight are left unchanged.
        val statusBarHeight = view.findViewById<View>(R.id.statusBarHeight)

        if(statusBarHeight != null)
            setStatusBarHeight(statusBarHeight)
    }

    /* ================================================================ Function Need Override */

    /**
     * 設定狀態列 Icon Black 否則為 white
     */
    abstract fun isAppearanceStatusBarBlack(): Boolean

    /**
     * 是否不需要將 Fragment 加入 BackStack 返回堆疊
     */
    abstract fun isNotAddToBackStack(): Boolean

    /**
     * 是否不需要 onCreateAnimation Animation Function
     */
    abstract fun isNotAnimations(): Boolean

    /**
     * 初始化 View
     */
    abstract fun initViews()

    /**
     * Narrowed to a non-null View, which the requireView calls in onStart and onResume rely on.
     */
    abstract override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
}
