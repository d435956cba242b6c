/*
 * Passes debounced clicks from Fra0Fragment's view binding to the fragment's onViewClicked.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
  final Fra0Fragment_ViewBinding binding;
  final Fra0Fragment fragment;

  FragmentClickListener(Fra0Fragment_ViewBinding binding,
      Fra0Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so the fragment can tell which bound view fired.
    fragment.onViewClicked(view);
  }
}
