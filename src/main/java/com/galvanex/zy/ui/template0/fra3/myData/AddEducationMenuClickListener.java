/*
 * Handles the toolbar's add item on the education list by opening the education edit screen with
 * null in place of an entry.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.MenuItem;

class AddEducationMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final EducationBgActivity activity;

    AddEducationMenuClickListener(EducationBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        EditEducationBgActivity.start(activity.activity, null);
        // Returning false reports the click as not consumed.
        return false;
    }
}
