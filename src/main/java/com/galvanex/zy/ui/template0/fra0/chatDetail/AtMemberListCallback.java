/*
 * Gets the mention picker's member list, removes the signed-in user and passes the rest to the
 * picker's adapter.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

class AtMemberListCallback extends ResultObserver<CommonListResult<ContactItem>> {
    final SelectAtMemberActivity activity;

    AtMemberListCallback(SelectAtMemberActivity activity, boolean showCoverLoading, Context context) {
        super(showCoverLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> commonListResult) {
        // The current user cannot be mentioned, so leave them out of the list
        int i;
        for (i = 0; i < commonListResult.getList().size(); i++) {
            // The uid string is compared with getTuid() as text, so uid "42" matches tuid 42.
            if (UserSession.getCache().getUid().equals(commonListResult.getList().get(i).getTuid() + "")) {
                commonListResult.getList().remove(i);
                // Only the first match is removed; with no match or an empty list, the list
                // reaches the adapter unchanged.
                break;
            }
        }
        activity.adapter.a(commonListResult.getList());
    }
}
