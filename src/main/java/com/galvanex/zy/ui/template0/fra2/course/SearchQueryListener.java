/*
 * Search listener for CourseActivity that refreshes the course list on every text change and, on
 * submit, only drops focus from the search box.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final CourseActivity activity;

    SearchQueryListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Every keystroke triggers a refresh with the current text, so clearing the box to ""
        // refreshes with an empty keyword.
        activity.listHelper.refreshByKeywordAndState(s, false);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning true marks the submit as handled, so SearchView performs no default search
        // action, and removing focus closes the keyboard.
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        return true;
    }
}
