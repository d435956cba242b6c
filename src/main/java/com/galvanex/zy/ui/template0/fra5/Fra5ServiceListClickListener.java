/*
 * Click listener for the service-list row that forwards each click passed by the debouncing base
 * class to the fragment's onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra5;

class Fra5ServiceListClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.galvanex.zy.ui.template0.fra5.Fra5Fragment_ViewBinding binding;
  final com.galvanex.zy.ui.template0.fra5.Fra5Fragment fragment;

  Fra5ServiceListClickListener(com.galvanex.zy.ui.template0.fra5.Fra5Fragment_ViewBinding binding, com.galvanex.zy.ui.template0.fra5.Fra5Fragment fragment) {
    super();
    this.binding=binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    // The fragment's switch on the view id routes this click to opening the service list.
    fragment.onViewClicked(view);
  }
}
