package com.galvanex.zy.viewListener;

import h.d.b_2;

class HideFooterAction implements b_2<Object> {
    final PageListLoader loader;

    HideFooterAction(PageListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a(Object result) {
        // Clears the load-more footer when the delayed timer fires.
        loader.hideFooter();
    }
}
