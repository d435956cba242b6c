/*
 * Binds GroupChatSettingActivity's views from a root view and sends clicks on ten rows and buttons
 * to the activity's onViewClicked through debounced listeners; unbind reverses all of it. The
 * constructor looks up each id under source, casts it to the field's type where the activity has a
 * field, and keeps every clickable view in a private field so unbind can detach its listener.
 * unbind may run only once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.galvanex.zy.ui.template1.chat;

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
	/**
	 * Activity being bound; unbind sets this to null, which is how a repeated unbind call is
	 * detected.
	 */
	private GroupChatSettingActivity target;

	/**
	 * Clickable views are kept here, apart from the activity's fields, so unbind can still detach
	 * their listeners after it clears the target; click-only rows have no activity field at all.
	 */
	private View viewRelGroupManage;
	private View viewRelGroupService;
	private View viewLineGroupName;
	private View viewRelGroupQrCode;
	private View viewRelGroupNotice;
	private View viewLineGroupNick;
	private View viewRelSearchHistory;
	private View viewRelClearRecord;
	private View viewRelComplaint;
	private View viewBtDelete;

	@UiThread
	public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
		// Convenience constructor that searches the activity's whole window decor view, so the
		// content view must already be set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public GroupChatSettingActivity_ViewBinding(final GroupChatSettingActivity target,
	View source) {
		this.target = target;

		// findRequiredViewAsType looks the id up under source and casts it to the given class; a
		// missing id or a wrong type throws, and the quoted text names the field in that error.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
		target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", SwitchCompat.class);
		target.switchDnd = Utils.findRequiredViewAsType(source, R.id.switch_dnd, "field 'switchDnd'", SwitchCompat.class);
		target.tvGroupNick = Utils.findRequiredViewAsType(source, R.id.tv_group_nick, "field 'tvGroupNick'", TextView.class);
		View view;
		// Views that are both fields and click targets are looked up once, cast into the activity
		// field, remembered for unbind, then given a listener that calls back through
		// onViewClicked.
		view = Utils.findRequiredView(source, R.id.rel_group_manage, "field 'relGroupManage' and method 'onViewClicked'");
		target.relGroupManage = Utils.castView(view, R.id.rel_group_manage, "field 'relGroupManage'", RelativeLayout.class);
		viewRelGroupManage = view;
		view.setOnClickListener(new RelGroupManageClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.rel_group_service, "field 'relGroupService' and method 'onViewClicked'");
		target.relGroupService = Utils.castView(view, R.id.rel_group_service, "field 'relGroupService'", RelativeLayout.class);
		viewRelGroupService = view;
		view.setOnClickListener(new RelGroupServiceClickListener(this, target));
		// line_group_name and the rows after it only take clicks, so they are never cast or
		// assigned to an activity field.
		view = Utils.findRequiredView(source, R.id.line_group_name, "method 'onViewClicked'");
		viewLineGroupName = view;
		view.setOnClickListener(new LineGroupNameClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.rel_group_qr_code, "method 'onViewClicked'");
		viewRelGroupQrCode = view;
		view.setOnClickListener(new RelGroupQrCodeClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.rel_group_notice, "method 'onViewClicked'");
		viewRelGroupNotice = view;
		view.setOnClickListener(new RelGroupNoticeClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.line_group_nick, "method 'onViewClicked'");
		viewLineGroupNick = view;
		view.setOnClickListener(new LineGroupNickClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.rel_search_history, "method 'onViewClicked'");
		viewRelSearchHistory = view;
		view.setOnClickListener(new RelSearchHistoryClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.rel_clear_record, "method 'onViewClicked'");
		viewRelClearRecord = view;
		view.setOnClickListener(new RelClearRecordClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
		viewRelComplaint = view;
		view.setOnClickListener(new RelComplaintClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onViewClicked'");
		viewBtDelete = view;
		// All ten listeners hold this binding and the activity and pass the clicked view to the
		// single onViewClicked.
		view.setOnClickListener(new BtDeleteClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		GroupChatSettingActivity target = this.target;
		// Guard against a double unbind: target is nulled on the next line, so a repeated call
		// ends up here and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's view fields drops its references into the view tree.
		target.tvTitle = null;
		target.tBar = null;
		target.rv = null;
		target.tvGroupName = null;
		target.switchTop = null;
		target.switchDnd = null;
		target.tvGroupNick = null;
		target.relGroupManage = null;
		target.relGroupService = null;
		// Each listener is cleared before its reference is dropped, so a late click cannot reach
		// the activity through a listener that still holds it.
		viewRelGroupManage.setOnClickListener(null);
		viewRelGroupManage = null;
		viewRelGroupService.setOnClickListener(null);
		viewRelGroupService = null;
		viewLineGroupName.setOnClickListener(null);
		viewLineGroupName = null;
		viewRelGroupQrCode.setOnClickListener(null);
		viewRelGroupQrCode = null;
		viewRelGroupNotice.setOnClickListener(null);
		viewRelGroupNotice = null;
		viewLineGroupNick.setOnClickListener(null);
		viewLineGroupNick = null;
		viewRelSearchHistory.setOnClickListener(null);
		viewRelSearchHistory = null;
		viewRelClearRecord.setOnClickListener(null);
		viewRelClearRecord = null;
		viewRelComplaint.setOnClickListener(null);
		viewRelComplaint = null;
		viewBtDelete.setOnClickListener(null);
		viewBtDelete = null;
	}
}
