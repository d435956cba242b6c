/*
 * Routes debounced clicks on the look-more view to RecommendGiftActivity.onViewClicked.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LookMoreClickListener extends DebouncingOnClickListener {
  final RecommendGiftActivity_ViewBinding binding; final RecommendGiftActivity activity;
  LookMoreClickListener(RecommendGiftActivity_ViewBinding binding, RecommendGiftActivity target) {
    this.binding = binding;
    activity = target;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
