/*
 * Wires GroupChatSettingActivity's views. It stores nine views in the activity's fields and
 * attaches a click listener to ten views, keeping its own reference to each clickable one. The
 * constructor with a source view does every lookup. unbind nulls the activity fields, then
 * detaches each listener and drops the kept references. Every listener is built with both this
 * binding and the target activity, and unbind can run only once per binding.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class GroupChatSettingActivity_ViewBinding implements Unbinder {
  private GroupChatSettingActivity target;
  /**
   * References to the ten clickable views are kept so unbind can remove their listeners. Two of
   * them, rel_group_manage and rel_group_service, are also stored in the activity's fields.
   */
  private View relGroupManageView;
  private View relGroupServiceView;
  private View lineGroupNameView;
  private View relGroupQrCodeView;
  private View relGroupNoticeView;
  private View lineGroupNickView;
  private View relSearchHistoryView;
  private View relClearRecordView;
  private View relComplaintView;
  private View btDeleteView;

  @UiThread
  public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
    // Binding against the decor view means every id below must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupChatSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tBar = null;
    target.rv = null;
    target.tvGroupName = null;
    target.switchTop = null;
    target.switchDnd = null;
    target.tvGroupNick = null;
    target.relGroupManage = null;
    target.relGroupService = null;

    // Each listener is cleared before its reference is dropped, so a view that outlives the
    // binding no longer holds a listener pointing back at this binding and the activity.
    relGroupManageView.setOnClickListener(null);
    relGroupManageView = null;
    relGroupServiceView.setOnClickListener(null);
    relGroupServiceView = null;
    lineGroupNameView.setOnClickListener(null);
    lineGroupNameView = null;
    relGroupQrCodeView.setOnClickListener(null);
    relGroupQrCodeView = null;
    relGroupNoticeView.setOnClickListener(null);
    relGroupNoticeView = null;
    lineGroupNickView.setOnClickListener(null);
    lineGroupNickView = null;
    relSearchHistoryView.setOnClickListener(null);
    relSearchHistoryView = null;
    relClearRecordView.setOnClickListener(null);
    relClearRecordView = null;
    relComplaintView.setOnClickListener(null);
    relComplaintView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }

  @UiThread
  public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the listener can be attached after the optional cast
    // into an activity field.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", SwitchCompat.class);
    target.switchDnd = Utils.findRequiredViewAsType(source, R.id.switch_dnd, "field 'switchDnd'", SwitchCompat.class);
    target.tvGroupNick = Utils.findRequiredViewAsType(source, R.id.tv_group_nick, "field 'tvGroupNick'", TextView.class);
    // Looked up as a plain View first so the same object can be cast into relGroupManage and also
    // get a listener. The description covers both uses in the error message.
    view = Utils.findRequiredView(source, R.id.rel_group_manage, "field 'relGroupManage' and method 'onViewClicked'");
    target.relGroupManage = Utils.castView(view, R.id.rel_group_manage, "field 'relGroupManage'", RelativeLayout.class);
    relGroupManageView = view;
    // Each listener class gets this binding and the activity. What a click runs is decided in that
    // class, not here.
    view.setOnClickListener(new GroupExitClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_group_service, "field 'relGroupService' and method 'onViewClicked'");
    target.relGroupService = Utils.castView(view, R.id.rel_group_service, "field 'relGroupService'", RelativeLayout.class);
    relGroupServiceView = view;
    view.setOnClickListener(new GroupClearRecordClick(this, target));
    // This view and the ones after it have no activity field; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.line_group_name, "method 'onViewClicked'");
    lineGroupNameView = view;
    view.setOnClickListener(new GroupComplaintClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_group_qr_code, "method 'onViewClicked'");
    relGroupQrCodeView = view;
    view.setOnClickListener(new GroupSearchHistoryClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_group_notice, "method 'onViewClicked'");
    relGroupNoticeView = view;
    view.setOnClickListener(new GroupNoticeClick(this, target));
    view = Utils.findRequiredView(source, R.id.line_group_nick, "method 'onViewClicked'");
    lineGroupNickView = view;
    view.setOnClickListener(new GroupManageClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_search_history, "method 'onViewClicked'");
    relSearchHistoryView = view;
    view.setOnClickListener(new GroupTransferClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_clear_record, "method 'onViewClicked'");
    relClearRecordView = view;
    view.setOnClickListener(new GroupDisbandClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
    relComplaintView = view;
    view.setOnClickListener(new GroupReportClick(this, target));
    view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onViewClicked'");
    btDeleteView = view;
    view.setOnClickListener(new GroupAddMemberClick(this, target));
  }
}
