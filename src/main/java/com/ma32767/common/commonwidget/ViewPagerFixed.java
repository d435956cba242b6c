/*
 * Wraps ViewPager's two touch entry points so an IllegalArgumentException raised during
 * multi-touch is printed and swallowed instead of crashing. When that happens the event counts as
 * neither handled nor intercepted.
 */
package com.ma32767.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 修复多点触控时 ViewPager 抛出 IllegalArgumentException (pointerIndex out of range) 的问题，
 * 常与可缩放的图片(PhotoView)一起使用
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // false reports the event as not consumed, so it goes back up to the parent.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Not intercepting leaves the gesture with the child view, such as a zoomable image.
        return false;
    }
}
