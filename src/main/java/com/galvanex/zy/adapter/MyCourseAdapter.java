/*
 * Lists the user's enrolled courses. A tap on the card opens course details through
 * MyCourseItemClickListener, and the continue button starts playback through
 * CourseContinueClickListener, which is attached per holder in b.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.MyCourseItem;

public class MyCourseAdapter extends c_2<MyCourseItem> {

    public MyCourseAdapter(Context context) {
        super(context, R.layout.adapter_my_course);
        a(new MyCourseItemClickListener(this));
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        holder.setOnClickListener(R.id.tv_continue_learn, new CourseContinueClickListener(this, holder));
    }

    @Override
    public void a(b_2 holder, MyCourseItem item) {
        // Progress is the ratio followed by the percent string, for example 40 gives "40" plus
        // that suffix. The last line joins learn_to, the chapter name and the chapter title with
        // no separator.
        holder.setImageUrl(R.id.iv_cover, item.getCourse_cover())
                .setText(R.id.tv_title, item.getCourse_name())
                .setText(R.id.tv_progress, item.getRatio() + a.getString(R.string.percent))
                .setText(R.id.tv_name, a.getString(R.string.learn_to) + item.getChapter_name() + item.getChapter_title());
    }
}
