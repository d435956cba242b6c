package com.galvanex.zy.ui.template0.fra2.course;

import h.d.b_2;

/**
 * Reloads the course detail without the player when the event fires.
 */
class CourseDetailRefreshCallback implements b_2<Void> {
    final CourseDetailActivity activity;

    CourseDetailRefreshCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void data) {
        activity.loadCourseDetail(false);
    }
}
