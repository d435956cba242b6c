/*
 * Debounced click handler for a control bound in CourseActivity that calls the activity's
 * parameterless onViewClicked, so the clicked view is not passed on.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseViewClickListener extends DebouncingOnClickListener {
    final CourseActivity_ViewBinding binding;
    final CourseActivity activity;

    CourseViewClickListener(CourseActivity_ViewBinding binding, CourseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
