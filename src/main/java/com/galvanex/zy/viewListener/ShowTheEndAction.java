/*
 * Sets THE_END on the footer of the observer's PageListLoader. PageLoadObserver runs it 500 ms
 * after a short page that follows a full list.
 */
package com.galvanex.zy.viewListener;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

import rx.functions.Action1;

class ShowTheEndAction implements Action1<Object> {
    final PageLoadObserver loader;

    ShowTheEndAction(PageLoadObserver loader) {
        this.loader = loader;
    }

    @Override
    public void call(Object result) {
        loader.loader.recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
    }
}
