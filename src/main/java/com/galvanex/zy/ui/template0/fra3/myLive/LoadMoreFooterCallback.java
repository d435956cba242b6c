/*
 * After each load, shows the fragment's empty view as the list footer when the adapter holds no
 * items, and the normal footer otherwise.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.galvanex.zy.viewListener.CursorListLoader;

class LoadMoreFooterCallback implements CursorListLoader.Callback {

  final LiveStreamingFragment fragment;

  LoadMoreFooterCallback(LiveStreamingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoaded() {
    // This is re-checked on every load, so the footer always matches the adapter's current size.
    if (fragment.adapter.getSize() == 0) {
      fragment.irv.setLoadMoreFooterView(fragment.emptyView);
    } else {
      fragment.irv.setLoadMoreFooterView(fragment.footerView);
    }
  }
}
