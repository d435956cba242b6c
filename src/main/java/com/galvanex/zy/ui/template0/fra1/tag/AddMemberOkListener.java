/*
 * When OK is tapped, posts the adapter's selected contacts under "add_member_ok", the key
 * TagDetailActivity registers on. It then closes the picker and hides the keyboard.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.MenuItem;

import com.ma32767.common.commonutils.ActivityUtil;

class AddMemberOkListener implements MenuItem.OnMenuItemClickListener {
    final AddMemberActivity activity;

    AddMemberOkListener(AddMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The post comes before finishing, so the selection is read while the adapter is still in
        // place.
        activity.progressHelper.post("add_member_ok",
                activity.adapter.getSelectedItems());
        ActivityUtil.finishAndHideKeybord(activity.activity);
        return false;
    }
}
