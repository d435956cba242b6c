/*
 * Hands a query submitted in the tab's search box to SearchConversationActivity, then takes focus
 * off the box. Returning false leaves SearchView's default submit handling in place.
 */
package com.galvanex.zy.ui.template0.fra0;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final Fra0Fragment fragment;

    SearchQueryListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchConversationActivity.start(fragment.activity, query);
        fragment.svContent.setFocusable(false);
        fragment.svContent.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text changes are marked handled, with no live filtering on this tab.
        return true;
    }
}
