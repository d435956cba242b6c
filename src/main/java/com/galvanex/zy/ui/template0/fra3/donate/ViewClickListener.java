/*
 * Click listener that forwards a debounced view click to the subsidize project screen's
 * onViewClicked. ButterKnife's DebouncingOnClickListener drops repeat clicks that come in quick
 * succession before it calls doClick.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
  final SubsidizeProjectActivity_ViewBinding binding;
  final SubsidizeProjectActivity activity;
  ViewClickListener(SubsidizeProjectActivity_ViewBinding subsidizeProjectActivity_ViewBinding, SubsidizeProjectActivity subsidizeProjectActivity) {
    super();
    binding = subsidizeProjectActivity_ViewBinding;
    activity = subsidizeProjectActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
