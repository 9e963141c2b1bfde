/*
 * Switches pages in one container through a FragmentManager back stack. Each fragment's simple
 * class name serves as both its tag and its back stack entry name. A page either joins the back
 * stack or replaces the whole stack. closePageTo pops immediately to the named entry.
 * backToFragment pops one page, then a lifecycle callback keeps popping each time a non-target
 * page's view is recreated, until the target's view appears and the completion runnable is posted.
 * The lock and the two back-to fields hold that pending return, and replacePage and
 * setFragmentManager cancel it.
 */
package com.pelnelio.sole_v2.manager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnelio.sole_v2.fragment.base.BaseFragment;

/**
 * 以 FragmentManager 的返回堆疊切換頁面 (ChangeFragmentManager 與 ChangeChildFragmentManager 共用).
 * 頁面的 tag 與返回堆疊的名稱都是 Fragment 的類別名稱.
 */
public abstract class BaseChangeFragmentManager {
    /**
     * Guards backToFragmentClass and backToFragmentCompleteRunnable, which backToFragment sets and
     * the lifecycle callback reads and clears.
     */
    private final Object backToFragmentLock = new Object();
    private Class<? extends Fragment> backToFragmentClass = null;
    private Runnable backToFragmentCompleteRunnable = null;

    private FragmentManager fragmentManager;
    protected Activity activity;
    protected int frameLayoutId;

    /** 返回指定頁面時, 逐頁關閉直到該頁的 View 重新建立 */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, @NonNull View view, @Nullable Bundle savedInstanceState) {
            synchronized (backToFragmentLock) {
                if (backToFragmentClass == null) return;
                // isInstance also matches subclasses of the target. Example: with A at the bottom
                // and B and C above it, returning to A pops C. When B's view is recreated it is
                // popped too, and A's recreated view ends the loop.
                if (!backToFragmentClass.isInstance(fragment)) {
                    closePage();
                    return;
                }
                backToFragmentClass = null;
                if (backToFragmentCompleteRunnable != null) {
                    // The runnable is posted rather than run here, so it executes after the
                    // current view-created dispatch has finished.
                    new Handler(Looper.getMainLooper()).post(backToFragmentCompleteRunnable);
                }
                backToFragmentCompleteRunnable = null;
            }
        }
    };

    protected void setFragmentManager(FragmentManager fragmentManager) {
        // The old manager is unregistered before the field changes, because unregistering reads
        // the field.
        if (this.fragmentManager != null) unregisterFragmentLifecycleCallbacks();
        this.fragmentManager = fragmentManager;
        // Passing false registers for this manager's own fragments only, not for their child
        // fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false);
        synchronized (backToFragmentLock) {
            backToFragmentClass = null;
            backToFragmentCompleteRunnable = null;
        }
    }

    /** 取得 Fragment Manager */
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * setFragmentManager has to have been called first, since this reads the stored manager.
     */
    public void unregisterFragmentLifecycleCallbacks() {
        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
    }

    //切換頁面: 不加入堆棧的頁面會先清空堆棧
    protected void replacePage(final Fragment fragment, final boolean isNotAddToBackStack) {
        // The transaction always runs on the UI thread, whichever thread called replacePage.
        activity.runOnUiThread(() -> {
            synchronized (backToFragmentLock) {
                // A new page cancels any return still in progress, so the lifecycle callback does
                // not pop the new page.
                backToFragmentClass = null;
                backToFragmentCompleteRunnable = null;
            }
            String tag = fragment.getClass().getSimpleName();
            // Clearing first makes the new page the root, with no earlier pages to go back to.
            if (isNotAddToBackStack) clearBackStack();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(frameLayoutId, fragment, tag);
            if (!isNotAddToBackStack) fragmentTransaction.addToBackStack(tag);

            // Calling commit after the state is saved throws IllegalStateException, so the
            // loss-tolerant commit is used in that case.
            if (fragmentManager.isStateSaved()) {
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.commit();
            }
        });
    }

    //清空所有堆棧
    public void clearBackStack() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Popping inclusively from the first entry removes every entry; the pop runs
            // asynchronously.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    //關閉頁面
    public void closePage() {
        fragmentManager.popBackStack();
    }

    /**
     * 關閉頁面直到指定的頁面在最上層 (立即)
     *
     * @return 指定的頁面, 不在堆棧中為 null
     */
    public Fragment closePageTo(Class<? extends Fragment> fragmentClass) {
        String tag = fragmentClass.getSimpleName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) return null;

        // The search runs from the top so the most recent entry with that name is found; flag 0
        // pops the entries above it and keeps that entry.
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                fragmentManager.popBackStackImmediate(tag, 0);
                return fragment;
            }
        }
        // 不在返回堆棧中的頁面 (堆棧的最底層): 清空堆棧
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Example: with root A and entries B and C above it, closePageTo(A) finds no entry
            // named A and pops all of them, leaving A on top.
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        return fragment;
    }

    /**
     * 逐頁返回到指定的頁面, 到達後執行 backToFragmentCompleteRunnable
     */
    public void backToFragment(Class<? extends Fragment> fragmentClass, Runnable backToFragmentCompleteRunnable) {
        // Only pages added with their simple class name as tag can be found; if the target is
        // absent nothing is popped and the runnable never runs.
        if (fragmentManager.findFragmentByTag(fragmentClass.getSimpleName()) == null) return;

        synchronized (backToFragmentLock) {
            backToFragmentClass = fragmentClass;
            this.backToFragmentCompleteRunnable = backToFragmentCompleteRunnable;
            closePage();
        }
    }

    //取得現在的Fragment
    public Fragment getNowFragment() {
        // Returns the first visible fragment in getFragments order, or null when none is visible.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    //目前頁面是否需要加入堆棧
    public boolean isAddToBackStack() {
        Fragment fragment = getNowFragment();
        // A null or non-BaseFragment current page counts as not added to the back stack.
        return fragment instanceof BaseFragment && !((BaseFragment) fragment).isNotAddToBackStack();
    }
}
