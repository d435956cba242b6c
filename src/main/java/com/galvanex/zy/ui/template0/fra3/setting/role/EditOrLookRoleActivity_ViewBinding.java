/*
 * Binds EditOrLookRoleActivity's title, toolbar, name field and list by id from a root view, which
 * is the activity's decor view when only the activity is given, and nulls those fields on unbind.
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

public class EditOrLookRoleActivity_ViewBinding implements Unbinder {
  private EditOrLookRoleActivity activity;

  @UiThread
  public EditOrLookRoleActivity_ViewBinding(EditOrLookRoleActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EditOrLookRoleActivity_ViewBinding(EditOrLookRoleActivity activity, View source) {
    this.activity = activity;
    // Each field is looked up as a required view of the expected type, with its field name passed
    // as the description.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    activity.etRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'etRoleName'", AppCompatEditText.class);
    activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EditOrLookRoleActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind call hit the exception above rather than
    // null the fields twice.
    this.activity = null;

    activity.tvTitle = null;
    activity.tBar = null;
    activity.etRoleName = null;
    activity.rv = null;
  }
}
