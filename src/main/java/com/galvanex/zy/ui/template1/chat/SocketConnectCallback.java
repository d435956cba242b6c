package com.galvanex.zy.ui.template1.chat;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.helper.SocketClient;
import com.galvanex.zy.mvp.chat.view.ConversationView;
import com.ma32767.common.commonutils.FormatUtil;

/**
 * On each socket (re)connect, subscribes to the channel of every listed conversation and forces a
 * reload of the list, so messages sent while offline show up.
 */
class SocketConnectCallback implements rx.functions.Action1<Void> {
	final Fra0Fragment fragment;

	SocketConnectCallback(Fra0Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(Void obj) {
		// Without a presenter nothing is subscribed or reloaded; with one, the reload below runs
		// even when no ConversationView is bound.
		if (fragment.presenter == null) {
			return;
		}
		// presenter.view is the ConversationView bound in attachView; before that there is no list.
		if (fragment.presenter.view instanceof ConversationView) {
			SocketClient socketClient = SocketClient.getInstance();
			for (ConversationItem item : ((ConversationView) fragment.presenter.view).getConversations()) {
				// 频道名为会话 code（聊天页也以 code 识别会话）
				if (!FormatUtil.stringIsEmpty(item.getCode())) {
					// Conversations with an empty code get no channel.
					socketClient.subscribe(item.getCode());
				}
			}
		}
		// Same request as the fragment's own loadConversations(true): a forced refresh of all
		// conversations.
		fragment.presenter.loadConversations(true, "all", ApiClient.getCacheControl());
	}
}
