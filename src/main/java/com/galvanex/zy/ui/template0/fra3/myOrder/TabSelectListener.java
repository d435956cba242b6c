package com.galvanex.zy.ui.template0.fra3.myOrder;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galvanex.zy.ui.template0.fra2.course.PagedListFragment;

/**
 * On each tab selection, asks the fragment at that position to load with the shared searchParams,
 * so a query made on one tab also applies after switching. Reselecting a tab does nothing.
 */
class TabSelectListener implements OnTabSelectListener {
    final MyOrderActivity activity;

    TabSelectListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        ((PagedListFragment) activity.fragments.get(position)).loadData(activity.searchParams, true);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
