/*
 * Drives the app as a user would and prints what the screen shows. run reads the step lines, and
 * step turns each one into clicks, touches, key actions, scans or browser hops on the topmost
 * window; screen dumps every visible view of the activity, its dialogs and pop-ups. Every lookup
 * goes through roots, which lists windows from bottom to top, and find, which prefers id names
 * over shown text and counts matches from 1. Each step ends with STEP_MILLIS handed to Host.run,
 * so the next lookup sees the screen after animations and answers.
 */
package com.pelnelio.sole_v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.weigan.loopview.LoopView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: launches the app under Robolectric as Android would (MyApplication, then MainActivity from the
 * launcher intent) with the member API stand-in, and carries out the steps of the file named by the system property
 * "steps" (standard input without it), one a line:
 * {@code click <id name or shown text> [n]}, {@code longclick <id name or shown text> [n]}, {@code type <id name> <text>},
 * {@code swipe <id name or shown text> left|right|up|down [n]} (a finger's drag across the view), {@code key <id name>
 * search|done|next|go} (the keyboard's action key on the field), {@code scan <text>} (the camera reads a code for the
 * scanner on the screen), {@code allow} (the user allows the app on the sign-in page on the screen), {@code back},
 * {@code wait <seconds>},
 * {@code restart} (the app is closed and opened again from the launcher, keeping what it stored), {@code screen};
 * n (from 1) picks among the views that match. Prints the screen after the start and each step.
 */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    /** each step leaves the user this much time before the next one (animations end, answers arrive) */
    private static final long STEP_MILLIS = 500;

    @Test
    public void run() throws Exception {
        // An empty or absent property means the steps come from standard input, which is read to
        // its end before the app starts.
        String file = System.getProperty("steps", "");
        List<String> steps = file.isEmpty() ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().toList()
                : Files.readAllLines(Path.of(file));
        // Started before the first print so screen() finds a top activity instead of printing the
        // closed line.
        Host.start();
        System.out.print(screen());
        for (String line : steps) {
            // Blank lines and lines starting with # are skipped entirely and print no screen
            // either.
            if (line.isBlank() || line.trim().startsWith("#")) continue;
            System.out.println("> " + line.trim());
            // A bad step (unknown word, no such view, missing key action, or a non-number for
            // wait, since NumberFormatException is an IllegalArgumentException) is printed with !
            // and the run goes on; any other exception ends the test.
            try {
                step(line);
            } catch (IllegalArgumentException e) {
                System.out.println("! " + e.getMessage());
            }
            // The screen is printed after a failed step too, so the output shows where the user
            // stood.
            System.out.print(screen());
        }
    }

    /** carries out the steps one after the other */
    public static void steps(String... lines) throws Exception {
        // Unlike run, a failing step here throws and the remaining steps are not carried out.
        for (String line : lines) step(line);
    }

    /** the text the view shows */
    public static String text(String what) {
        // Takes the first match without scrolling; a match that is not a TextView throws
        // ClassCastException.
        return String.valueOf(((TextView) find(what, 1)).getText());
    }

    /** carries out one step as the user would */
    public static void step(String line) throws Exception {
        // Splits off only the command word so the rest keeps its inner spaces; an empty line gives
        // an empty command and ends in the unknown-step error.
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "click" -> {
                View view = pick(rest);
                while (!view.isClickable() && !touched(view) && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View parent) view = parent;
                if (view.getParent() instanceof AdapterView<?> list) { // an item of a list (a dialog's or pop-up's choices)
                    // A list row is clicked through performItemClick with its position and id, the
                    // path that reaches the list's OnItemClickListener; performClick on the row
                    // would not.
                    list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)));
                } else {
                    // A view with an OnTouchListener gets a real tap through its window, so the
                    // listener sees the touch it waits for.
                    if (touched(view)) tap(view); // it listens to the finger itself
                    else view.performClick();
                }
            }
            case "longclick" -> {
                View view = pick(rest);
                while (!view.isLongClickable() && view.getParent() instanceof View parent) view = parent;
                view.performLongClick();
            }
            case "scan" -> { // the back camera reads the code: ZXing's decoder hands it to the scanner on the screen
                List<View> roots = roots();
                // Only the topmost window is searched, and a scanner that is not visible is not
                // found.
                BarcodeView scanner = roots.isEmpty() ? null : first(roots.get(roots.size() - 1), BarcodeView.class);
                if (scanner == null) throw new IllegalArgumentException("no scanner on the screen");
                // Posts ZXing's decode-succeeded message on the scanner's own result handler, read
                // by reflection, carrying a QR_CODE result whose text is the step's rest; it is
                // handled when the looper runs during the closing Host.run.
                Message.obtain((Handler) ReflectionHelpers.getField(scanner, "resultHandler"), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                        new BarcodeResult(new Result(rest, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
            }
            case "swipe" -> { // a finger's drag across the view: a swipe row opens, a wheel turns, a list scrolls
                // The name is matched lazily before the direction and an optional n: "Morning Run
                // left 2" gives Morning Run, left and " 2", rejoined as "Morning Run 2" so pick
                // splits the number off again.
                Matcher m = Pattern.compile("(.+?)\\s+(left|right|up|down)(\\s+\\d+)?").matcher(rest.trim());
                if (!m.matches()) throw new IllegalArgumentException("swipe <id name or shown text> left|right|up|down [n]");
                drag(pick(m.group(1) + (m.group(3) == null ? "" : m.group(3))), m.group(2));
            }
            case "key" -> { // the keyboard's action key on the field
                String[] args = rest.split("\\s+");
                // A missing or unknown action word gives the usage error before any field is
                // looked up.
                int action = switch (args.length > 1 ? args[1] : "") {
                    case "search" -> EditorInfo.IME_ACTION_SEARCH;
                    case "done" -> EditorInfo.IME_ACTION_DONE;
                    case "next" -> EditorInfo.IME_ACTION_NEXT;
                    case "go" -> EditorInfo.IME_ACTION_GO;
                    default -> throw new IllegalArgumentException("key <id name> search|done|next|go");
                };
                // onEditorAction runs the field's editor-action handling as the keyboard's key
                // would, including its OnEditorActionListener.
                field(args[0]).onEditorAction(action);
            }
            case "type" -> {
                // Splits at a single whitespace so everything after the first one is typed
                // verbatim, extra spaces included; a step with no text clears the field.
                String[] args = rest.split("\\s", 2);
                field(args[0]).setText(args.length > 1 ? args[1] : "");
            }
            case "back" -> {
                List<View> roots = roots();
                View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
                Dialog dialog = topDialog();
                // Back goes to the topmost thing first: a pop-up (always listed last by roots),
                // else the last showing dialog, else the top activity. The pop-up gets a down and
                // an up KEYCODE_BACK on its window view, where its own key handling sees them.
                if (top != null && popup(top)) { // the Back key closes a pop-up first
                    for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) top.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                } else if (dialog != null) dialog.onBackPressed();
                else if (Host.top() != null) Host.top().onBackPressed();
            }
            case "allow" -> allow();
            // Seconds may be fractional: "wait 0.25" runs 250 ms, and STEP_MILLIS still follows.
            case "wait" -> Host.run((long) (Double.parseDouble(rest) * 1000));
            case "restart" -> Host.restart();
            case "screen" -> {
            }
            default -> throw new IllegalArgumentException("unknown step: " + line.trim());
        }
        // Every step, "screen" included, ends with this pause.
        Host.run(STEP_MILLIS);
    }

    /** the view a step names: its id name or shown text, then n (from 1), scrolled into the window */
    private static View pick(String rest) throws Exception {
        // Splits only before a trailing number: "Save 2" gives Save and n 2, "Save" gives n 1. A
        // name that itself ends in a spaced number needs its n written: "Level 3 1" gives Level 3
        // and n 1.
        String[] last = rest.split("\\s+(?=\\d+$)");
        return scrollIn(find(last[0], last.length > 1 ? Integer.parseInt(last[1]) : 1));
    }

    /** the text field a step names (a TextInputLayout's own field), scrolled into the window and focused */
    private static TextView field(String name) throws Exception {
        View view = scrollIn(find(name, 1));
        // An id naming a TextInputLayout means its inner EditText, which is what holds the text.
        if (view instanceof TextInputLayout layout) view = layout.getEditText();
        if (!(view instanceof TextView field)) throw new IllegalArgumentException(name + " takes no text");
        // Focused first, as a finger on the field would leave it, before text or an action key
        // reaches it.
        field.requestFocus();
        return field;
    }

    /**
     * drags a finger across the middle of the view from one edge towards the other, through its window as the screen
     * hands touches on, and holds it still before it lifts, so the drag moves what it moves without a fling
     */
    private static void drag(View v, String direction) throws Exception {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates, because the events are dispatched to the root view and
        // must hit-test down to this view.
        float w = v.getWidth(), h = v.getHeight(), x = at[0] + w / 2, y = at[1] + h / 2;
        float dx = direction.equals("left") ? -w : direction.equals("right") ? w : 0, dy = direction.equals("up") ? -h : direction.equals("down") ? h : 0;
        // The finger starts 45% of the size behind the centre; ten moves of 9% each cover 90%,
        // ending 45% past it. Dragging a 400 px wide view left: dx is -400, start x+180, end
        // x-180.
        float x0 = x - dx * 0.45f, y0 = y - dy * 0.45f;
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        // Sent through the root so parents (swipe rows, pagers, lists) can intercept the drag as
        // they would a real one.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten moves 16 ms apart, with the clock advanced between them so each event carries a
        // later time.
        for (int i = 1; i <= 10; i++) {
            Host.run(16);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + dx * 0.09f * i, y0 + dy * 0.09f * i, 0));
        }
        Host.run(200);
        // The UP lands on the tenth move's point (0.09 × 10 = 0.9), so the finger lifts where it
        // last rested.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x0 + dx * 0.9f, y0 + dy * 0.9f, 0));
    }

    /** true if the view listens to touches of its own (an OnTouchListener) */
    private static boolean touched(View v) {
        // Reads View's private ListenerInfo and its touch listener by reflection; a view that
        // never had a listener set has no ListenerInfo at all.
        Object listeners = ReflectionHelpers.getField(v, "mListenerInfo");
        return listeners != null && ReflectionHelpers.getField(listeners, "mOnTouchListener") != null;
    }

    /** a finger's tap on the middle of the view, through its window */
    public static void tap(View v) throws Exception {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates, since the events go to the root view and are hit-tested
        // down from there.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 50 ms between down and up, well short of a long press, so the touch is taken as a tap.
        Host.run(50);
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * the user allows the app on the sign-in page on the screen: the browser follows the page's Allow link (or the
     * redirect it answers with) and the redirects after it; an address the page's WebViewClient takes goes to it
     */
    private static void allow() throws Exception {
        WebView web = null;
        // The first visible WebView of any window, searched from the activity's window upward.
        for (View root : roots()) if (web == null) web = first(root, WebView.class);
        if (web == null) throw new IllegalArgumentException("no web page on the screen");
        // The first hop: the last loaded page's redirect, else the first link on its page.
        String url = next(shadowOf(web).getLastLoadedUrl(), true);
        // Each address is offered to the page's WebViewClient first; when it claims one the loop
        // stops without loading it. Otherwise the WebView is pointed at it and its redirect is
        // followed, until an answer has no Location header.
        while (url != null && !shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(url))) {
            web.loadUrl(url);
            url = next(url, false);
        }
    }

    /** where the browser goes from the address: the redirect it answers with, else (when the user taps) the page's first link */
    private static String next(String url, boolean tap) throws Exception {
        // The request is made by the JVM's own HTTP client, not by the WebView.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the Location header of this very answer can be read.
        c.setInstanceFollowRedirects(false);
        String location = c.getHeaderField("Location");
        if (location != null || !tap) return location;
        // The first double-quoted href anywhere in the body, read as UTF-8; null when the page has
        // none.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        return link.find() ? link.group(1) : null;
    }

    /** the browser's request for a page it is sent to */
    private static WebResourceRequest request(String url) {
        // Presents every hop as a main-frame GET redirect without a user gesture or headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** the first view of the type in the tree, if it is on the screen */
    private static <T extends View> T first(View v, Class<T> type) {
        // A matching view that is not visible yields null at once: its own children are not
        // searched, though its siblings still are.
        if (type.isInstance(v)) return visible(v) ? type.cast(v) : null;
        T found = null;
        // Depth first in child order, stopping at the first hit.
        if (v instanceof ViewGroup g) for (int i = 0; found == null && i < g.getChildCount(); i++) found = first(g.getChildAt(i), type);
        return found;
    }

    /** the n-th visible view (from 1) of the top window whose id name, else whose shown text, is what */
    public static View find(String what, int n) {
        List<View> ids = new ArrayList<>(), texts = new ArrayList<>();
        List<View> roots = roots();
        // Only the topmost window is searched, so a shown dialog or pop-up hides the activity's
        // views from every step.
        if (!roots.isEmpty()) collect(roots.get(roots.size() - 1), what.trim(), ids, texts);
        // Any id match wins over every text match: if one view's id is "save" and another shows
        // "save", "save 2" counts among ids only.
        List<View> hits = ids.isEmpty() ? texts : ids;
        // An n past the matches throws; the message includes n only when it is above 1.
        if (hits.size() < n) throw new IllegalArgumentException("no view " + what + (n > 1 ? " " + n : "") + " on the screen");
        return hits.get(n - 1);
    }

    /**
     * Pre-order walk: an invisible view prunes its whole subtree, and a view whose id matches is
     * not also compared by its text; text is compared trimmed and ignoring case.
     */
    private static void collect(View v, String what, List<View> ids, List<View> texts) {
        if (!visible(v)) return;
        if (what.equals(idName(v))) ids.add(v);
        else if (what.equalsIgnoreCase(String.valueOf(text(v)).trim())) texts.add(v);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), what, ids, texts);
    }

    /** the visible views of the windows the user sees (the activity's, then its dialogs and pop-ups): id name, class, text */
    public static String screen() {
        Activity top = Host.top();
        // Nothing to list once no activity is on top, for instance after the app is closed.
        if (top == null) return "== (the app is closed)\n";
        StringBuilder out = new StringBuilder("== " + top.getClass().getSimpleName() + "\n");
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            // Index 0 is always the activity's window; later windows are labelled by whether they
            // are sub-windows.
            if (i > 0) out.append(popup(roots.get(i)) ? "-- popup\n" : "-- dialog\n");
            dump(roots.get(i), out);
        }
        return out.toString();
    }

    private static void dump(View v, StringBuilder out) {
        if (!visible(v)) return;
        String id = idName(v), text = text(v);
        // Only views with an id name or text get a row, but their children are still walked, so
        // labels inside unnamed containers show.
        if (id != null || text != null) {
            // Newlines in text are written as \n to keep one row per view; Checkable views that
            // are on get [checked].
            out.append(String.format("  %-28s %-24s %s%s%n", id == null ? "-" : id, v.getClass().getSimpleName(),
                    text == null ? "" : "\"" + text.replace("\n", "\\n") + "\"", v instanceof Checkable c && c.isChecked() ? " [checked]" : ""));
        }
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), out);
    }

    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity top = Host.top();
        if (top == null) return roots;
        // Order matters: the activity's window first, then shown dialogs, then pop-ups, so the
        // last entry is what find, scan and back treat as the top.
        roots.add(top.getWindow().getDecorView());
        // Dialogs that were dismissed, or have no window, are left out.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        // The window manager lists every window, the activity's and dialogs' included; only
        // sub-windows are kept here, and they always come after the dialogs whenever they were
        // opened.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) if (popup(window)) roots.add(window); // on top of them
        return roots;
    }

    /** a pop-up window (a list's drop-down, a menu), which lies over the window it belongs to */
    private static boolean popup(View window) {
        // Sub-window types are windows attached to another window's token, such as a PopupWindow.
        return window.getLayoutParams() instanceof WindowManager.LayoutParams p
                && p.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && p.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    private static Dialog topDialog() {
        Dialog top = null;
        // The last showing dialog in ShadowDialog's list is taken as the one on top.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) top = d;
        return top;
    }

    /**
     * on the screen: shown, with a size, and in the window, or inside a scrolling parent on the screen that can bring
     * it in (a pager's other pages are beside the screen)
     */
    private static boolean visible(View v) {
        // isShown is false when the view or any ancestor is not visible or it is detached; a zero
        // size also rules it out.
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        // False when no part of the view falls inside the visible window area.
        if (v.getGlobalVisibleRect(new Rect())) return true;
        View scroller = scroller(v);
        // A row below the fold of a visible ScrollView has no visible part yet counts; the check
        // climbs through nested scrollers to the first one that is visible.
        return scroller != null && visible(scroller);
    }

    /** the nearest parent that scrolls its content: a scroll view or a list (a pager's own list aside) */
    private static View scroller(View v) {
        for (ViewParent p = v.getParent(); p instanceof View parent; p = parent.getParent()) {
            // A RecyclerView directly inside a ViewPager2 is the pager's own page list; excluding
            // it keeps pages beside the screen from counting as reachable.
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof NestedScrollView
                    || parent instanceof AbsListView || parent instanceof RecyclerView && !(parent.getParent() instanceof ViewPager2)) return parent;
        }
        return null;
    }

    /** scrolls a view that lies outside the window into it, as the user would before a tap */
    public static View scrollIn(View v) throws Exception {
        if (!v.getGlobalVisibleRect(new Rect())) {
            // Asks the ancestors to scroll the view's whole rectangle into view at once, then
            // gives the scroll 100 ms.
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            Host.run(100);
        }
        return v;
    }

    private static String idName(View v) {
        // A resource id holds its package in the top byte; ids made by View.generateViewId leave
        // that byte zero and have no name to look up.
        if (v.getId() == View.NO_ID || v.getId() >>> 24 == 0) return null; // no id, or one made at run time
        try {
            String name = v.getResources().getResourceEntryName(v.getId());
            // Framework ids get an android: prefix, so steps can name views such as a dialog's
            // android:button1.
            return "android".equals(v.getResources().getResourcePackageName(v.getId())) ? "android:" + name : name;
        } catch (RuntimeException e) {
            // An id with no resource entry gives no name, so such a view can only be found by its
            // text.
            return null;
        }
    }

    private static String text(View v) {
        if (v instanceof LoopView wheel) { // a wheel shows its selected item
            // LoopView's private item list; the wheel's text is the item at its selected index.
            List<String> items = ReflectionHelpers.getField(wheel, "items");
            return items.isEmpty() ? null : items.get(wheel.getSelectedItem());
        }
        if (v instanceof ImageView image) return image.getContentDescription() == null ? null : image.getContentDescription().toString(); // the word of an icon
        if (!(v instanceof TextView t)) return null;
        // A password field shows one asterisk per character, so "abc1" prints as "****" and can
        // also be matched that way.
        if (t.getText().length() > 0) return t.getTransformationMethod() instanceof PasswordTransformationMethod ? "*".repeat(t.length()) : t.getText().toString();
        // An empty field shows its hint in parentheses, hint Email giving "(Email)", so it reads
        // apart from typed text.
        return t.getHint() == null || t.getHint().length() == 0 ? null : "(" + t.getHint() + ")";
    }
}
