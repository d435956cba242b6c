/*
 * Switches an activity's status bar between two modes: a solid colour with content laid out below
 * it, and a transparent bar that content is drawn under. Both paths clear the translucent-status
 * flag and ask the window to draw the bar background; they differ only in the decor view's system
 * UI flags and the colour. setStatusBar resolves a colour from the theme and passes it to
 * setStatusBarColor, and setTranslucent(false) routes back through setStatusBar, so the solid path
 * undoes the transparent one. Contexts that are not activities are ignored.
 */
package com.ma32767.common.commonwidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：普通（主题色）状态栏、透明沉浸式状态栏、指定颜色的状态栏
 */
public class StatusBarHelper {

    /**
     * 普通状态栏：内容在状态栏下方，颜色取主题的 statusBarColor（没有时取 colorPrimaryDark）。
     * 也用来撤销 setTranslucent 的效果。
     */
    public static void setStatusBar(Context context) {
        // A non-activity context, such as the application context, has no window here, so the call
        // silently does nothing.
        Activity activity = asActivity(context);
        if (activity == null) {
            return;
        }
        setStatusBarColor(activity, getThemeStatusBarColor(activity));
    }

    /**
     * 透明状态栏：布局延伸到状态栏下面（头部图片、视频、背景图铺满顶部）
     *
     * @param translucent true 透明沉浸；false 恢复为普通状态栏
     */
    public static void setTranslucent(Context context, boolean translucent) {
        Activity activity = asActivity(context);
        if (activity == null) {
            return;
        }
        if (!translucent) {
            setStatusBar(activity);
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The status bar colour only takes effect while the window draws the system bar
        // background, so the flag is added before the colour is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lays the content out under the status bar; LAYOUT_STABLE keeps the
        // insets the same as bars show and hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 指定颜色的普通状态栏（如皮肤主色）
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Takes the content out from under the status bar again after setTranslucent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        window.setStatusBarColor(color);
    }

    private static Activity asActivity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    private static int getThemeStatusBarColor(Activity activity) {
        // Indexes 0 and 1 in the TypedArray follow the order of this attribute array.
        TypedArray ta = activity.obtainStyledAttributes(
                new int[]{android.R.attr.statusBarColor, android.R.attr.colorPrimaryDark});
        try {
            int color = ta.getColor(0, Color.TRANSPARENT);
            // A theme with no statusBarColor, or with a transparent one, falls back to
            // colorPrimaryDark, and to black when that is missing too.
            if (color == Color.TRANSPARENT) {
                color = ta.getColor(1, Color.BLACK);
            }
            return color;
        } finally {
            // Recycling in finally gives the TypedArray back even if reading a colour throws.
            ta.recycle();
        }
    }
}
