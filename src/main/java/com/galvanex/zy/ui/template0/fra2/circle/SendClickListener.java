/*
 * Routes taps on the comment send button to CircleActivity.onViewClicked; extending the debouncing
 * listener collapses rapid repeat taps into one.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {

    final CircleActivity_ViewBinding binding;
    final CircleActivity activity;

    SendClickListener(CircleActivity_ViewBinding viewBinding, CircleActivity target) {
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
