/*
 * Closes CardDetailActivity3 through ActivityUtil.finish when the bound view is clicked, passing
 * the activity's own activity field as the target.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CardDetail3FinishClickListener implements View.OnClickListener {
  final CardDetailActivity3 activity;

  CardDetail3FinishClickListener(CardDetailActivity3 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ActivityUtil.finish(activity.activity);
  }
}
