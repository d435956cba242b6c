/*
 * Calls onReachBottom when scrollY exactly equals the first child's measured height minus the
 * scroll view's, so the scroll view needs a child.
 */
package com.galvanex.zy.viewListener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollBottomListener implements NestedScrollView.OnScrollChangeListener {

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View view = (View)v.getChildAt(0);
        // Example: a 2000 px child in an 800 px view fires at scrollY 1200.
        if(scrollY==(view.getMeasuredHeight() - v.getMeasuredHeight())){// 滚动到底部
            onReachBottom();
        }
    }

    // 触底事件
    protected abstract void onReachBottom();
}
