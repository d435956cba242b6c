/*
 * Sends a click on a settings view to SettingActivity.onViewClicked with the view. ButterKnife's
 * DebouncingOnClickListener ignores repeat clicks until the main thread re-enables clicks.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener7 extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingClickListener7(SettingActivity_ViewBinding settingActivity_ViewBinding,
      SettingActivity settingActivity) {
    this.binding = settingActivity_ViewBinding;
    this.activity = settingActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
