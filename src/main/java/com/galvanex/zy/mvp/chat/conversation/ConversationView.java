package com.galvanex.zy.mvp.chat.conversation;

import com.galvanex.zy.chat.presenter.ConversationPresenter;

/**
 * 模板0 会话列表用的 View：与 {@link com.galvanex.zy.mvp.chat.view.ConversationView} 相同，
 * 只是 Presenter 由 presenter 字段给出。
 */
public class ConversationView extends com.galvanex.zy.mvp.chat.view.ConversationView {

    // 会话列表的 Presenter
    public ConversationPresenter presenter;

    @Override
    protected ConversationPresenter presenter() {
        return presenter != null ? presenter : super.presenter();
    }
}
