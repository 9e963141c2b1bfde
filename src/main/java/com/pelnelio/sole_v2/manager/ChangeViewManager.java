/*
 * Keeps a stack of full-screen views laid over an activity's main ViewGroup. setChangeViewManager
 * must be called first: it binds the activity and container and empties the list. changePage
 * pushes a view, closePage pops the top one, and getNowView peeks at it.
 */
package com.pelnelio.sole_v2.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.pelnelio.sole_v2.customView.base.BaseRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓋在主畫面上的 View 頁面堆疊
 */
public class ChangeViewManager {
    private static ChangeViewManager instance;

    private Activity activity;
    private ViewGroup mainView;
    private final List<BaseRelativeLayout> viewList = new ArrayList<>();

    public static synchronized ChangeViewManager getInstance() {
        if (instance == null) instance = new ChangeViewManager();
        return instance;
    }

    /** 設定頁面要加入的 ViewGroup (新的 Activity 會清掉舊的堆疊) */
    public void setChangeViewManager(Activity activity, ViewGroup mainView) {
        this.activity = activity;
        this.mainView = mainView;
        viewList.clear();
    }

    /** 開啟頁面, 蓋在最上層 */
    public void changePage(final BaseRelativeLayout view) {
        // Adding the view and recording it both run on the UI thread, so the list and the
        // container change together in push order.
        activity.runOnUiThread(() -> {
            mainView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewList.add(view);
        });
    }

    /** 關閉最上層的頁面 */
    public void closePage() {
        activity.runOnUiThread(() -> {
            // The check runs inside the posted task, so an empty stack at run time is a no-op;
            // remove returns the popped view that removeView then detaches.
            if (viewList.isEmpty()) return;
            mainView.removeView(viewList.remove(viewList.size() - 1));
        });
    }

    /** 最上層的頁面, 沒有為 null */
    public BaseRelativeLayout getNowView() {
        return viewList.isEmpty() ? null : viewList.get(viewList.size() - 1);
    }
}
