package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

/**
 * The owner's OK item on the group-notice screen: hands the edited notice to the screen, which
 * saves it.
 */
class GroupNoticeSaveMenuListener implements MenuItem.OnMenuItemClickListener {

    /**
     * The screen is reached through the load callback, which added this item for the owner only.
     */
    final GroupNoticeLoadCallback callback;

    GroupNoticeSaveMenuListener(GroupNoticeLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // An empty notice is sent as well: it clears the group's notice.
        CharSequence text = callback.activity.etContent.getText();
        // A null Editable becomes "", so saveNotice always has a string to put under notice.
        callback.activity.saveNotice(text == null ? "" : text.toString());
        // Returns true so the tap counts as consumed.
        return true;
    }
}
