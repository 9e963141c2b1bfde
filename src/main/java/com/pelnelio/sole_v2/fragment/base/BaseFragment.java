/*
 * Abstract base for the app's fragments hosted by MainActivity. Once a subclass's view is created,
 * it caches the host activity, hides the soft keyboard and then calls the subclass's initViews, so
 * subclasses can use the activity there. Subclasses also report three flags about tab bar,
 * animations and back stack. For fragment transitions it loads the requested animation resource
 * and registers itself as the listener, whose callbacks only log. isFirstCreate is true from
 * onCreate until the first onResume.
 */
package com.pelnelio.sole_v2.fragment.base;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.tools.KeyboardHideTool;
import com.pelnelio.sole_v2.tools.UiTool;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, Animation.AnimationListener {
    /**
     * Assigned in onViewCreated, so it is null before the view exists; the cast throws
     * ClassCastException if the host is not a MainActivity.
     */
    public MainActivity activity;
    /**
     * Reset to true on every onCreate and cleared on onResume, so during initViews it tells a
     * first creation apart from a view recreated for a fragment already resumed once.
     */
    public boolean isFirstCreate = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFirstCreate = true;
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before initViews below so subclass setup code, such as setStatusBarViewHeight,
        // finds the activity set.
        activity = (MainActivity) getActivity();
        if (activity != null) {
            KeyboardHideTool.hideSoftInput(activity);
        }
        initViews();
    }

    public abstract void initViews();

    public abstract boolean isHaveBottomTabBar();
    public abstract boolean isNotAnimations();
    public abstract boolean isNotAddToBackStack();

    @Override
    public void onResume() {
        super.onResume();

        isFirstCreate = false;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Log.d(getTag(), "onCreateAnimation");

        Animation animation = null;
        if (nextAnim != 0) {
            try {
                // A missing or invalid resource is caught and only printed, leaving animation null
                // so the transition runs without this animation.
                animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // nextAnim of 0 means no animation was requested; null is then returned and the listener
        // is not attached.
        if (animation != null) {
            animation.setAnimationListener(this);
        }
        return animation;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        Log.d(getTag(), "onCreateAnimator");

        // Only logs; animator creation is left entirely to the superclass.
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Log.d(getTag(), "onAnimationStart animation=" + animation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Log.d(getTag(), "onAnimationEnd animation=" + animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Log.d(getTag(), "onAnimationRepeat animation=" + animation);
    }

    /**
     * Sizes a spacer view to the status bar height; it needs activity already set and the view to
     * have layout params, so call it from initViews or later. requestLayout makes the new height
     * take effect.
     */
    protected void setStatusBarViewHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = UiTool.getStatusBarHeight(activity);
        view.requestLayout();
    }
}
