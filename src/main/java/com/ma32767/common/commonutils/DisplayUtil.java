/*
 * Converts dp and sp sizes to whole pixels using the app-wide display metrics, and reads the
 * screen size in pixels from the given context's resources.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * 尺寸转换与屏幕信息
 */
public class DisplayUtil {

    /**
     * dp 转 px,四舍五入
     */
    public static int dip2px(float dpValue) {
        final float scale = BaseApplication.getAppResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, for example 3dp at density
        // 1.5 is 4.5, plus 0.5 is 5.0, which casts to 5 instead of 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp 转 px,跟随系统字体大小设置,四舍五入
     */
    public static int sp2px(float spValue) {
        final float fontScale = BaseApplication.getAppResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 屏幕高度(px),不含系统栏
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
