/*
 * Confirm menu handler: preInit sends the create request only when validateSelection has stored a
 * non-empty selection; returning false leaves the click unconsumed.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.view.MenuItem;

class BuildOrgMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final BuildOrganizationActivity activity;

    BuildOrgMenuClickListener(BuildOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity.validateSelection())
            activity.preInit();
        return false;
    }
}
