/*
 * Forwards clicks to RoleManageActivity.onViewClicked, which opens AddRoleActivity;
 * DebouncingOnClickListener routes each click through doClick, and the binding reference is kept
 * but not read here.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddRoleClickListener extends DebouncingOnClickListener {
  final RoleManageActivity_ViewBinding binding;
  final RoleManageActivity activity;

  AddRoleClickListener(RoleManageActivity_ViewBinding binding, RoleManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
