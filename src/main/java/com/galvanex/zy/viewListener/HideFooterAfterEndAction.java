package com.galvanex.zy.viewListener;

import h.d.b_2;

class HideFooterAfterEndAction implements b_2<Object> {
    final PageLoadObserver loader;

    HideFooterAfterEndAction(PageLoadObserver loader) {
        this.loader = loader;
    }

    @Override
    public void a(Object result) {
        // Clears the THE_END footer after the 2000 ms delay for a short final list.
        loader.loader.hideFooter();
    }
}
