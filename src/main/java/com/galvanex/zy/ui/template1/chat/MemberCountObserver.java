package com.galvanex.zy.ui.template1.chat;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the member count in the group settings title in step with the member grid, whose last
 * cell is the "add member" entry and is not counted.
 */
class MemberCountObserver extends RecyclerView.AdapterDataObserver {

    final GroupChatSettingActivity activity;

    MemberCountObserver(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        update();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }

    private void update() {
        if (activity.adapter.getSize() > 0) {
            activity.updateMemberCount(activity.adapter.getSize() - 1);
        }
    }
}
