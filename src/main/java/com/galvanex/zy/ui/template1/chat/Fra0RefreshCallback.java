/*
 * Rx action that, each time it fires, makes the fragment reload its conversations with the flag
 * set to true.
 */
package com.galvanex.zy.ui.template1.chat;

class Fra0RefreshCallback implements rx.functions.Action1<Void> {
	final Fra0Fragment fragment;
	Fra0RefreshCallback(Fra0Fragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void call(Void obj) {
		fragment.loadConversations(true);
	}
}
