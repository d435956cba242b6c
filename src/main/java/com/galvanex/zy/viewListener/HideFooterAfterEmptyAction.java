package com.galvanex.zy.viewListener;

import h.d.b_2;

class HideFooterAfterEmptyAction implements b_2<Object> {
    final PageLoadObserver loader;

    HideFooterAfterEmptyAction(PageLoadObserver loader) {
        this.loader = loader;
    }

    @Override
    public void a(Object result) {
        // Clears the THE_END footer after the 2000 ms delay that follows an empty page.
        loader.loader.hideFooter();
    }
}
