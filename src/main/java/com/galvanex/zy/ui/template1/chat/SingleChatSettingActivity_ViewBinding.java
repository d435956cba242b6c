/*
 * Binds SingleChatSettingActivity's title, name, toolbar, avatar, top switch and add icon from a
 * root view. It attaches five debounced anonymous listeners, for the avatar, the add icon and the
 * search-history, clear-record and complaint rows, and all of them call the activity's
 * onViewClicked with the clicked view. Clickable views are also kept in private fields so unbind
 * can detach them, and unbind throws IllegalStateException if called a second time.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SingleChatSettingActivity_ViewBinding implements Unbinder {
	private SingleChatSettingActivity target;

	private View viewIvAvatar;
	private View viewIvAdd;
	private View viewRelSearchHistory;
	private View viewRelClearRecord;
	private View viewRelComplaint;

	@UiThread
	public SingleChatSettingActivity_ViewBinding(SingleChatSettingActivity target) {
		// Uses the whole window decor view as the search root, which requires the activity's
		// content view to be set first.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SingleChatSettingActivity_ViewBinding(final SingleChatSettingActivity target,
	View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
		View view;
		// Avatar and add icon are both activity fields and click targets: one lookup, one cast
		// into the field and one saved copy for unbind.
		view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
		target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
		viewIvAvatar = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// switchTop only gets the field assignment here, with no click listener.
		target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", SwitchCompat.class);
		view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
		target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
		viewIvAdd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The three rows from here on are click-only: they get no activity field, only a saved
		// reference for unbind.
		view = Utils.findRequiredView(source, R.id.rel_search_history, "method 'onViewClicked'");
		viewRelSearchHistory = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rel_clear_record, "method 'onViewClicked'");
		viewRelClearRecord = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
		viewRelComplaint = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SingleChatSettingActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvName = null;
		target.tBar = null;
		target.ivAvatar = null;
		target.switchTop = null;
		target.ivAdd = null;
		// Each saved clickable view has its listener removed before its reference is dropped, so
		// no listener keeps pointing at the cleared activity.
		viewIvAvatar.setOnClickListener(null);
		viewIvAvatar = null;
		viewIvAdd.setOnClickListener(null);
		viewIvAdd = null;
		viewRelSearchHistory.setOnClickListener(null);
		viewRelSearchHistory = null;
		viewRelClearRecord.setOnClickListener(null);
		viewRelClearRecord = null;
		viewRelComplaint.setOnClickListener(null);
		viewRelComplaint = null;
	}
}
