/*
 * Shows conversation rows with an avatar and a name. ConversationContactViewTypes sends every type
 * to the adapter_contact layout, and a binds sent and received rows the same way through
 * bindConversation.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.commonutils.FormatUtil;

public class ConversationAdapter2 extends BaseRecyclerAdapter<ConversationItem> {

    public ConversationAdapter2(Context context) {
        super(context, new ConversationContactViewTypes());
    }

    private void bindConversation(b_2 holder, ConversationItem item) {
        // The cover is passed to b for iv_avatar. When FormatUtil.stringIsEmpty reports the name
        // empty, the nickname is shown instead, so a name of "" with nickname "Sam" shows "Sam".
        holder.b(R.id.iv_avatar, item.getCover())
                .setText(R.id.tv_name, FormatUtil.stringIsEmpty(item.getName()) ? item.getNickname() : item.getName());
    }

    private void bindReceivedConversation(b_2 holder, ConversationItem item) {
        bindConversation(holder, item);
    }

    @Override
    public void a(b_2 holder, ConversationItem item) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_SENT:
                bindConversation(holder, item);
                break;
            case VIEW_TYPE_RECEIVED:
                bindReceivedConversation(holder, item);
                break;
        }
    }

    public static final int VIEW_TYPE_SENT = 0;
    public static final int VIEW_TYPE_RECEIVED = 1;
}
