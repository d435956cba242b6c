/*
 * Connects the contacts search box to the fragment's filtering and list refresh.
 */
package com.galvanex.zy.ui.template0.fra1;

import androidx.appcompat.widget.SearchView;

class ContactSearchListener implements SearchView.OnQueryTextListener {

    final Fra1Fragment fragment;

    ContactSearchListener(Fra1Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each text change re-filters the full contact list and pushes the result to the index
        // bar, decoration and adapter. Returning true marks the change as handled.
        fragment.updateContacts(fragment.filterContacts(query));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting only drops focus from the box; returning false leaves the SearchView's
        // default submit handling in place.
        fragment.svContent.setFocusable(false);
        fragment.svContent.clearFocus();
        return false;
    }
}
