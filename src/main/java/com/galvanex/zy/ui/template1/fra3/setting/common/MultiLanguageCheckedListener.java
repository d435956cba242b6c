/*
 * Keeps MultiLanguageActivity.languageIndex in step with the checked radio button. The index is
 * only stored here, and MultiLanguageMenuItemListener applies it later.
 */
package com.galvanex.zy.ui.template1.fra3.setting.common;

import android.widget.RadioGroup;

import com.galvanex.zy.R;

class MultiLanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final MultiLanguageActivity activity;

  MultiLanguageCheckedListener(MultiLanguageActivity multiLanguageActivity) {
    this.activity = multiLanguageActivity;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    // For example, checking rb_1 stores 1. Any other id, such as -1 when the group is cleared,
    // leaves the index unchanged.
    switch (checkedId) {
      case R.id.rb_0:
        this.activity.languageIndex = 0;
        return;
      case R.id.rb_1:
        this.activity.languageIndex = 1;
        return;
      case R.id.rb_2:
        this.activity.languageIndex = 2;
        return;
      default:
        return;
    }
  }
}
