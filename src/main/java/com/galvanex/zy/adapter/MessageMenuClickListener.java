package com.galvanex.zy.adapter;

import android.content.DialogInterface;

/**
 * Maps the tapped row of the text message menu (message_long_click_array_0) to a message action:
 * 0 copies, 1 forwards, 2 favorites, 3 deletes; any other index does nothing. The picture and file
 * menu is the same without "copy".
 */
class MessageMenuClickListener implements DialogInterface.OnClickListener {

    final MessageAdapter owner;

    MessageMenuClickListener(MessageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The cases follow the order of message_long_click_array_0, so reordering that array
        // changes which action each row runs.
        switch (i) {
            case 0:
                owner.copyMessageContent();
                break;
            case 1:
                owner.forwardMessage();
                break;
            case 2:
                owner.favoriteMessage();
                break;
            case 3:
                owner.deleteMessage();
                break;
        }
    }
}
