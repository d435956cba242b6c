/*
 * Opens PublishCircleActivity from CircleActivity's toolbar publish item.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.MenuItem;

class OpenPublishListener implements MenuItem.OnMenuItemClickListener {

    final CircleActivity activity;

    OpenPublishListener(CircleActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true to mark the menu click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PublishCircleActivity.start(activity.activity);
        return true;
    }
}
