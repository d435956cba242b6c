// Replacement for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), which no registry
// here serves; written from the app's calls (LayoutManagers.createChipsLayoutManager:
// ChipsLayoutManager.a(context).a(), i.e. newBuilder(context).build()).
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right in their own sizes, starting a new line when the next one
 * does not fit in the width; lines are as high as their highest item. With wrap_content the
 * list is as high as its lines; with a fixed height it scrolls vertically when they are higher.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    /** A builder (newBuilder). */
    public static Builder a(Context context) {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        /** The layout manager (build). */
        public ChipsLayoutManager a() {
            return new ChipsLayoutManager();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            if (x > left && x + width > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        // Keep the earlier scroll as far as the new content allows.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        // Only when there is something to scroll, so that a list inside another list lets the
        // outer one have the vertical swipes.
        return contentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int delta = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
