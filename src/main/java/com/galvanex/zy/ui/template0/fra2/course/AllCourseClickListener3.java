/*
 * Debounced click handler, written with the fully qualified DebouncingOnClickListener, that sends
 * the clicked view to AllCourseActivity.onViewClicked for the activity to dispatch.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

class AllCourseClickListener3 extends butterknife.internal.DebouncingOnClickListener {
    final AllCourseActivity_ViewBinding binding;
    final AllCourseActivity activity;

    AllCourseClickListener3(AllCourseActivity_ViewBinding binding, AllCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Like the other two listeners, it keeps no state of its own.
        activity.onViewClicked(v);
    }
}
