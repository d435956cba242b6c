/*
 * Handles a successful card approval for one contact row: it sets the contact's state to 1,
 * redraws only that row, and posts a contact_list_update event with no payload through the
 * adapter's requester.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

/** NewCardAdapter. */
class AcceptContactCallback extends ResultObserver<CommonResult> {
  AcceptContactCallback(NewCardAdapter that, Context ctx, ContactItem item, int position) {
    super(ctx);
    adapter = that;
    contact = item;
    this.position = position;
  }
  
  final NewCardAdapter adapter;
  
  final ContactItem contact;
  
  final int position;

  @Override 
  protected void onSuccess(CommonResult result) { 
    // State 1 matches the state value that NewCardAdapter sends with the approval request.
    contact.setState(1); 
    adapter.notifyItemChanged(position); 
    adapter.requester.post("contact_list_update", null); 
  }
}
