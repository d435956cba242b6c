/*
 * Drives the company search box: every text change reloads the list through the activity's loader,
 * passing null when the box is empty so the keyword is dropped; submitting only removes focus.
 */
package com.galvanex.zy.ui.other.auth;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final SelectCompanyActivity activity;
    SearchQueryListener(SelectCompanyActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.clearFocus();
        // Returning false leaves SearchView's default submit handling in place; the list already
        // matches the text because of onQueryTextChange.
        return false;
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        if (FormatUtil.stringIsEmpty(newText)) {
            activity.listLoader.refreshByKeywordAndState(null, false);
        } else {
            activity.listLoader.refreshByKeywordAndState(newText, false);
        }
        // Returns true to mark the text change as handled here.
        return true;
    }
}
