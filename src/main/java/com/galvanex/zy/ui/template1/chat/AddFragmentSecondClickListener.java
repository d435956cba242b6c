/*
 * Second debounced click handler for AddFragment, built exactly like the first: every accepted
 * click is handed with its view to the fragment's onViewClicked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFragmentSecondClickListener extends DebouncingOnClickListener {
	final AddFragment_ViewBinding binding;
	final AddFragment fragment;
	AddFragmentSecondClickListener(AddFragment_ViewBinding binding, AddFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
