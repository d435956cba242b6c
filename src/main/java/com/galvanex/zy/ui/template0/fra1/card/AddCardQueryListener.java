/*
 * Passes a submitted search query to AddCardActivity's search and then takes focus off its search
 * field; typing alone triggers nothing.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import androidx.appcompat.widget.SearchView;

class AddCardQueryListener implements SearchView.OnQueryTextListener {
  final AddCardActivity activity;

  AddCardQueryListener(AddCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    activity.search(query);
    activity.svContent.setFocusable(false);
    activity.svContent.clearFocus();
    // Returning true marks the submit as handled, so SearchView skips its own default submit
    // action.
    return true;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Returning false leaves each text change to SearchView's default handling.
    return false;
  }
}
