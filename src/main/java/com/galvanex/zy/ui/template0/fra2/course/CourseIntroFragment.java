/*
 * Intro tab page for a course. Once the OnceResultCallback base passes in a CourseResult, onLoaded
 * fills the teacher details, the period and study counts, and the introduction from
 * result.getData().
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.CourseData;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.ma32767.common.glideUtil.GlideLoader;

public class CourseIntroFragment extends OnceResultCallback<CourseResult> {

    public static CourseIntroFragment newInstance() {
        return new CourseIntroFragment();
    }

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_period_num)
    TextView tvPeriodNum;
    @BindView(R.id.tv_learn_num)
    TextView tvLearnNum;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Not assigned anywhere in this class.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_course_intro;
    }

    @Override
    public void onLoaded(CourseResult result) {
        // Expects result and its data to be non-null; a null at either level throws here.
        CourseData data = result.getData();
        // The teacher photo is loaded as a circular image, using the fragment's activity as the
        // context.
        GlideLoader.loadCircleAvatar(activity, ivAvatar, data.getTeacher_photo());
        tvNick.setText(data.getTeacher_name());
        tvDesc.setText(data.getTeacher_title());
        // Appending "" turns the int into text, so a period of 12 shows "12". Passing the int
        // alone to setText would treat it as a string resource id.
        tvPeriodNum.setText(data.getPeriod() + "");
        tvLearnNum.setText(data.getStudy_count() + "");
        tvContent.setText(data.getIntroduction());
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
