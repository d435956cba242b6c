/*
 * Search box listener for the organization list: a submitted query reloads the list filtered by
 * that keyword, and clearing the text reloads it unfiltered.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

class OrgSearchListener implements SearchView.OnQueryTextListener {
    final OrganizationActivity activity;

    OrgSearchListener(OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The search view stops being focusable and loses focus before the keyword refresh runs.
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        activity.listHelper.refreshByKeyword(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an empty query resets the list to unfiltered; typed text waits for submit.
        // Returning true marks the change as handled.
        if (FormatUtil.stringIsEmpty(newText))
            activity.listHelper.refreshByKeyword(null);
        return true;
    }
}
