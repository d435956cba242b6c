/*
 * Copies a checkbox state into CardDetailActivity3.forbidCircle as an int flag: checked stores 1
 * and unchecked stores 0.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.widget.CompoundButton;

class CardDetail3FieldBCheckListener implements CompoundButton.OnCheckedChangeListener {
  final CardDetailActivity3 activity;

  CardDetail3FieldBCheckListener(CardDetailActivity3 activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.forbidCircle = (isChecked) ? 1 : 0;
  }
}
