/*
 * Binds AddRoleActivity's four view fields by id from a root view and clears them again on unbind;
 * the one-argument constructor uses the activity's decor view as that root. Each lookup goes
 * through Utils.findRequiredViewAsType, passing the field name as a description.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class AddRoleActivity_ViewBinding implements Unbinder {
  private AddRoleActivity activity;

  @UiThread
  public AddRoleActivity_ViewBinding(AddRoleActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AddRoleActivity_ViewBinding(AddRoleActivity activity, View source) {
    this.activity = activity;
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.etRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'etRoleName'", AppCompatEditText.class);
    activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddRoleActivity activity = this.activity;
    // A second unbind call throws instead of doing nothing, because the activity reference is
    // cleared on the first call.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvTitle = null;
    activity.tBar = null;
    activity.etRoleName = null;
    activity.rv = null;
  }
}
