/*
 * Dialog click handler that maps the chosen entry index to an action on the owning MessageAdapter:
 * 0 forwards, 1 favorites and 2 deletes the message.
 */
package com.galvanex.zy.adapter;

import android.content.DialogInterface;

class ActionSheetListener implements DialogInterface.OnClickListener {
    final MessageAdapter owner;

    ActionSheetListener(MessageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any other index matches no case and does nothing.
        switch (i){
            case 0:
                owner.forwardMessage();
                break;
            case 1:
                owner.favoriteMessage();
                break;
            case 2:
                owner.deleteMessage();
                break;
        }
    }
}
