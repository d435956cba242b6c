/*
 * Filters NewCardActivity's contacts each time the search text changes, and drops search focus on
 * submit.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import androidx.appcompat.widget.SearchView;

class NewCardSearchListener implements SearchView.OnQueryTextListener {
    final NewCardActivity activity;

    NewCardSearchListener(NewCardActivity newCardActivity) {
        this.activity = newCardActivity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.activity.showContacts(this.activity.filterContacts(newText));
        // Returning true marks each text change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.activity.svContent.setFocusable(false);
        this.activity.svContent.clearFocus();
        // Returning false lets SearchView still run its default submit handling after focus has
        // been cleared.
        return false;
    }
}
