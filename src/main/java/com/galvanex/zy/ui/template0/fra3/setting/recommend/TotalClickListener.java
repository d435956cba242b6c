/*
 * Forwards debounced taps on the cumulative tab to RecommendGiftActivity.onViewClicked, which sets
 * showToday to false and redraws the counts from the total getters.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotalClickListener extends DebouncingOnClickListener {
  final RecommendGiftActivity_ViewBinding binding; final RecommendGiftActivity activity;
  TotalClickListener(RecommendGiftActivity_ViewBinding binding, RecommendGiftActivity target) {
    this.binding = binding;
    activity = target;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
