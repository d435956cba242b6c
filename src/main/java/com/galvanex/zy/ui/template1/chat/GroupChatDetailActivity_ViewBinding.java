/*
 * Binds GroupChatDetailActivity's title, toolbar, message list, text input, record and toggle
 * controls from its layout, and wires the send text to a debounced onViewClicked; unbind reverses
 * every assignment. The one-argument constructor looks views up under the window's decor view, so
 * the content view must already be set when it runs.
 */
package com.galvanex.zy.ui.template1.chat;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

public class GroupChatDetailActivity_ViewBinding implements Unbinder {
    private GroupChatDetailActivity target;

    private View viewTvSend;

    @UiThread
    public GroupChatDetailActivity_ViewBinding(GroupChatDetailActivity target) {
        // Using the decor view as the root means every id below is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChatDetailActivity_ViewBinding(final GroupChatDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another class, so these ids and
        // types must stay in the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
        target.tbtRecord = Utils.findRequiredViewAsType(source, R.id.tbt_record, "field 'tbtRecord'", ToggleButton.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AtEditText.class);
        target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_record, "field 'btRecord'", AudioRecordButton.class);
        target.tbtEmjoy = Utils.findRequiredViewAsType(source, R.id.tbt_emjoy, "field 'tbtEmjoy'", ToggleButton.class);
        target.tbtAdd = Utils.findRequiredViewAsType(source, R.id.tbt_add, "field 'tbtAdd'", ToggleButton.class);
        // tv_send is both a field and a click target, so it is looked up once, cast to TextView
        // for the field, and kept in viewTvSend for unbind.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChatDetailActivity target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields read as null, and the activity no longer holds references to
        // the views.
        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;
        target.tbtRecord = null;
        target.etContent = null;
        target.btRecord = null;
        target.tbtEmjoy = null;
        target.tbtAdd = null;
        target.tvSend = null;

        // tv_send is the only view given a listener, so it is the only one whose listener is
        // cleared.
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
    }
}
