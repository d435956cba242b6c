package com.galvanex.zy.adapter;

import android.content.DialogInterface;

class ConfirmActionListener implements DialogInterface.OnClickListener {
    final MessageAdapter owner;

    ConfirmActionListener(MessageAdapter owner) {
        this.owner = owner;
    }

    /**
     * Only the first choice (index 0) deletes; every other index is ignored.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if(i==0){
            owner.deleteMessage();
        }
    }
}
