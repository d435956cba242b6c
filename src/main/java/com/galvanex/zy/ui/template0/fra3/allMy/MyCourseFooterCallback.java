/*
 * Runs after each course list load. When the adapter holds no items, it shows the empty-state page
 * as the load-more footer; otherwise it puts the list's normal footer back.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import com.galvanex.zy.viewListener.CursorListLoader;

class MyCourseFooterCallback implements CursorListLoader.Callback {
    final MyCourseActivity activity;

    MyCourseFooterCallback(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        // 列表为空时以缺省页作为底部视图
        if (activity.adapter.getSize() == 0) activity.irv.setLoadMoreFooterView(activity.emptyView);
        else activity.irv.setLoadMoreFooterView(activity.footerView);
    }
}
