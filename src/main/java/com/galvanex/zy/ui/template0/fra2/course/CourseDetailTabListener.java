/*
 * Delivers the loaded course result to the fragment of each newly selected detail tab; reselecting
 * a tab does nothing.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import com.flyco.tablayout.listener.OnTabSelectListener;

class CourseDetailTabListener implements OnTabSelectListener {
    final CourseDetailActivity detailActivity;

    CourseDetailTabListener(CourseDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onTabSelect(int position) {
        // Tab positions must match the order of detailActivity.fragments, and every entry must be
        // an OnceResultCallback, or this cast throws ClassCastException.
        OnceResultCallback f = (OnceResultCallback) detailActivity.fragments.get(position);
        f.deliver(detailActivity.courseResult);
    }

    @Override
    public void onTabReselect(int position) {

    }

}
