/*
 * Hides the soft keyboard when the user taps outside the EditText that currently has focus.
 * hideKeyboard takes an activity and a touch event. On a press it uses isShouldHideKeyboard to
 * test the focused view against the tap point, then dismisses the keyboard with hideSoftInput and
 * drops focus with clearViewFocus.
 */
package com.pelnelio.sole_v2.tools;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * <pre>
 *     desc  : 鍵盤隱藏工具類
 * </pre>
 */
public class KeyboardHideTool {

    /**
     * Only ACTION_DOWN is handled, so a single tap hides the keyboard once rather than on every
     * move or up event.
     */
    public static void hideKeyboard(final Activity activity, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = activity.getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideSoftInput(activity, v.getWindowToken());
                // Focus is cleared after hiding so the EditText does not stay focused with its
                // cursor showing.
                clearViewFocus(v);
            }
        }
    }

    public static void clearViewFocus(final View view) {
        if (view != null) {
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.clearFocus();
            } else {
                view.clearFocus();
            }
        }
    }

    /**
     * 根據EditText所在坐標和用戶點擊的坐標相對比，來判斷是否隱藏鍵盤
     */
    public static boolean isShouldHideKeyboard(View view, MotionEvent event) {
        boolean isShouldHide = false;

        // Returns false when no view has focus or the focused view is not an EditText, so taps
        // never hide the keyboard for other views.
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};

            // getLocationInWindow gives window coordinates, which are compared with the event's
            // getX/getY, so the event must be in that same window space.
            view.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            // The bounds are strict: with left=100 and width=200, right is 300, so a tap at x=300
            // counts as outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 點擊EditText的事件，不隱藏鍵盤
                isShouldHide = false;
            } else {
                // 點擊其他地方
                isShouldHide = true;
            }
        }

        return isShouldHide;
    }

    public static void hideSoftInput(final Activity activity, IBinder windowToken) {
        // A null token means the view is not attached to a window, so there is nothing to hide.
        if (windowToken != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // HIDE_NOT_ALWAYS leaves a keyboard open that was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Uses the activity's currently focused view; does nothing if no view has focus.
     */
    public static void hideSoftInput(final Activity activity) {
        if (activity.getCurrentFocus() != null) {
            hideSoftInput(activity, activity.getCurrentFocus().getWindowToken());
        }
    }

}
