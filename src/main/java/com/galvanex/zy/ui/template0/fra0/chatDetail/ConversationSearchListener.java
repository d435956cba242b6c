/*
 * Filters the conversation picker as the query changes and drops search focus when the query is
 * submitted.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import androidx.appcompat.widget.SearchView;

class ConversationSearchListener implements SearchView.OnQueryTextListener {
    final SelectConversationActivity activity;

    ConversationSearchListener(SelectConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.refreshList(activity.filterConversations(newText));
        // Each change reruns the filter with the whole current text.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        // Returning false lets SearchView run its default submit action after focus is cleared.
        return false;
    }
}
