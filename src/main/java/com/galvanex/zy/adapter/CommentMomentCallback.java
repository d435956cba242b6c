package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.View;

import com.galvanex.zy.entity.fra2.MomentItem;
import com.ma32767.common.commonutils.KeyBordUtil;
import com.ma32767.common.rx.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment was posted: the comment the server returns is added under the moment, and the
 * comment bar is emptied and closed with the keyboard.
 */
class CommentMomentCallback extends ResultObserver<MomentItem.CommentListBean> {

    final MomentAdapter adapter;

    final MomentItem item;

    CommentMomentCallback(MomentAdapter adapter, Context context, MomentItem item) {
        super(context);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    protected void onSuccess(MomentItem.CommentListBean comment) {
        List<MomentItem.CommentListBean> comments = item.getComment_list();
        // A moment without comments may have no list, so one is created and stored on the item.
        if (comments == null) {
            comments = new ArrayList<>();
            item.setComment_list(comments);
        }
        comments.add(comment);

        // The bar and its field are shared by every moment, so the posted text is cleared here.
        adapter.commentEdit.setText("");
        KeyBordUtil.hideSoftKeyboard(adapter.commentEdit);
        // INVISIBLE, as the list's touch listener hides the bar, so the layout does not jump.
        adapter.headerLayout.setVisibility(View.INVISIBLE);

        // If the moment was removed meanwhile, indexOf gives -1 and nothing is redrawn.
        int index = adapter.c.indexOf(item);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }
}
