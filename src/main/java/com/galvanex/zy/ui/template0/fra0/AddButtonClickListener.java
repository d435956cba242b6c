/*
 * Routes a debounced tap on the add button, wired up by Fra0Fragment_ViewBinding, to the
 * fragment's onViewClicked, which shows the add popup menu.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddButtonClickListener extends DebouncingOnClickListener {
  final Fra0Fragment_ViewBinding binding;

  final Fra0Fragment fragment;

  AddButtonClickListener(Fra0Fragment_ViewBinding binding, Fra0Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
