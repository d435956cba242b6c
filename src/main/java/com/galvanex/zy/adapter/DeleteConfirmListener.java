/*
 * Dialog button handler that deletes the owner's current moment, whatever button index it
 * receives.
 */
package com.galvanex.zy.adapter;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final MomentAdapter owner;

    DeleteConfirmListener(MomentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        owner.deleteMoment();
    }
}
