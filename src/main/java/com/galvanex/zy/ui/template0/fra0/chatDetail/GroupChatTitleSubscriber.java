package com.galvanex.zy.ui.template0.fra0.chatDetail;

import h.d.b_2;

/**
 * Puts each emitted string into the group chat's title view.
 */
class GroupChatTitleSubscriber implements b_2<String> {
    final GroupChatDetailActivity activity;

    GroupChatTitleSubscriber(GroupChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String title) {
        // Reads the activity's field directly, so it must not run after the binding has been
        // cleared.
        activity.tvTitle.setText(title);
    }
}
