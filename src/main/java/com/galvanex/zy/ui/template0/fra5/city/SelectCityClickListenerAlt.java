/*
 * A second debounced click forwarder for SelectCityActivity that behaves like
 * SelectCityClickListener: the tapped view goes to onViewClicked, so one handler can serve several
 * views.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCityClickListenerAlt extends DebouncingOnClickListener {
  final SelectCityActivity_ViewBinding binding;

  final SelectCityActivity activity;

  SelectCityClickListenerAlt(SelectCityActivity_ViewBinding binding,
      SelectCityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
