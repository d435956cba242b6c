/*
 * Forwards debounced taps on the today tab to RecommendGiftActivity.onViewClicked, which returns
 * without changes if that tab is already selected.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayClickListener extends DebouncingOnClickListener {
  final RecommendGiftActivity_ViewBinding binding; final RecommendGiftActivity activity;
  TodayClickListener(RecommendGiftActivity_ViewBinding binding, RecommendGiftActivity target) {
    this.binding = binding;
    activity = target;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
