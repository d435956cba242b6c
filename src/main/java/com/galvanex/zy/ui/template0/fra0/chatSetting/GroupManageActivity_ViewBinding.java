/*
 * Binds GroupManageActivity's title and toolbar fields and attaches listeners to two clickable
 * rows. It keeps its own references to those rows so unbind can detach them. Each listener
 * receives both the binding and the activity, and unbind is allowed once.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class GroupManageActivity_ViewBinding implements Unbinder {
  private GroupManageActivity target;
  /**
   * These references are held only for unbind; the two rows have no field in the activity.
   */
  private View relDeleteMemberView;
  private View relAdminTransferView;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;

    // The listener is detached before the reference is dropped, so the row stops pointing at the
    // activity through its listener.
    relDeleteMemberView.setOnClickListener(null);
    relDeleteMemberView = null;
    relAdminTransferView.setOnClickListener(null);
    relAdminTransferView = null;
  }

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rel_delete_member, "method 'onViewClicked'");
    relDeleteMemberView = view;
    view.setOnClickListener(new GroupManageSwitchClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_admin_transfer, "method 'onViewClicked'");
    relAdminTransferView = view;
    view.setOnClickListener(new GroupManageActionClick(this, target));
  }
}
