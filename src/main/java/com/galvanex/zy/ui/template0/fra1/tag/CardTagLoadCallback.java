/*
 * Turns the card-tag rows of a tag into selected, fixed ContactItem entries. It then reports their
 * count and hands the list to TagDetailActivity for display. An empty response gives a count of 0
 * and an empty list.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.CardTagItem;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.rx.ResultObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CardTagLoadCallback extends ResultObserver<CommonListResult<CardTagItem>> {
    final TagDetailActivity activity;

    CardTagLoadCallback(TagDetailActivity activity, boolean flag, Context context) {
        super(flag, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<CardTagItem> result) {
        List<CardTagItem> items = result.getList();
        ArrayList arraylist = new ArrayList();
        CardTagItem cardTagItem;
        ContactItem contactItem;
        String nickname;
        // The item is added in the loop's update clause, so each new ContactItem is appended only
        // after its body has filled it in.
        for (Iterator<CardTagItem> iterator = items.iterator(); iterator.hasNext(); arraylist.add(contactItem)) {
            cardTagItem = iterator.next();
            contactItem = new ContactItem();
            // prefer the card name, fall back to the nickname
            if (FormatUtil.stringIsEmpty(cardTagItem.getCard_name())) {
                nickname = cardTagItem.getNickname();
            } else {
                nickname = cardTagItem.getCard_name();
            }
            contactItem.setNickname(nickname);
            // The contact's id is the card id, not any id of the tag row.
            contactItem.setId(cardTagItem.getCard_id());
            contactItem.setAvatar(cardTagItem.getAvatar());
            // Set both flags so that members already on the tag start out selected and fixed.
            contactItem.setSelected(true);
            contactItem.setFixed(true);
        }

        // The count is taken from the converted list, which always has one entry per response
        // item.
        activity.showMemberCount(arraylist.size());
        activity.updateList(arraylist);
    }
}
