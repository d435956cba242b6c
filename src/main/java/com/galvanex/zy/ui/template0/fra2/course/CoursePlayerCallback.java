/*
 * Relays player events to CoursePlayActivity: exiting and completing a video both send a chapter
 * progress update, so progress is reported either way.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import com.galvanex.zy.views.MyJzvdStd;

class CoursePlayerCallback implements MyJzvdStd.Callback {
    final CoursePlayActivity activity;

    CoursePlayerCallback(CoursePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.updateChapterProgress();
    }

    @Override
    public void onCompleted() {
        activity.updateChapterProgress();
    }

}
