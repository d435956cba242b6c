package com.galvanex.zy.ui.template0.fra0.chatSetting;

/**
 * Refresh trigger for the group-service list; it reloads from the first page.
 */
class GroupServiceRefreshCallback implements h.d.b_2<Void> {

    final GroupServiceActivity activity;

    GroupServiceRefreshCallback(GroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(Void aVoid) {
        activity.pageLoader.refresh();
    }
}
