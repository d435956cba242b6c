/*
 * Runs after each load of the collection list and chooses which footer IRecyclerView shows. It
 * uses the two views that MyCollectActivity.prepareViews set up.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import com.galvanex.zy.viewListener.CursorListLoader;

class LoadMoreCallback implements CursorListLoader.Callback {
  final MyCollectActivity activity;

  LoadMoreCallback(MyCollectActivity collectActivity) {
    activity = collectActivity;
  }

  @Override
  public void onLoaded() {
    // An empty list shows the empty page as the footer
    if (activity.adapter.getSize() == 0) {
      activity.irv.setLoadMoreFooterView(activity.emptyView);
    } else {
      // Otherwise the stock footer saved in prepareViews is put back, so a list that gains items
      // after being empty stops showing the empty page.
      activity.irv.setLoadMoreFooterView(activity.footerView);
    }
  }
}
