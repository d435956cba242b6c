/*
 * Butter Knife debounced listener that forwards a click to FindPwdActivity.onViewClicked with the
 * clicked view, so one handler in the activity serves several bound views.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdClickListener2 extends DebouncingOnClickListener {
  final FindPwdActivity_ViewBinding binding;
  final FindPwdActivity activity;

  FindPwdClickListener2(FindPwdActivity_ViewBinding binding, FindPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
