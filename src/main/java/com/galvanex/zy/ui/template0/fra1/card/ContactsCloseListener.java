/*
 * Closes ContactsActivity on every click by passing its activity field to
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class ContactsCloseListener implements View.OnClickListener {
    final ContactsActivity activity;

    ContactsCloseListener(ContactsActivity contactsActivity) {
        this.activity = contactsActivity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(this.activity.activity);
    }
}
