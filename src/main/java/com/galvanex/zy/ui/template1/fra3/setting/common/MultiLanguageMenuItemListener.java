/*
 * Menu action that applies the language index chosen on MultiLanguageActivity. It either restarts
 * the main screen or shows a toast.
 */
package com.galvanex.zy.ui.template1.fra3.setting.common;

import android.view.MenuItem;

import com.galvanex.zy.R;
import com.galvanex.zy.ui.other.MainActivity1;
import com.ma32767.common.commonutils.MultiLanguageUtil;
import com.ma32767.common.commonutils.ToastUitl;

class MultiLanguageMenuItemListener implements MenuItem.OnMenuItemClickListener {
  final MultiLanguageActivity activity;

  MultiLanguageMenuItemListener(MultiLanguageActivity multiLanguageActivity) {
    this.activity = multiLanguageActivity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    // A true result from MultiLanguageUtil leads to MainActivity1.startNewTask. A false result
    // shows the please_cut_other_language toast.
    if (MultiLanguageUtil.setCurrentIndexAndChange(this.activity.activity,
        this.activity.languageIndex)) {
      MainActivity1.startNewTask(this.activity.activity);
    } else {
      ToastUitl.showShort(R.string.please_cut_other_language);
    }
    // Returning false leaves the click unconsumed, so normal menu handling can still continue.
    return false;
  }
}
