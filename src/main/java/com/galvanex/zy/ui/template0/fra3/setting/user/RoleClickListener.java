/*
 * Forwards clicks on the role row to EditOrLookUserActivity.onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleClickListener extends DebouncingOnClickListener {
  final EditOrLookUserActivity_ViewBinding binding;

  final EditOrLookUserActivity target;

  RoleClickListener(EditOrLookUserActivity_ViewBinding binding, EditOrLookUserActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}
