/*
 * Listener for the entries of a moment's agree list, created by MomentAdapter. Its b callback
 * opens the contact card for the tapped entry's uid through AppUtil, passing the adapter's a and
 * rxManager. Its a callback does nothing and returns false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.galvanex.zy.helper.AppUtil;

/** MomentAdapter. */
class AgreeListClickListener implements i<MomentItem.AgreeListBean> {
  AgreeListClickListener(MomentAdapter that) {
    owner = that;
  }
  
  final MomentAdapter owner;

  @Override 
  public boolean a(ViewGroup parent, View view, 
      MomentItem.AgreeListBean data, int position) {
    return false; 
  }

  @Override 
  public void b(ViewGroup parent, View view, 
      MomentItem.AgreeListBean data, int position) { 
    AppUtil.checkContactCard(owner.a, data.getUid(),
        null, owner.rxManager); 
  }
}
