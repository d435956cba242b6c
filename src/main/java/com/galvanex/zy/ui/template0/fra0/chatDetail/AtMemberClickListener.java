/*
 * Handles row events in the mention-member picker: b posts the chosen contact under
 * "on_click_at_menmber" and then closes the picker, while a does nothing.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.commonutils.ActivityUtil;

class AtMemberClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<ContactItem> {
    final SelectAtMemberActivity activity;

    AtMemberClickListener(SelectAtMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup viewGroup, View view, ContactItem contactItem, int i) {
        // The contact is posted before the screen is finished.
        activity.progressHelper.post("on_click_at_menmber", contactItem);
        ActivityUtil.finish(activity.activity);
    }

    @Override
    public boolean a(ViewGroup viewGroup, View view, ContactItem contactItem, int i) {
        // Returns false for every row; no state is touched here.
        return false;
    }
}
