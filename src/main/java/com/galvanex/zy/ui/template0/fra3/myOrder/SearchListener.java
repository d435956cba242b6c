package com.galvanex.zy.ui.template0.fra3.myOrder;

import androidx.appcompat.widget.SearchView;

import com.galvanex.zy.ui.template0.fra2.course.PagedListFragment;
import com.ma32767.common.commonutils.FormatUtil;

/**
 * Connects the search box to the current order tab. Submitting stores the query as "sk" in
 * MyOrderActivity's shared searchParams and reloads that tab; clearing the text sets "sk" to null
 * and reloads it as well.
 */
class SearchListener implements SearchView.OnQueryTextListener {
    final MyOrderActivity activity;

    SearchListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an emptied box triggers work here; other text waits for submit.
        if (FormatUtil.stringIsEmpty(newText)) {
            activity.searchParams.put("sk", null);
            ((PagedListFragment) activity.fragments.get(activity.tabs.getCurrentTab())).loadData(activity.searchParams,
                    true);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();// 输入完毕后收起键盘
        activity.searchParams.put("sk", query);
        ((PagedListFragment) activity.fragments.get(activity.tabs.getCurrentTab())).loadData(activity.searchParams,
                true);
        // Returning false lets the SearchView also run its default submit handling.
        return false;
    }
}
