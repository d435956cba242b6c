/*
 * Click listener that passes each click accepted by ButterKnife's DebouncingOnClickListener base
 * on to the fragment's onViewClicked, with the clicked view unchanged.
 */
package com.galvanex.zy.ui.template0.fra4;

class Fra4ClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  final com.galvanex.zy.ui.template0.fra4.Fra4Fragment_ViewBinding binding;
  final com.galvanex.zy.ui.template0.fra4.Fra4Fragment fragment;

  Fra4ClickListener2(com.galvanex.zy.ui.template0.fra4.Fra4Fragment_ViewBinding binding, com.galvanex.zy.ui.template0.fra4.Fra4Fragment fragment) {
    super();
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    // The base class calls doClick, so taps it debounces never reach the fragment.
    fragment.onViewClicked(view);
  }
}
