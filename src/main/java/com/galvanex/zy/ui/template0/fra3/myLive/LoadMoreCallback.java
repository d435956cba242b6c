/*
 * After each load, picks the fragment's list footer: emptyView when the adapter holds no items,
 * otherwise footerView. So an empty load shows the empty view, and it is replaced once any item is
 * present.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.galvanex.zy.viewListener.CursorListLoader;

class LoadMoreCallback implements CursorListLoader.Callback {
    final OneToOneFragment fragment;

    LoadMoreCallback(OneToOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        if (this.fragment.adapter.getSize() == 0) {
            this.fragment.irv.setLoadMoreFooterView(this.fragment.emptyView);
        } else {
            this.fragment.irv.setLoadMoreFooterView(this.fragment.footerView);
        }
    }
}
