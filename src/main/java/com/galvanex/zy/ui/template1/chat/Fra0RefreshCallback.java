package com.galvanex.zy.ui.template1.chat;

/**
 * Reloads the conversation list with true whenever it fires.
 */
class Fra0RefreshCallback implements h.d.b_2<Void> {
	final Fra0Fragment fragment;
	Fra0RefreshCallback(Fra0Fragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void a(Void obj) {
		fragment.loadConversations(true);
	}
}
