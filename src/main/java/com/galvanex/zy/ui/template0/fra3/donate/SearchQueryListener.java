/*
 * Search box listener for the ranking page; it reloads the list through the activity's loader as
 * the text changes.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    private final SchoolDonateRankingActivity activity;

    SearchQueryListener(SchoolDonateRankingActivity activity) {
        this.activity = activity;
    }

    //实时监听输入的内容
    @Override
    public boolean onQueryTextChange(String newText) {
        // Each edit reloads. Empty or null text passes a null keyword, otherwise the text itself
        // is passed; for example, deleting the last letter sends null. Returning true marks the
        // change handled.
        if (FormatUtil.stringIsEmpty(newText)) {
            activity.loader.refreshByKeywordAndState(null, false);
        } else {
            activity.loader.refreshByKeywordAndState(newText, false);
        }
        return true;
    }

    //提交搜索
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting only drops focus, since typing has already reloaded; returning false leaves
        // the default SearchView handling in place.
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        return false;
    }
}
