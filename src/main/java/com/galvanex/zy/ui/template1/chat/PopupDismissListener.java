/*
 * Calls Fra0Fragment.restoreWindow whenever a PopupWindow it is set on is dismissed.
 */
package com.galvanex.zy.ui.template1.chat;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
  final Fra0Fragment fragment;
  PopupDismissListener(Fra0Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    // This runs for every dismissal, including the dismiss calls the popup item listeners make.
    fragment.restoreWindow();
  }
}
