package com.galvanex.zy.ui.template0.fra0.chatSetting;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

/**
 * Handles typing in the search box on the history screen and passes the text to the screen's
 * search.
 */
class SearchHistoryQueryListener implements SearchView.OnQueryTextListener {

    final SearchHistoryActivity activity;

    SearchHistoryQueryListener(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Dropping focus on submit lets the keyboard close; returning false leaves the default submit
     * handling in place.
     */
    @Override
    public boolean onQueryTextSubmit(String newText) {
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        return false;
    }

    /**
     * Empty text is skipped, so clearing the box leaves the last results on screen. Returning true
     * marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (!FormatUtil.stringIsEmpty(newText)) activity.search(newText, false);
        return true;
    }
}
