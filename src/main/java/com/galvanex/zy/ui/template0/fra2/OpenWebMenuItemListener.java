package com.galvanex.zy.ui.template0.fra2;

import android.view.MenuItem;

/**
 * Toolbar action of the circle web page: opens the given H5 page (the moment creation page) in a
 * new web screen.
 */
class OpenWebMenuItemListener implements MenuItem.OnMenuItemClickListener {

    /**
     * This is the screen that starts the new web screen, which opens on top of the circle page.
     */
    final CircleActivity activity;
    /**
     * Built by CircleActivity.initToolbar, so it carries the circle id and token of that moment.
     */
    final String url;

    OpenWebMenuItemListener(CircleActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Called on ShowWebActivity, not on CircleActivity, whose own start would open another
        // circle page instead of a plain web page.
        ShowWebActivity.start(activity, url);
        // The tap is marked as handled, so the menu does nothing more with it.
        return true;
    }
}
