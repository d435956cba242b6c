/*
 * Dialog listener bound to the contact picked for an admin transfer. Any dialog button click calls
 * transferAdmin with that contact, because which is never checked.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.DialogInterface;

import com.galvanex.zy.entity.fra1.ContactItem;

class AdminTransferConfirmListener implements  DialogInterface.OnClickListener {

    final AdminTransferActivity activity;
    final ContactItem item;

    AdminTransferConfirmListener(AdminTransferActivity activity, ContactItem item) {
        this.activity=activity;
        this.item=item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.transferAdmin(item);
    }
}
