/*
 * An Rx Action1 that writes each emitted string into the group chat's tvTitle. Because it touches
 * a view, it has to run on the main thread.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import rx.functions.Action1;

class GroupChatTitleSubscriber implements Action1<String> {
    final GroupChatDetailActivity activity;

    GroupChatTitleSubscriber(GroupChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String title) {
        activity.tvTitle.setText(title);
    }
}
