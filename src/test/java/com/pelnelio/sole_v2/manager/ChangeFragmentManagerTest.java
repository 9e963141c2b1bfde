/*
 * Checks how ChangeFragmentManager and ChangeChildFragmentManager stack pages, close them back to
 * a given page, and clear back to a root page. The host is a bare FragmentActivity whose only view
 * is a FrameLayout with id CONTAINER. Each page is a minimal ChildBaseFragment with an empty View.
 * Home reports that it is never added to the back stack, while First, Second and Third are added.
 * Fragment transactions land on the main looper, so each test idles it before reading the current
 * page or the stack size.
 */
package com.pelnelio.sole_v2.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeFragmentManagerTest {
    /**
     * The id set on HostActivity's FrameLayout and passed to both managers as the frame that pages
     * are placed in.
     */
    private static final int CONTAINER = 0x7f0a0001;

    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    /**
     * Gives every test page a plain View and no-op callbacks. Only Home differs, through its back
     * stack flag.
     */
    public abstract static class Page extends ChildBaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(requireContext());
        }

        /**
         * The empty override means ChildBaseFragment's own onViewCreated never runs for these
         * pages.
         */
        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        }

        @Override public void initViews() {}
        @Override public boolean isHaveBottomTabBar() { return false; }
        @Override public boolean isNotAnimations() { return true; }
        @Override public boolean isNotAddToBackStack() { return false; }
        @Override public void onClick(View v) {}
    }

    /** a page that is never kept in the back stack */
    public static class Home extends Page {
        @Override public boolean isNotAddToBackStack() { return true; }
    }

    public static class First extends Page {}
    public static class Second extends Page {}
    public static class Third extends Page {}

    private HostActivity activity;
    private ChangeFragmentManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The manager is a singleton, so setUp rebinds it to each new activity and container
        // before any page is opened.
        manager = ChangeFragmentManager.getInstance();
        manager.setChangeFragmentManager(activity, CONTAINER);
    }

    private void open(BaseFragment... pages) {
        for (BaseFragment page : pages) manager.changePage(page);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int stackSize() {
        return manager.getFragmentManager().getBackStackEntryCount();
    }

    @Test
    public void pagesStackUpCloseOneByOneAndARootPageClearsTheStack() {
        // Home is not added to the back stack but First and Second are, giving two entries.
        open(new Home(), new First(), new Second());
        assertTrue(manager.getNowFragment() instanceof Second);
        assertEquals(2, stackSize());
        // The flag follows the page on top: true after Second and false after Home reopens.
        assertTrue(manager.isAddToBackStack());

        manager.closePage();
        idle();
        assertTrue(manager.getNowFragment() instanceof First);

        // Opening Home again pops every entry, so the count drops from 1 back to 0.
        open(new Home());
        assertTrue(manager.getNowFragment() instanceof Home);
        assertEquals(0, stackSize());
        assertFalse(manager.isAddToBackStack());
    }

    @Test
    public void closePageToLeavesTheNamedPageOnTop() {
        open(new Home(), new First(), new Second(), new Third());

        // closePageTo returns the page it stops at. Stopping at First pops Second and Third and
        // leaves First's single entry.
        assertTrue(manager.closePageTo(First.class) instanceof First);
        idle();
        assertEquals(1, stackSize());
        // Third was closed by the previous call, so there is nothing to close to and the result is
        // null.
        assertNull(manager.closePageTo(Third.class));

        // Home was never added to the back stack, so closing to it empties the stack and makes it
        // the current page.
        Fragment home = manager.closePageTo(Home.class);
        idle();
        assertTrue(home instanceof Home);
        assertSame(home, manager.getNowFragment());
        assertEquals(0, stackSize());
    }

    @Test
    public void backToFragmentClosesPagesUntilTheTargetThenRunsTheCallback() {
        open(new Home(), new First(), new Second(), new Third());
        AtomicReference<Fragment> reached = new AtomicReference<>();

        // The callback runs only after First is on top. Here it captures First, with one entry
        // left in the stack.
        manager.backToFragment(First.class, () -> reached.set(manager.getNowFragment()));
        idle();
        assertTrue(reached.get() instanceof First);
        assertEquals(1, stackSize());

        // Third is no longer open, so this callback must not run and First stays on top.
        manager.backToFragment(Third.class, () -> fail("Third is no longer open"));
        idle();
        assertTrue(manager.getNowFragment() instanceof First);
    }

    @Test
    public void childPagesKnowTheirManagerAndClearPageReturnsToTheTabRoot() {
        // The child manager works on the activity's support FragmentManager and is given the same
        // container and activity. It needs no singleton.
        ChangeChildFragmentManager child = new ChangeChildFragmentManager(activity.getSupportFragmentManager());
        child.setFrameLayoutId(CONTAINER);
        child.setActivity(activity);
        First first = new First();
        child.changePage(new Home());
        child.changePage(first);
        child.changePage(new Second());
        idle();
        // changePage gives each page a reference to the manager that opened it.
        assertSame(child, first.changeChildFragmentManager);
        assertEquals(2, child.getChildFragmentManager().getBackStackEntryCount());

        // Pops back to Home, the first page opened and the only one kept off the back stack.
        child.clearPage();
        idle();
        assertTrue(child.getNowFragment() instanceof Home);
        assertEquals(0, child.getChildFragmentManager().getBackStackEntryCount());
    }
}
