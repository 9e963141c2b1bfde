/*
 * Walks from the launch through sign-in, sign-up, onboarding, the app's tabs and its settings,
 * checking each click and type as a finger would meet it. walk hands other steps straight to
 * Start.step; for click and type it first finds and scrolls the view and asserts its middle lies
 * in the visible window. A type is then done by Start.step; a click wraps every view from it to
 * the root in an accessibility delegate that records click events, taps the middle, restores the
 * delegates and asserts that some view in the chain reported a click.
 */
package com.pelnelio.sole_v2.jobs;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens on a phone of 360 by 740 dp, with real text sizes, walked by touch from the start: each control that a
 * step clicks or types into has a size, lies in the window (scrolled in where its parent scrolls), and takes the
 * finger's tap on it
 */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreensTest {
    @Test
    public void eachWayInFromTheStartIsReachedByTouch() throws Exception {
        Host.start();
        walk("wait 3", "click btn_login", "click LL_forget", "back", "click LL_show", "back",
                "click btn_signup", "click txt_cancle", "click btn_signup", "click btn_agree",
                "type edt_email bob@example.com", "type edt_password pass1234", "type edt_confirm_password pass1234", "click btn_signup",
                "click btn_continue", "type edt_username Bob", "click img_go", "click rdb_male", "click img_go", "click img_go",
                "click rdb_metric", "type edt_height 180", "type edt_weight 80", "click btn_all_done", "click close",
                "click Hill Intervals", "click LL_preview", "back", "back", "click Treadmill", "click LLFilters", "click cancel", "back",
                "click Progress", "click toTrendsBtn", "back", "click toAwardsBtn", "click History", "click Goals", "click addGoalBtn", "back",
                "click Classes", "click imgBluetooth", "back", "click img_setting", "click profileInfo", "click txt_cancel",
                "click subscription", "back", "click languageLayout", "back", "click CL_unit", "back", "click CL_services_devices", "back",
                "click imgInbox", "click btnNo", "click allRead", "click close", "click LL_logout");
        // The walk ends on LL_logout, after which the printed screen, ids and class names
        // included, must contain Yes.
        assertTrue(Start.screen().contains("Yes"));
    }

    /** carries out the steps; a click is the finger's tap on the middle of the view, which must take it */
    private static void walk(String... steps) throws Exception {
        for (String step : steps) {
            // At most three words, so a click's text keeps its spaces for the next line.
            String[] words = step.split("\\s+", 3);
            if (!words[0].equals("click") && !words[0].equals("type")) {
                Start.step(step);
                continue;
            }
            // For a click, everything after "click " (six characters) is the name, so "Hill
            // Intervals" stays whole; for a type only the id counts and the text is left for
            // Start.step.
            String what = words[0].equals("click") ? step.substring(6) : words[1];
            View view = Start.scrollIn(Start.find(what, 1)); // a view with a size, in the window or in a parent that scrolls it in
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect seen = new Rect();
            assertTrue(step + ": the middle of " + what + " is in the window",
                    view.getGlobalVisibleRect(seen) && seen.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2));
            if (words[0].equals("type")) {
                // A type is only checked for reach here; Start.step then types the text.
                Start.step(step);
                continue;
            }
            List<View> clicked = new ArrayList<>();
            List<View> chain = new ArrayList<>();
            List<View.AccessibilityDelegate> owns = new ArrayList<>();
            // The chain runs from the view to the root, so a click that an ancestor takes, such as
            // a row around a label, still counts.
            for (View v = view; v != null; v = v.getParent() instanceof View parent ? parent : null) chain.add(v);
            for (View v : chain) {
                View.AccessibilityDelegate own = v.getAccessibilityDelegate();
                owns.add(own);
                // View.performClick sends TYPE_VIEW_CLICKED through the view's accessibility
                // delegate, which is how a tap that ends in a click is recorded here.
                v.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void sendAccessibilityEvent(View host, int type) {
                        if (type == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked.add(host);
                        // Events are passed on to the delegate the view had before, or to the
                        // default, so accessibility behaves as it did.
                        if (own != null) own.sendAccessibilityEvent(host, type);
                        else super.sendAccessibilityEvent(host, type);
                    }
                });
            }
            Start.tap(view); // the finger on the middle of the view, through its window
            Host.run(500);
            // Each view gets its old delegate back, null included, before the assertion runs.
            for (int i = 0; i < chain.size(); i++) chain.get(i).setAccessibilityDelegate(owns.get(i));
            assertTrue(step + ": the tap reaches " + what, !clicked.isEmpty());
        }
    }
}
