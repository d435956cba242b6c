/*
 * Forwards a click on whichever view holds this listener to AuthActivity.onViewClicked with that
 * view; ButterKnife's debouncing base class drops rapid repeat clicks first.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthClickListenerOne extends DebouncingOnClickListener {
	final AuthActivity activity;
	final AuthActivity_ViewBinding binding;
	AuthClickListenerOne(AuthActivity_ViewBinding binding, AuthActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p) {
		activity.onViewClicked(p);
	}
}
