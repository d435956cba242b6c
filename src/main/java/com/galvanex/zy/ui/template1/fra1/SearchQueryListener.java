/*
 * Filters contacts on each text change via Fra1Fragment.filterContacts and shows the result;
 * submit only drops focus from the search view.
 */
package com.galvanex.zy.ui.template1.fra1;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {

    final
    Fra1Fragment fragment;

    SearchQueryListener(Fra1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        fragment.svContent.setFocusable(false);
        fragment.svContent.clearFocus();
        // Returning false leaves the submit to SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        fragment.showContacts(fragment.filterContacts(s));
        return true;
    }
}
