/*
 * Serves as the chat view for the presenter in TranspondService, which has no screen: its only
 * reaction is a success toast when a sent message comes back, while paging and clearing callbacks
 * are ignored.
 */
package com.galvanex.zy.service;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.chat.conversation.ChatPanel;
import com.ma32767.common.commonutils.ToastUitl;

class TranspondCallback extends ChatPanel {
    final TranspondService service;

    TranspondCallback(TranspondService service) {
        this.service = service;
    }

    @Override
    public void showPageNumber(int pageNumber) {
    }

    @Override
    public void showMessage(MessageItem messageItem) {
        ToastUitl.showShort(R.string.send_success);
    }

    @Override
    public void showCleared() {
    }
}
