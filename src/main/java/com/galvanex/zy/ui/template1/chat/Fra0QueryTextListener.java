/*
 * Search box listener for Fra0Fragment: submitting a query opens SearchConversationActivity with
 * that text and takes focus away from svContent, while typing triggers nothing.
 */
package com.galvanex.zy.ui.template1.chat;

import androidx.appcompat.widget.SearchView;

import com.galvanex.zy.ui.template0.fra0.SearchConversationActivity;

class Fra0QueryTextListener implements SearchView.OnQueryTextListener {
	final Fra0Fragment fragment;

	Fra0QueryTextListener(Fra0Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onQueryTextSubmit(String s) {
		SearchConversationActivity.start(fragment.activity, s);
		fragment.svContent.setFocusable(false);
		fragment.svContent.clearFocus();
		// Returning false lets the SearchView also run its own default submit handling.
		return false;
	}

    @Override
    public boolean onQueryTextChange(String s) {
        return true;
    }
}
