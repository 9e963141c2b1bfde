/*
 * Base for pages laid over MainActivity's screen: both constructors run one setup that finds the
 * hosting MainActivity through the context's wrappers and makes the page take every click and
 * paint over what lies under it. Subclasses override the back handler to keep the page open.
 */
package com.pelnelio.sole_v2.customView.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelnelio.sole_v2.activity.MainActivity;

/**
 * 蓋在 MainActivity 畫面上的頁面 (由 ChangeViewManager 開啟 / 關閉)
 */
public abstract class BaseRelativeLayout extends RelativeLayout implements View.OnClickListener {
    protected MainActivity activity;

    public BaseRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // A view inflated with a themed context holds a ContextWrapper rather than the activity,
        // so this unwraps until it meets MainActivity or a plain Context; in the latter case
        // activity stays null.
        while (context instanceof ContextWrapper && !(context instanceof MainActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof MainActivity) activity = (MainActivity) context;
        // 不讓點擊穿透到下方的頁面, 也蓋住下方頁面的畫面
        setClickable(true);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * 按下返回鍵
     *
     * @return true 表示自行處理, 不關閉此頁
     */
    public boolean onBackPressed() {
        return false;
    }
}
