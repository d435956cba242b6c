package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.MenuItem;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.helper.AppUtil;

/**
 * Toolbar ok action: submits the typed nickname.
 */
class SaveNickMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final UpdateNickActivity activity;

    SaveNickMenuClickListener(UpdateNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // ProfilePresenter's resetPassword(uid, old, new) is its nickname update: it rejects an
        // empty or unchanged nickname through showError, otherwise it sends the new one and
        // showUpdateSuccess closes the screen.
        activity.presenter.resetPassword(UserSession.getCache().getUid(), activity.nick,
                AppUtil.getTextString(activity.etContent));
        // Returning true marks the tap as handled whether or not the nickname is accepted. The
        // screen stays open until showUpdateSuccess.
        return true;
    }
}
