/*
 * Hands the selected tab's page in CoursePlayActivity the stored courseResult; reselecting a tab
 * does nothing.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import com.flyco.tablayout.listener.OnTabSelectListener;

class CourseTabSelectListener implements OnTabSelectListener {
    final CoursePlayActivity activity;

    CourseTabSelectListener(CoursePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // position indexes fragments directly, so every tab position must have a matching page.
        activity.fragments.get(position).deliver(activity.courseResult);
    }

    @Override
    public void onTabReselect(int position) {

    }

}
