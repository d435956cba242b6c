package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment was agreed: marks it agreed, counts the agree and adds the signed-in user to its
 * agree list, then redraws the row.
 */
class AgreeMomentCallback extends ResultObserver<CommonResult> {

    final MomentAdapter adapter;

    final MomentItem item;

    /**
     * The item itself is kept, not its index, so the update reaches the right moment even if rows
     * moved while the request ran.
     */
    AgreeMomentCallback(MomentAdapter adapter, Context context, MomentItem item) {
        super(context);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // The flag and count are changed locally from what was shown; the result body is not read.
        item.setIs_agree(1);
        item.setAgree_count(item.getAgree_count() + 1);

        MomentItem.AgreeListBean agree = new MomentItem.AgreeListBean();
        // A user id that is not a number is stored as uid 0, and the withdraw callback parses the
        // same way to find this entry again.
        agree.setUid(parseUid(UserSession.getCache().getUserId()));
        agree.setNickname(UserSession.getCache().getNickname());
        agree.setAvatar(UserSession.getCache().getAvatar());
        List<MomentItem.AgreeListBean> agreeList = item.getAgree_list();
        // A moment with no agrees may have no list, so one is created and set on the item for
        // later reads.
        if (agreeList == null) {
            agreeList = new ArrayList<>();
            item.setAgree_list(agreeList);
        }
        agreeList.add(agree);

        // The item is looked up again, since the list may have changed while the request ran.
        int index = adapter.c.indexOf(item);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * The session keeps the user id as text; a missing or malformed id gives 0.
     */
    static int parseUid(String userId) {
        try {
            return Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
