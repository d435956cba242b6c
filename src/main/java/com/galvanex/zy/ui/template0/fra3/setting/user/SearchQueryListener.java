/*
 * Refreshes the user list on every change to the search text. On submit it only drops focus.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final UserManageActivity activity;

    SearchQueryListener(UserManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String type) {
        // Empty text refreshes with a null keyword, which clears the filter instead of searching
        // for an empty string.
        if (FormatUtil.stringIsEmpty(type)) {
            activity.listLoader.refreshByKeywordAndState(null, false);
        } else {
            activity.listLoader.refreshByKeywordAndState(type, false);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String type) {
        activity.svContent.clearFocus();
        // Returning false leaves the submit to the SearchView's default handling.
        return false;
    }
}
