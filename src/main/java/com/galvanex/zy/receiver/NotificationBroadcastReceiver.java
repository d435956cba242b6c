/*
 * Handles notification intents. A click opens the chat screen for the conversation carried in the
 * value extra, and a dismiss does nothing. The conversation type chooses private or group chat,
 * and the skin mode chooses which template's activity is started.
 */
package com.galvanex.zy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.zhy.changeskin.SkinManager;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

	public static final String EXTRA_VALUE = "value";

	public static final String ACTION_CLICK = "click";
	public static final String ACTION_DISMISS = "dismiss";

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		ConversationItem item = intent.getParcelableExtra(EXTRA_VALUE);
		switch (action) {
			case ACTION_CLICK: {
				// Types other than 1 and 2 open nothing.
				switch (item.getType()) {
					case 1:
						// 私信
						switch (SkinManager.getInstance().getResourceManager().d(context.getString(R.string.skin_mode))) {
							case 1:
								SingleChatDetailActivity.start(context, item);
								break;

							case 2:
								com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.start(context, item);
								break;
						}
						break;

					case 2:
						// 群聊
						switch (SkinManager.getInstance().getResourceManager().d(context.getString(R.string.skin_mode))) {
							case 1:
								GroupChatDetailActivity.start(context, item);
								break;

							case 2:
								com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.start(context, item);
								break;
						}
						break;
				}

				break;
			}

			case ACTION_DISMISS: {
				break;
			}
		}
	}
}
