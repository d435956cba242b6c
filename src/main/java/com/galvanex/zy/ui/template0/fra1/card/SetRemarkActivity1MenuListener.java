/*
 * Save menu handler for SetRemarkAndTagActivity1. saveCard runs only when readInput returns true,
 * and returning false leaves the menu click unconsumed.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.MenuItem;

class SetRemarkActivity1MenuListener implements MenuItem.OnMenuItemClickListener {
    final SetRemarkAndTagActivity1 activity;

    SetRemarkActivity1MenuListener(SetRemarkAndTagActivity1 setRemarkAndTagActivity1) {
        this.activity = setRemarkAndTagActivity1;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (this.activity.readInput()) {
            this.activity.saveCard();
        }
        return false;
    }
}
