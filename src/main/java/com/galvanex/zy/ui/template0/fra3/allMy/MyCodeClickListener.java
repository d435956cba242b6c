/*
 * Forwards taps on the code image to MyCodeActivity.onViewClicked. Because it extends
 * ButterKnife's DebouncingOnClickListener, rapid repeated taps are filtered before doClick runs.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCodeClickListener extends DebouncingOnClickListener {
    final MyCodeActivity_ViewBinding binding;
    final MyCodeActivity activity;

    MyCodeClickListener(MyCodeActivity_ViewBinding binding, MyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
