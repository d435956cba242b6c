package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps on the work experience row (rel_work_experience) to the shared handler, with repeat taps debounced.
 */
class MyDataActionClickListener extends DebouncingOnClickListener {
    final MyDataActivity_ViewBinding binding;
    final MyDataActivity activity;

    /**
     * onViewClicked switches on the view id, and rel_work_experience opens WorkExperienceActivity
     * from there.
     */
    MyDataActionClickListener(MyDataActivity_ViewBinding myDataActivity_ViewBinding, MyDataActivity activity) {
        this.binding = myDataActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
