/*
 * Item listener that MyCourseAdapter registers. Its b override opens CourseDetailActivity with the
 * tapped item's course id and course name, and its a override returns false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra2.MyCourseItem;
import com.galvanex.zy.ui.template0.fra2.course.CourseDetailActivity;
import com.ma32767.common.base.BaseActivity;

class MyCourseItemClickListener implements i<MyCourseItem> {

    final MyCourseAdapter adapter;

    MyCourseItemClickListener(MyCourseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, MyCourseItem item, int position) {
        CourseDetailActivity.start(((BaseActivity) adapter.a), item.getCourse_id(), item.getCourse_name());
    }


    @Override
    public boolean a(ViewGroup parent, View view, MyCourseItem item, int position) {
        return false;
    }
}
