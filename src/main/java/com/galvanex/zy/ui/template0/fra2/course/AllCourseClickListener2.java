/*
 * Debounced click handler that hands the clicked view to AllCourseActivity.onViewClicked. It holds
 * the same binding and activity references as the other AllCourse click listeners, and the
 * activity method branches on the view.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllCourseClickListener2 extends DebouncingOnClickListener {
    final AllCourseActivity_ViewBinding binding;
    final AllCourseActivity activity;

    AllCourseClickListener2(AllCourseActivity_ViewBinding binding, AllCourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only the activity reference is used at click time.
        activity.onViewClicked(v);
    }
}
