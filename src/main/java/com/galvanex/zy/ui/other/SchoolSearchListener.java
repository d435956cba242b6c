/*
 * Drives the school search box: each text change reloads the list through the load-more listener,
 * and submitting only takes focus from the search view.
 */
package com.galvanex.zy.ui.other;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

class SchoolSearchListener implements SearchView.OnQueryTextListener {

    final SelectSchoolActivity activity;

    SchoolSearchListener(SelectSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        activity.svContent.clearFocus();
        // Returning false lets the SearchView carry on with its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Empty text is sent as a null keyword, so clearing the box reloads without one; the state
        // flag stays false in both branches.
        if (FormatUtil.stringIsEmpty(s)) {
            activity.loadMoreListener.refreshByKeywordAndState(null, false);
        } else {
            activity.loadMoreListener.refreshByKeywordAndState(s, false);
        }
        return true;
    }
}
