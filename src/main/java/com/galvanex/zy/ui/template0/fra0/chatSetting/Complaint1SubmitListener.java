/*
 * Forwards a tap on the commit item to Complaint1Activity.submit, and returns true to mark the
 * click handled.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

/**
 * The commit item on the complaint form's toolbar.
 */
class Complaint1SubmitListener implements MenuItem.OnMenuItemClickListener {

    final Complaint1Activity activity;

    Complaint1SubmitListener(Complaint1Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.submit();
        return true;
    }
}
