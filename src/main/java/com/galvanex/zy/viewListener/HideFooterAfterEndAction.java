/*
 * Hides the footer of the observer's PageListLoader when the 2000 ms timer after a short final
 * list fires, clearing THE_END.
 */
package com.galvanex.zy.viewListener;

import rx.functions.Action1;

class HideFooterAfterEndAction implements Action1<Object> {
    final PageLoadObserver loader;

    HideFooterAfterEndAction(PageLoadObserver loader) {
        this.loader = loader;
    }

    @Override
    public void call(Object result) {
        loader.loader.hideFooter();
    }
}
