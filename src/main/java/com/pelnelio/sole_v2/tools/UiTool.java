/*
 * Screen helpers built on a Context's Resources and settings: dp to px, system bar heights looked
 * up by platform dimen name, the display metrics, the auto-rotate setting, and a reset of the font
 * scale to 1.
 */
package com.pelnelio.sole_v2.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * <pre>
 *     desc  : 畫面尺寸相關工具類
 * </pre>
 */
public class UiTool {

    public static float convertDpToPixel(float dp, Context context) {
        // Scales by the display density: at density 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context.getResources(), "navigation_bar_height");
    }

    private static int getSystemDimen(Resources resources, String name) {
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, and the height is then 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /** 校正 fontScale, 避免系統字體大小設定造成 app 內的字體大小不如預期 */
    @SuppressWarnings("deprecation")
    public static void adjustFontScale(Activity activity, Configuration configuration) {
        if (configuration.fontScale == 1.0f) return;
        configuration.fontScale = 1.0f;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // scaledDensity, which sp sizes use, becomes density times 1, so 14 sp then draws as 14 dp
        // whatever scale the user set.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        activity.getResources().updateConfiguration(configuration, metrics);
    }

    public static DisplayMetrics getDisplaySize(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** 系統是否開啟自動旋轉 */
    public static boolean isAutoRotateEnable(Context context) {
        // A missing setting reads as 0, so it counts as off.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
