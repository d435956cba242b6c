/*
 * Relays a debounced click to AuthActivity.onViewClicked, handing over the clicked view unchanged;
 * rapid repeat clicks are dropped by the ButterKnife base class.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthClickListenerTwo extends DebouncingOnClickListener {
	final AuthActivity activity;
	final AuthActivity_ViewBinding binding;
	AuthClickListenerTwo(AuthActivity_ViewBinding binding, AuthActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p) {
		activity.onViewClicked(p);
	}
}
