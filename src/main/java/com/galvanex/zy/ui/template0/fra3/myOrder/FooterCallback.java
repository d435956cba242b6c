/*
 * After each load, shows AllFragment's empty-state view in the footer slot when the adapter holds
 * no items, and the normal load-more footer otherwise.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import com.galvanex.zy.viewListener.CursorListLoader;

class FooterCallback implements CursorListLoader.Callback {
    final AllFragment fragment;

    FooterCallback(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        if (fragment.adapter.getSize() == 0) {
            fragment.irv.setLoadMoreFooterView(fragment.emptyView);
        } else {
            fragment.irv.setLoadMoreFooterView(fragment.footerView);
        }
    }
}
