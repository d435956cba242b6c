/*
 * Binds RoleManageActivity's title, toolbar and IRecyclerView, and attaches an
 * AddRoleClickListener to the bt_add view so that clicks reach onViewClicked. unbind nulls the
 * fields, detaches that listener, and throws if it is called a second time.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;

public class RoleManageActivity_ViewBinding implements Unbinder {
  private RoleManageActivity activity;

  /**
   * Kept so unbind can remove the click listener it attached; it is not a field of the activity.
   */
  private View addButton;

  @UiThread
  public RoleManageActivity_ViewBinding(RoleManageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RoleManageActivity_ViewBinding(final RoleManageActivity activity, View source) {
    this.activity = activity;
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
    addButton = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    addButton.setOnClickListener(new AddRoleClickListener(this, activity));
  }

  @CallSuper
  @Override
  public void unbind() {
    RoleManageActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvTitle = null;
    activity.tBar = null;
    activity.irv = null;

    // Detaching the listener drops its references to this binding and to the activity.
    addButton.setOnClickListener(null);
    addButton = null;
  }
}
