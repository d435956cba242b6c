/*
 * Relays each debounced click to CompanyCheckInActivity.onViewClicked with the clicked view, so
 * the activity's single handler serves this view too.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInClickListenerFour extends DebouncingOnClickListener {
	final CompanyCheckInActivity activity;
	final CompanyCheckInActivity_ViewBinding binding;
	CheckInClickListenerFour(CompanyCheckInActivity_ViewBinding binding, CompanyCheckInActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View p) {
		activity.onViewClicked(p);
	}
}
