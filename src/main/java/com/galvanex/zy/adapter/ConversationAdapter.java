/*
 * Lists conversations by cover image and title. A GroupChatClickListener is passed to a in the
 * constructor; that listener opens the group chat detail screen.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.commonutils.FormatUtil;

public class ConversationAdapter extends c_2<ConversationItem> {

    public ConversationAdapter(Context ctx){
        super(ctx, R.layout.adapter_oraganization);

        a(new GroupChatClickListener(this));
    }

    @Override
    public void a(b_2 holder, ConversationItem item) {
        // The title falls back to member_name when FormatUtil.stringIsEmpty reports name as empty.
        holder.b(R.id.iv_avatar, item.getCover())
                .setText(R.id.tv_title,
                        FormatUtil.stringIsEmpty(item.getName())?item.getMember_name():item.getName());
    }
}
