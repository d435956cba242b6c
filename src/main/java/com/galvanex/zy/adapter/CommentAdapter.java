/*
 * Lists a moment's comments. Each row shows the commenter's nickname followed by the colon string
 * resource, then the comment text.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.MomentItem;

public class CommentAdapter extends c_2<MomentItem.CommentListBean> {

    public CommentAdapter(Context ctx){
        super(ctx, R.layout.adapter_comment);

        l = false;
    }

    @Override
    public void a(b_2 holder, MomentItem.CommentListBean item) {
        // getNickname must not return null, because concat is called on it.
        holder.setText(R.id.tv_nick, item.getNickname().concat(a.getString(R.string.colon)))
                .setText(R.id.tv_content, item.getContent());
    }
}
