/*
 * Click listener for an AddFragment view: ButterKnife's debouncing base class drops rapid repeat
 * taps, and each tap that gets through goes unchanged to the fragment's onViewClicked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFragmentClickListener extends DebouncingOnClickListener {
	final AddFragment_ViewBinding binding;
	final AddFragment fragment;
	AddFragmentClickListener(AddFragment_ViewBinding binding, AddFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
