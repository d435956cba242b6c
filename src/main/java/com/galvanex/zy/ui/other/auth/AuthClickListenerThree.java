/*
 * Passes each click, after ButterKnife's debouncing base class filters rapid repeats, to
 * AuthActivity.onViewClicked along with the clicked view.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthClickListenerThree extends DebouncingOnClickListener {
	final AuthActivity activity;
	final AuthActivity_ViewBinding binding;
	AuthClickListenerThree(AuthActivity_ViewBinding binding, AuthActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p) {
		activity.onViewClicked(p);
	}
}
