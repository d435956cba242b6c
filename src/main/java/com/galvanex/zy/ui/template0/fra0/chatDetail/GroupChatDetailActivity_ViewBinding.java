/*
 * Fills GroupChatDetailActivity's view fields from its layout and wires up the send button. Each
 * field is found by id, and the lookup fails if the view is missing or has the wrong type. Only
 * tv_send gets a listener, a debounced one that calls onViewClicked. unbind nulls every field and
 * removes that listener, and it may run only once.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.views.AtEditText;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

public class GroupChatDetailActivity_ViewBinding implements Unbinder {
    private GroupChatDetailActivity target;

    private View view2131363501;

    /**
     * Searches the window's decor view, so this must be called after the activity has set its
     * content, or the required lookups fail.
     */
    @UiThread
    public GroupChatDetailActivity_ViewBinding(GroupChatDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChatDetailActivity_ViewBinding(final GroupChatDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.irv = Utils.findRequiredViewAsType(source, R.id.irv, "field 'irv'", IRecyclerView.class);
        target.tbtRecord = Utils.findRequiredViewAsType(source, R.id.tbt_record, "field 'tbtRecord'", ToggleButton.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AtEditText.class);
        target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_record, "field 'btRecord'", AudioRecordButton.class);
        target.tbtEmjoy = Utils.findRequiredViewAsType(source, R.id.tbt_emjoy, "field 'tbtEmjoy'", ToggleButton.class);
        target.tbtAdd = Utils.findRequiredViewAsType(source, R.id.tbt_add, "field 'tbtAdd'", ToggleButton.class);
        // tvSend is found once as a plain View and then cast. The same view is stored in
        // view2131363501 so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view2131363501 = view;
        view.setOnClickListener(new GroupChatSendClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so its fields can still be cleared after this.target is set to
        // null. A second call throws.
        GroupChatDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;
        target.tbtRecord = null;
        target.etContent = null;
        target.btRecord = null;
        target.tbtEmjoy = null;
        target.tbtAdd = null;
        target.tvSend = null;

        // Removing the listener drops the view's reference to it, and through it the references to
        // this binding and the activity.
        view2131363501.setOnClickListener(null);
        view2131363501 = null;
    }
}
