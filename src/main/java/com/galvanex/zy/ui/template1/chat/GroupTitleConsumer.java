/*
 * Acts as an Rx subscriber that writes each emitted name into the group chat title.
 */
package com.galvanex.zy.ui.template1.chat;

class GroupTitleConsumer implements rx.functions.Action1<String> {
  final GroupChatDetailActivity activity;
  GroupTitleConsumer(GroupChatDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(String name) {
    // This touches a view, so emissions must arrive on the main thread.
    activity.tvTitle.setText(name);
  }
}
