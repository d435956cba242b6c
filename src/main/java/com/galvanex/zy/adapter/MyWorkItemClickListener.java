/*
 * Item listener typed for MyWorkItem rows of a MyWorkAdapter; its b callback has an empty body and
 * its a callback returns false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra2.MyWorkItem;

class MyWorkItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<MyWorkItem> {

    final MyWorkAdapter adapter;

    MyWorkItemClickListener(MyWorkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, MyWorkItem item, int position) {

    }


    @Override
    public boolean a(ViewGroup parent, View view, MyWorkItem item, int position) {
        return false;
    }
}
