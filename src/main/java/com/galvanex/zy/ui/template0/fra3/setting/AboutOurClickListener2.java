/*
 * Debounced click listener that forwards each click passed on by DebouncingOnClickListener to
 * AboutOurActivity.onViewClicked. That handler takes no view argument, so it acts the same
 * whichever view was tapped.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutOurClickListener2 extends DebouncingOnClickListener {
	final AboutOurActivity_ViewBinding binding;
	final AboutOurActivity activity;

	AboutOurClickListener2(AboutOurActivity_ViewBinding viewBinding, AboutOurActivity target) {
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
