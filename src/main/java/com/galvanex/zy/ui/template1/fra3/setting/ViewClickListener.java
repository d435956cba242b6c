/*
 * Click listener for the settings screen's logout button. Its debouncing base class filters quick
 * repeat clicks, then doClick passes the view to SettingActivity.onViewClicked.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
  private final SettingActivity_ViewBinding binding;
  private final SettingActivity activity;

  ViewClickListener(SettingActivity_ViewBinding finder, SettingActivity activity) {
    this.binding = finder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
