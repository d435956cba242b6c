/*
 * Once conversation details arrive for CardDetailActivity1, opens a chat detail screen. It chooses
 * between the template0 and template1 SingleChatDetailActivity according to the current skin
 * setting.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationDetail;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.ma32767.common.rx.ResultObserver;

class ConversationDetailCallback extends ResultObserver<ConversationDetail> {
    final CardDetailActivity1 activity;

    ConversationDetailCallback(CardDetailActivity1 cardDetailActivity1, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = cardDetailActivity1;
    }

    @Override
    protected void onSuccess(ConversationDetail data) {
        // The skin resource manager's d result for the skin_mode string picks the screen. A value
        // of 1 starts the template0 chat detail, 2 starts the template1 one, and any other value
        // opens nothing.
        switch (com.zhy.changeskin.SkinManager.getInstance().getResourceManager().d(this.activity.getString(R.string.skin_mode))) {
            case 1:
                SingleChatDetailActivity.start(this.activity.activity, data.getData());
                return;
            case 2:
                com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.start(this.activity.activity, data.getData());
                return;
            default:
                return;
        }
    }
}
