/*
 * Filters the search screen live: each text change runs the activity's filter and shows its
 * result, returning true. Submitting only takes focus off the search box and returns false.
 */
package com.galvanex.zy.ui.template0.fra0;

import androidx.appcompat.widget.SearchView;

class SearchActivityQueryListener implements SearchView.OnQueryTextListener{

    final SearchConversationActivity activity;

    SearchActivityQueryListener(SearchConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.showConversations(activity.filterConversations(newText));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        return false;
    }
}
