/*
 * Routes each click that passes ButterKnife's debouncing to Fra2Fragment.onViewClicked with the
 * clicked view, so the fragment's own switch decides the action.
 */
package com.galvanex.zy.ui.template1.fra2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Fra2ClickListener extends DebouncingOnClickListener {
  final Fra2Fragment_ViewBinding binding;
  final Fra2Fragment fragment;

  Fra2ClickListener(Fra2Fragment_ViewBinding binding, Fra2Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
