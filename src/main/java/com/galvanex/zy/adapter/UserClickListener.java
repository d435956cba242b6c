/*
 * Click handler that opens the contact card for the tuid of the holder's current moment, found
 * through owner.b(holder) at click time, using the owner's a and rxManager.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.helper.AppUtil;

/** MomentAdapter. */
class UserClickListener implements View.OnClickListener {
  UserClickListener(MomentAdapter that, b_2 holder) {
    owner = that;
    this.holder = holder;
  }
  
  final MomentAdapter owner;
  
  final b_2 holder;

  @Override 
  public void onClick(View view) {
    AppUtil.checkContactCard(owner.a, owner.get(owner.b(holder)).getTuid(), 
        null, owner.rxManager); 
  }
}
