/*
 * Generic base for recycler adapters built on g_2 with an h_2 type resolver, with or without an
 * initial list. setData assigns the given list to the inherited field c and redraws every row.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends g_2<T> {
  public BaseRecyclerAdapter(Context context, List<T> datas, 
      h_2<T> typeResolver) {
    super(context, datas, typeResolver); 
  }
  
  public BaseRecyclerAdapter(Context context, h_2<T> typeResolver) {
    super(context, typeResolver); 
  }
  
  public void setData(List<T> list) { 
    // The caller's list object is kept as is, not copied, so later changes the caller makes to it
    // show up after the next notify.
    c = list; 
    notifyDataSetChanged(); 
  }
}
