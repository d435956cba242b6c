package com.ma32767.common.commonwidget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 窗口工具：透明状态栏下 adjustResize 失效（软键盘挡住底部输入框）的修复，
 * 即常见的 AndroidBug5497Workaround。须在 setContentView 之后调用。
 */
public class WindowHelper {

    /**
     * Must run after setContentView. It hooks the first child of android.R.id.content and does
     * nothing for a non-Activity context or an empty content frame.
     */
    public static void setup(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        FrameLayout content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ResizeListener(child));
    }

    /**
     * Resizes the content view to the visible part of the window whenever the keyboard opens or
     * closes.
     */
    private static class ResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View child;
        private final ViewGroup.LayoutParams params;
        private int usableHeightPrevious;

        ResizeListener(View child) {
            this.child = child;
            // Kept so height changes go into the same LayoutParams instance the child lays out
            // with.
            this.params = child.getLayoutParams();
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            child.getWindowVisibleDisplayFrame(r);
            // With a translucent status bar the content starts at the top of the screen, so the
            // usable height is the bottom of the visible frame.
            int usableHeightNow = r.bottom;
            // Acts only when the visible bottom changes, since requestLayout below triggers
            // another global layout pass.
            if (usableHeightNow == usableHeightPrevious || usableHeightNow <= 0) {
                return;
            }
            int usableHeightSansKeyboard = child.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Hiding more than a quarter of the root height counts as the keyboard; smaller gaps
            // do not. For example, root 1920 and visible bottom 1100 give a difference of 820,
            // which is over 480, so the height becomes 1100.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 软键盘弹出
                params.height = usableHeightSansKeyboard - heightDifference;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            child.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
