/*
 * Binds the school screen's three views into the activity's fields by id and clears them again on
 * unbind. The single-argument constructor searches the window's decor view.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class ChangeSchoolActivity_ViewBinding implements Unbinder {
  private ChangeSchoolActivity target;

  @UiThread
  public ChangeSchoolActivity_ViewBinding(ChangeSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSchoolActivity_ViewBinding(ChangeSchoolActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSchoolActivity target = this.target;
    // target is nulled below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.irv = null;
  }
}
