/*
 * Starts CoursePlayActivity for the tapped MyCourseAdapter row, passing that item's course id and
 * the continue_learn string, and casting the adapter's a to BaseActivity.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra2.course.CoursePlayActivity;
import com.ma32767.common.base.BaseActivity;

class CourseContinueClickListener implements View.OnClickListener {

    final MyCourseAdapter adapter;
    final b_2 holder;

    CourseContinueClickListener(MyCourseAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CoursePlayActivity.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)).getCourse_id(), adapter.a.getString(R.string.continue_learn));
    }
}
