/*
 * Hides the PageListLoader footer when the 2000 ms timer in the fallback branch of loadMore fires,
 * ignoring the tick value.
 */
package com.galvanex.zy.viewListener;

import rx.functions.Action1;

class HideFooterAction implements Action1<Object> {
    final PageListLoader loader;

    HideFooterAction(PageListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void call(Object result) {
        loader.hideFooter();
    }
}
