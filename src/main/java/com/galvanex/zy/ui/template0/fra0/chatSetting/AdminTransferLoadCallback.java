/*
 * Receives the group's member list for the admin transfer and removes the current user from it
 * before passing the list to activity.adapter.a.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

class AdminTransferLoadCallback extends ResultObserver<CommonListResult<ContactItem>> {

    final AdminTransferActivity activity;

    AdminTransferLoadCallback(AdminTransferActivity activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> listResult) {

        for (int i = 0; i < listResult.getList().size(); i++) {
            ContactItem item = listResult.getList().get(i);
            // The tuid is turned into a string so it can be compared with the cached user id. For
            // example, tuid 12 matches user id "12". Only the first match is removed, and the loop
            // stops there, so removing inside the index loop skips no entry.
            if (UserSession.getCache().getUserId().equals(item.getTuid() + "")) {
                //将群主自己移出列表
                listResult.getList().remove(i);
                break;
            }
        }
        activity.adapter.a(listResult.getList());
    }
}
