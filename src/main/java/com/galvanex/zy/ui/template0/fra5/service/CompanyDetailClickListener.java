/*
 * Forwards debounced taps on the tv_add view to CompanyDetailActivity.onViewClicked, which takes
 * no view argument because only that one view uses it.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyDetailClickListener extends DebouncingOnClickListener {
  final CompanyDetailActivity_ViewBinding binding;

  final CompanyDetailActivity activity;

  CompanyDetailClickListener(CompanyDetailActivity_ViewBinding binding,
      CompanyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
