/*
 * Click handler that opens the contact card for the tuid of the moment bound to the holder. The
 * moment is looked up through owner.b(holder) on each click, and the owner's a and rxManager are
 * passed along.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.helper.AppUtil;

/** MomentAdapter. */
class ProfileClickListener implements View.OnClickListener {
  ProfileClickListener(MomentAdapter that, b_2 holder) {
    owner = that;
    this.holder = holder;
  }
  
  final MomentAdapter owner;
  
  final b_2 holder;

  @Override public void onClick(View view) {
    AppUtil.checkContactCard(owner.a, owner.get(owner.b(holder)).getTuid(), 
        null, owner.rxManager); 
  }
}
