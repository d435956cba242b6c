/*
 * Fills the group notice screen from the loaded group detail. Editing and a save action are
 * offered only to the group owner.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;
import android.view.MenuItem;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra0.GroupDetail;
import com.ma32767.common.rx.ResultObserver;

class GroupNoticeLoadCallback extends ResultObserver<GroupDetail> {

    final GroupNoticeActivity activity;

    GroupNoticeLoadCallback(GroupNoticeActivity activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(GroupDetail result) {
        activity.etContent.setText(result.getData().getNotice());
        //具备修改权限的人（群主）
        if (UserSession.getCache().getUserId().equals(result.getData().getUid() + "")) {
            activity.etContent.setEnabled(true);
            // The OK item is always shown as an action, and its listener receives this callback.
            activity.tBar.getMenu().add(R.string.ok).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    .setOnMenuItemClickListener(new GroupNoticeSaveMenuListener(this));
        }
    }
}
