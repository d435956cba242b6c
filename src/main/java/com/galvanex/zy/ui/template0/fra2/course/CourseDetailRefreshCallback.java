/*
 * Rx action that reloads the course detail each time the observed event fires, calling
 * loadCourseDetail with false and ignoring the Void payload.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import rx.functions.Action1;

class CourseDetailRefreshCallback implements Action1<Void> {
    final CourseDetailActivity activity;

    CourseDetailRefreshCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void data) {
        activity.loadCourseDetail(false);
    }
}
