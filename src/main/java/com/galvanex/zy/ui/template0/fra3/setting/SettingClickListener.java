/*
 * Debounced click listener that passes the clicked view to SettingActivity.onViewClicked, so that
 * one handler can tell the settings rows apart.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
	final SettingActivity_ViewBinding binding;
	final SettingActivity activity;

	SettingClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity target) {
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
