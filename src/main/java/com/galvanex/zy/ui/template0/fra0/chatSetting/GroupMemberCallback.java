/*
 * Result observer for the group member request on GroupMemberActivity that drops the signed-in
 * user from the list, passes the rest to the adapter and sets the title count.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

class GroupMemberCallback extends ResultObserver<CommonListResult<ContactItem>> {
    final GroupMemberActivity activity;

    GroupMemberCallback(GroupMemberActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> data) {
        // Leave the current user out of the list
        for (int i = 0; i < data.getList().size(); i++) {
            // getTuid() + "" makes a string, so a member with tuid 42 matches a cached uid of
            // "42".
            if (UserSession.getCache().getUid().equals(data.getList().get(i).getTuid() + "")) {
                data.getList().remove(i);
                // Stopping after the first match removes at most one entry, and it also avoids
                // stepping on with an index that remove has shifted.
                break;
            }
        }
        // For example, a response of 5 members that includes the user leaves 4 in the list, and
        // the title then shows 5.
        activity.adapter.a(data.getList());
        // The shown count still includes the current user
        activity.tvTitle.setText(activity.getString(R.string.group_member)
                + activity.getString(R.string.left_bracket)
                + (data.getList().size() + 1) + activity.getString(R.string.right_bracket));
    }
}
