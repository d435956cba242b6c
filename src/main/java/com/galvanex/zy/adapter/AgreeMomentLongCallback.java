package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.Iterator;
import java.util.List;

/**
 * The agree was withdrawn: marks the moment not agreed, uncounts the agree and takes the
 * signed-in user off its agree list, then redraws the row.
 */
class AgreeMomentLongCallback extends ResultObserver<CommonResult> {

    final MomentAdapter adapter;

    final MomentItem item;

    AgreeMomentLongCallback(MomentAdapter adapter, Context context, MomentItem item) {
        super(context);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        item.setIs_agree(0);
        // The count never goes below zero, whatever the server had sent.
        item.setAgree_count(Math.max(0, item.getAgree_count() - 1));

        // This is the same parse as when agreeing, so an entry stored with uid 0 still matches and
        // is removed.
        int uid = AgreeMomentCallback.parseUid(UserSession.getCache().getUserId());
        List<MomentItem.AgreeListBean> agreeList = item.getAgree_list();
        if (agreeList != null) {
            // The list is changed through the iterator while walking it, and every entry with this
            // uid goes, not only the first.
            Iterator<MomentItem.AgreeListBean> iterator = agreeList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getUid() == uid) {
                    iterator.remove();
                }
            }
        }

        // A moment that has left the list meanwhile is not redrawn.
        int index = adapter.c.indexOf(item);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }
}
