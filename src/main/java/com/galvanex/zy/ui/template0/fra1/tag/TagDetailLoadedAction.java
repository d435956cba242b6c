/*
 * Pushes a loaded member list into TagDetailActivity, first showing the list and then the member
 * count taken from its size.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import com.galvanex.zy.entity.fra1.ContactItem;

import rx.functions.Action1;

import java.util.List;

class TagDetailLoadedAction implements Action1<List<ContactItem>> {
    final TagDetailActivity activity;

    TagDetailLoadedAction(TagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<ContactItem> list) {
        this.activity.updateList(list);
        this.activity.showMemberCount(list.size());
    }
}
