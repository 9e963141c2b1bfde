/*
 * Routes page changes inside one tab through a child FragmentManager: the constructor hands that
 * manager to the base class, and the container id and activity are set afterwards. Each page
 * change first stores this manager on the fragment, then replaces the page.
 */
package com.pelnelio.sole_v2.manager;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.pelnelio.sole_v2.fragment.base.ChildBaseFragment;

/**
 * MainFragment 分頁內的頁面切換 (child FragmentManager)
 */
public class ChangeChildFragmentManager extends BaseChangeFragmentManager {

    public ChangeChildFragmentManager(FragmentManager childFragmentManager) {
        setFragmentManager(childFragmentManager);
    }

    public FragmentManager getChildFragmentManager() {
        return getFragmentManager();
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    //切換頁面
    public void changePage(ChildBaseFragment fragment) {
        fragment.changeChildFragmentManager = this;
        // The fragment itself decides, through isNotAddToBackStack, whether this replacement goes
        // onto the back stack.
        replacePage(fragment, fragment.isNotAddToBackStack());
    }

    //回到分頁的第一頁
    public void clearPage() {
        clearBackStack();
    }
}
