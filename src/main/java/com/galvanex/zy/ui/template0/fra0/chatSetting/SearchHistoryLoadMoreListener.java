package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.aspsine.irecyclerview.g_2;

/**
 * The history list reached its end (or its error footer was tapped): reads the next, older page
 * for the current keyword.
 */
class SearchHistoryLoadMoreListener implements g_2 {

    final SearchHistoryActivity activity;

    SearchHistoryLoadMoreListener(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View loadMoreView) {
        // Next-page reads ignore the keyword argument, so null is passed and search reuses the
        // stored keyword.
        activity.search(null, true);
    }
}
