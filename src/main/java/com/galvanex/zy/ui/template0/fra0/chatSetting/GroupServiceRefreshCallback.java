/*
 * Rx action that reloads the group service list through presenter4.refresh whenever it is called.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

class GroupServiceRefreshCallback implements rx.functions.Action1<Void> {

    final GroupServiceActivity activity;

    GroupServiceRefreshCallback(GroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.presenter4.refresh();
    }
}
