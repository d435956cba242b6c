/*
 * Routes debounced taps from views bound on SelectCityActivity to its onViewClicked handler, which
 * gets the tapped view itself.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCityClickListener extends DebouncingOnClickListener {
  final SelectCityActivity_ViewBinding binding;

  final SelectCityActivity activity;

  SelectCityClickListener(SelectCityActivity_ViewBinding binding, SelectCityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by the debouncing base class only after it has accepted the click.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
