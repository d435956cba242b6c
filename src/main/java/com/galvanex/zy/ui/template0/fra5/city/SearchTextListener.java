/*
 * Drives keyword search on SelectAllCityActivity. Every change in the search box reloads the list
 * through the activity's loader, and submit is left to SearchView's default handling.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import androidx.appcompat.widget.SearchView;

class SearchTextListener implements SearchView.OnQueryTextListener {
    final SelectAllCityActivity activity;

    SearchTextListener(SelectAllCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Fires on every keystroke, including when the box is cleared. loader must already exist,
        // which initView ensures by running preInit before preInitHook.
        activity.loader.refreshByKeywordAndState(newText, false);

        return true;
    }
}
