package com.galvanex.zy.ui.template1.chat;

/**
 * Sets the group title text to each name it receives.
 */
class GroupTitleConsumer implements h.d.b_2<String> {
  final GroupChatDetailActivity activity;
  GroupTitleConsumer(GroupChatDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(String name) {
    activity.tvTitle.setText(name);
  }
}
