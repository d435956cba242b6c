/*
 * Attached to rel_setting by Fra3Fragment_ViewBinding; each debounced click is forwarded to
 * Fra3Fragment.onViewClicked, which starts SettingActivity for that view id.
 */
package com.galvanex.zy.ui.template1.fra3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
  final Fra3Fragment_ViewBinding binding;
  final Fra3Fragment fragment;

  SettingClickListener(Fra3Fragment_ViewBinding binding, Fra3Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
