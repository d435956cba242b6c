/*
 * Calls onScrolledToTop when scrolling settles to idle with item 0 fully visible.
 */
package com.galvanex.zy.viewListener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollToTopListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager must be a LinearLayoutManager or a subclass, or this cast throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //找到第一个完全可见的itemposition（列表的第一行没有高度时也算）
        int topPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        // An empty list reports NO_POSITION (-1), so it never fires.
        if(newState == RecyclerView.SCROLL_STATE_IDLE && topPosition == 0){
            onScrolledToTop();
        }

    }

    protected abstract void onScrolledToTop();
}
