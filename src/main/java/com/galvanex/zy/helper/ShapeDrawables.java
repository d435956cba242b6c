/*
 * Static factories for GradientDrawable backgrounds, each setting one fill color and corner radii
 * read from the radius_4, radius_8 or radius_20 dimension resources. Depending on the method, the
 * color arrives as a color value, as a color resource id resolved through ContextCompat, or as a
 * hex string parsed by Color.parseColor.
 */
package com.galvanex.zy.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.galvanex.zy.R;

public class ShapeDrawables {


    /**
     * 小圆角渐变
     */
    public static GradientDrawable createSmallRoundedFill(int giveTime, Context context) {

        GradientDrawable drawable = new GradientDrawable();
        // giveTime is used directly as the color value, not as a resource id.
        drawable.setColor(giveTime);
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_4));
        return drawable;
    }

    /**
     * 中圆角color res填充
     */
    public static GradientDrawable createMediumRoundedFillRes(Context context, int rgb) {
        GradientDrawable drawable = new GradientDrawable();
        // rgb is a color resource id; a raw color value passed here would fail the resource
        // lookup.
        drawable.setColor(ContextCompat.getColor(context, rgb));
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_8));
        return drawable;
    }

    /**
     * 底部圆角填充
     */
    public static GradientDrawable createBottomRoundedFill(Context context, int bgBar) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, bgBar));
        float radius = context.getResources().getDimension(R.dimen.radius_8);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the bottom two corners are rounded.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        return drawable;
    }

    /**
     * 顶部大圆角填充
     */
    public static GradientDrawable createTopLargeRoundedFill(Context context, int bgBar) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, bgBar));
        float radius = context.getResources().getDimension(R.dimen.radius_20);
        // Same pair order as above: only the top two corners get the radius_20 curve.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    /**
     * 顶部圆角填充
     */
    public static GradientDrawable createTopRoundedFill(Context context, int rgb) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, rgb));
        float radius = context.getResources().getDimension(R.dimen.radius_8);
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    /**
     * 透明中圆角填充
     */
    public static GradientDrawable createTransparentFill(Context context) {
        // Reuses createMediumRoundedFill with a fully transparent color, giving a rounded shape
        // with no visible fill.
        return createMediumRoundedFill(Color.TRANSPARENT, context);
    }

    /**
     * 中圆角填充
     */
    public static GradientDrawable createMediumRoundedFill(int i, Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(i);
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_8));
        return drawable;
    }

    /**
     * 大圆角颜色填充（16进制颜色）
     */
    public static GradientDrawable createLargeRoundedHex(Context context, String str) {
        GradientDrawable drawable = new GradientDrawable();
        // An invalid string makes Color.parseColor throw, and here the exception reaches the
        // caller.
        drawable.setColor(Color.parseColor(str));
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_20));
        return drawable;
    }

    public static GradientDrawable createSmallRoundedHex(Context context, String str) {
        GradientDrawable drawable = new GradientDrawable();
        // Unlike createLargeRoundedHex, a string Color.parseColor rejects is only logged; the
        // drawable is still returned with its radius and no fill color set.
        try {
            //16进制颜色字符串
            drawable.setColor(Color.parseColor(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_4));
        return drawable;
    }

    /**
     * 大圆角填充
     */
    public static GradientDrawable createLargeRoundedFillRes(Context context, int rgb) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, rgb));
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.radius_20));
        return drawable;
    }
}
