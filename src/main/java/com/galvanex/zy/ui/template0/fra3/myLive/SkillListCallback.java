/*
 * Observer that fills ApplyAnchorActivity1's skill list. On success, each LiveSkillItem becomes a
 * LiveAbilityItem built from its name and title, and the results replace the skill adapter's
 * contents.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.entity.fra3.LiveAbilityItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.ArrayList;
import java.util.List;

class SkillListCallback extends ResultObserver<CommonListResult<LiveSkillItem>> {

  final ApplyAnchorActivity1 activity;

  SkillListCallback(ApplyAnchorActivity1 activity, boolean showLoading, Context context) {
    // showLoading is passed to ResultObserver, so the caller decides whether a loading indicator
    // shows.
    super(showLoading,context);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(CommonListResult<LiveSkillItem> item) {
    final List<LiveAbilityItem> beans = new ArrayList<>();
    // Conversion keeps the server's order.
    for (LiveSkillItem items : item.getList()) {
      beans.add(new LiveAbilityItem(items.getName(), items.getTitle()));
    }
    // The whole converted list is handed over in one replaceAll call rather than item by item.
    activity.skillAdapter.replaceAll(beans);
  }
}
