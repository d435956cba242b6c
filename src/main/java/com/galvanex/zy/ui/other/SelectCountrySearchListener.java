/*
 * Live search for SelectCountryActivity. Each text change displays the result of filterCountries
 * for the new text, and a submit only takes focus away from svContent.
 */
package com.galvanex.zy.ui.other;

import androidx.appcompat.widget.SearchView;

class SelectCountrySearchListener implements SearchView.OnQueryTextListener {
    final SelectCountryActivity activity;

    SelectCountrySearchListener(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.updateCountries(activity.filterCountries(newText));
        // Returning true marks the text change as handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        // Returning false leaves SearchView free to perform its default submit action.
        return false;
    }
}
