/*
 * Binds CollectDetail0Activity's title, toolbar and content views by id, writing them straight
 * into the activity's fields. The two-argument constructor does the lookups. unbind clears those
 * fields once and rejects a second call.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class CollectDetail0Activity_ViewBinding implements Unbinder {
  private CollectDetail0Activity target;

  @UiThread
  public CollectDetail0Activity_ViewBinding(CollectDetail0Activity collectDetail0Activity) {
    // With no root given, views are looked up from the activity window's decor view.
    this(collectDetail0Activity, collectDetail0Activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectDetail0Activity target = this.target;
    if (target == null) {
      // A second unbind finds target already null and fails, so each binding can be released only
      // once.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so the state check above catches any later call.
    this.target = null;
    target.tvTitle = null;
    target.tBar = null;
    target.tvContent = null;
  }

  @UiThread
  public CollectDetail0Activity_ViewBinding(CollectDetail0Activity collectDetail0Activity, View view) {
    this.target = collectDetail0Activity;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    collectDetail0Activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    collectDetail0Activity.tBar = Utils.findRequiredViewAsType(view, R.id.t_bar, "field 'tBar'", Toolbar.class);
    collectDetail0Activity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
  }
}
