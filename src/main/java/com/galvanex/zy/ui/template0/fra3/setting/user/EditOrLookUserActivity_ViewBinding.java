/*
 * Binds the views of EditOrLookUserActivity by id and wires clicks on the role row to
 * onViewClicked, then undoes both in unbind. Every lookup is required, so a missing id or a wrong
 * view type fails during binding rather than later.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class EditOrLookUserActivity_ViewBinding implements Unbinder {
  private EditOrLookUserActivity target;

  /**
   * Kept so that unbind can remove the click listener from the role row.
   */
  private View roleView;

  @UiThread
  public EditOrLookUserActivity_ViewBinding(EditOrLookUserActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrLookUserActivity_ViewBinding(final EditOrLookUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", AppCompatEditText.class);
    target.tvSetRole = Utils.findRequiredViewAsType(source, R.id.tv_set_role, "field 'tvSetRole'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", SwitchCompat.class);
    // The role row is found once as a plain View, so the same instance can be cast into the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.rel_set_role, "field 'relSetRole' and method 'onViewClicked'");
    target.relSetRole = Utils.castView(view, R.id.rel_set_role, "field 'relSetRole'", RelativeLayout.class);
    roleView = view;
    view.setOnClickListener(new RoleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrLookUserActivity target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.etNick = null;
    target.tvSetRole = null;
    target.switchCompat = null;
    target.relSetRole = null;

    // Removing the listener drops the RoleClickListener, which holds a reference to the activity.
    roleView.setOnClickListener(null);
    roleView = null;
  }
}
