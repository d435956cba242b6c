package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.chat.presenter.MessagePresenter;
import com.galvanex.zy.mvp.model.MessageModel;

/**
 * What the message menus of the history list may do: a delete removes the message from the local
 * record and from the list; there is no input to mention anyone in, so a mention does nothing.
 * Copy, favourite and forward work as in the chat screen.
 */
class SearchHistoryMessageActions extends MessagePresenter {

    final SearchHistoryActivity activity;

    SearchHistoryMessageActions(SearchHistoryActivity activity, MessageModel model) {
        this.activity = activity;
        this.model = model;
        this.context = activity;
    }

    /**
     * The adapter's delete: position in the list and id of the message.
     */
    @Override
    public void deleteMessage(int position, long messageId) {
        // The message goes from the local record first, then from the list, which ignores a
        // position no longer in range.
        model.deleteMessage(messageId);
        activity.removeMessage(position);
    }

    @Override
    public void updateMessageStatus(String name, int uid) {
    }
}
