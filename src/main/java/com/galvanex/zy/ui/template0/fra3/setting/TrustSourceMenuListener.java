/*
 * Menu handler that calls saveTrustSources on the activity and returns false, so the event is
 * reported as not consumed.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.MenuItem;

class TrustSourceMenuListener implements MenuItem.OnMenuItemClickListener {
	final TrustSourceActivity activity;

	TrustSourceMenuListener(TrustSourceActivity target) {
        activity = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.saveTrustSources();
        return false;
    }
}
