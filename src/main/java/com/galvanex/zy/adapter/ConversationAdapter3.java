/*
 * Shows conversation rows in two view types that ConversationTypeSelector chooses. The override b
 * wires content and right_menu_0 to an open listener and a delete listener for each type. The
 * override a sets the message text and last time, then chooses extra binding by layout id. The
 * delete listeners call deleteConversation on the public callback field, so that field must be set
 * before a user can delete.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.ma32767.common.commonutils.TimeUtil;

public class ConversationAdapter3 extends BaseRecyclerAdapter<ConversationItem> {

    /**
     * Assigned from outside the adapter; both delete listeners call it with the row position and
     * the conversation's getMyId().
     */
    public ConversationPresenter callback;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_MUTABLE = 1;

    public ConversationAdapter3(Context context) {
        super(context, new ConversationTypeSelector());
        this.l = false;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        switch (viewType) {
            case TYPE_NORMAL:
                holder.setOnClickListener(R.id.content, new GroupChatClickListener2(this, holder));
                holder.setOnClickListener(R.id.right_menu_0, new ConversationDeleteClickListener(this, holder));
                break;
            case TYPE_MUTABLE:
                holder.setOnClickListener(R.id.content, new ConversationChatClickListener(this, holder));
                holder.setOnClickListener(R.id.right_menu_0, new ConversationSwipeDeleteClickListener(this, holder));
                break;
        }
    }

    @Override
    public void a(b_2 holder, ConversationItem item) {
        holder.setText(R.id.tv_content, item.getMessage_content())
                .setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getLast_time(), TimeUtil.dateFormatYMDHMofChinese));
        // The binding here is chosen by layout id, not view type: adapter_conversation_1 gets the
        // avatar binding, adapter_conversation_0 gets the mute-aware binding, and any other layout
        // keeps only content and time.
        switch (holder.getLayoutId()) {
            case R.layout.adapter_conversation_1:
                bindAvatarConversation(holder, item);
                break;
            case R.layout.adapter_conversation_0:
                bindMutableConversation(holder, item);
                break;
        }
    }

    private void bindMutableConversation(b_2 holder, ConversationItem item) {
        holder.b(R.id.iv_avatar, item.getCover())
                .setText(R.id.tv_title, item.getMyName())
                .setVisible(R.id.tv_at_me, item.isAtMe());
        // Only an is_mute of 0 shows the unread dot, for example 3 unread shows "3" and 0 hides
        // it. Any other value passes false to holder.a for iv_silence and hides the dot whatever
        // the count is.
        if (item.getIs_mute() == 0) {
            holder.a(R.id.iv_silence, true)
                    .setVisible(R.id.tv_dot, item.getUnread_count() > 0)
                    .setText(R.id.tv_dot, item.getUnread_count() + "");
        } else {
            holder.a(R.id.iv_silence, false)
                    .setVisible(R.id.tv_dot, false);
        }
    }

    /**
     * Unlike the mute-aware binding, this one ignores is_mute and the at-me flag, and shows the
     * dot whenever the unread count is above zero.
     */
    private void bindAvatarConversation(b_2 holder, ConversationItem item) {
        holder.b(R.id.iv_avatar, item.getCover())
                .setText(R.id.tv_title, item.getMyName())
                .setVisible(R.id.tv_dot, item.getUnread_count() > 0)
                .setText(R.id.tv_dot, item.getUnread_count() + "");
    }
}
