package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra1.ContactItem;

/**
 * Item listener for the admin-transfer list: a click opens the confirmation dialog for the tapped
 * contact, and a long press returns false without doing anything.
 */
class AdminTransferItemClickListener implements i<ContactItem> {

    final AdminTransferActivity activity;

    AdminTransferItemClickListener(AdminTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(ViewGroup parent, View view, ContactItem item, int position) {
        //禁止长按
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, ContactItem item, int position) {
        // The transfer itself runs only after the user confirms the dialog.
        activity.showConfirmDialog(item);
    }
}
