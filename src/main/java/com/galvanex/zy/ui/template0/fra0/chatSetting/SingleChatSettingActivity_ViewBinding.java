/*
 * Binds SingleChatSettingActivity's title, name, toolbar, avatar and top switch fields by id, and
 * attaches debounced click listeners to five views that all lead to onViewClicked. unbind clears
 * the fields and removes those listeners.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class SingleChatSettingActivity_ViewBinding implements Unbinder {
    private SingleChatSettingActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; iv_add and the three
     * rows have no field on the activity.
     */
    private View avatarView;
    private View addView;
    private View searchHistoryView;
    private View clearRecordView;
    private View complaintView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    @UiThread
    public SingleChatSettingActivity_ViewBinding(SingleChatSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or has the wrong type, so the layout must hold all
     * ten views.
     */
    @UiThread
    public SingleChatSettingActivity_ViewBinding(final SingleChatSettingActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        // The avatar is fetched once as a plain View so one object can be stored, cast into the
        // ivAvatar field and given a listener.
        View avatar = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(avatar, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        // The avatar view is kept separately from target.ivAvatar because unbind nulls that field
        // but still needs the view to remove its listener.
        avatarView = avatar;
        avatar.setOnClickListener(new SingleChatAvatarClick(this, target));
        target.switchTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'switchTop'", SwitchCompat.class);

        // Only a click handler is bound to iv_add, so the activity keeps no reference to this
        // view.
        View add = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        addView = add;
        add.setOnClickListener(new SingleChatAddClick(this, target));

        View searchHistory = Utils.findRequiredView(source, R.id.rel_search_history, "method 'onViewClicked'");
        searchHistoryView = searchHistory;
        searchHistory.setOnClickListener(new SingleChatSearchHistoryClick(this, target));

        View clearRecord = Utils.findRequiredView(source, R.id.rel_clear_record, "method 'onViewClicked'");
        clearRecordView = clearRecord;
        clearRecord.setOnClickListener(new SingleChatClearRecordClick(this, target));

        View complaint = Utils.findRequiredView(source, R.id.rel_complaint, "method 'onViewClicked'");
        complaintView = complaint;
        complaint.setOnClickListener(new SingleChatComplaintClick(this, target));
    }

    /**
     * Subclasses that override unbind must call this method; a second call fails because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SingleChatSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes a repeated unbind throw instead of touching
        // views that are already cleared.
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tBar = null;
        target.ivAvatar = null;
        target.switchTop = null;

        // Each listener is removed before its view reference is dropped; removing the listener
        // stops the view from holding onto the activity, and the view must still be referenced at
        // that point.
        avatarView.setOnClickListener(null);
        avatarView = null;

        addView.setOnClickListener(null);
        addView = null;

        searchHistoryView.setOnClickListener(null);
        searchHistoryView = null;

        clearRecordView.setOnClickListener(null);
        clearRecordView = null;

        complaintView.setOnClickListener(null);
        complaintView = null;
    }
}
