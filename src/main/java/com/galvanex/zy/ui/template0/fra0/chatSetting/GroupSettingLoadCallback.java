/*
 * On a successful load, stores the conversation detail's data on the settings activity. It then
 * copies the sticky and mute flags into the activity's settings and refreshes the screen.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra0.ConversationDetail;
import com.ma32767.common.rx.ResultObserver;

class GroupSettingLoadCallback extends ResultObserver<ConversationDetail> {

    final GroupChatSettingActivity activity;

    GroupSettingLoadCallback(GroupChatSettingActivity activity, boolean cancelable, Context context) {
        super(cancelable, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(ConversationDetail t) {
        activity.groupDetail = t.getData();
        activity.settings.top = activity.groupDetail.getIs_sticky();
        activity.settings.dnd = activity.groupDetail.getIs_mute();
        // Called last so refresh sees the new detail and both flags.
        activity.refresh();
    }
}
