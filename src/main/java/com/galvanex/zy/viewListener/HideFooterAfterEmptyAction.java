/*
 * Hides the footer of the observer's PageListLoader when the 2000 ms timer scheduled after an
 * empty page fires.
 */
package com.galvanex.zy.viewListener;

import rx.functions.Action1;

class HideFooterAfterEmptyAction implements Action1<Object> {
    final PageLoadObserver loader;

    HideFooterAfterEmptyAction(PageLoadObserver loader) {
        this.loader = loader;
    }

    @Override
    public void call(Object result) {
        loader.loader.hideFooter();
    }
}
