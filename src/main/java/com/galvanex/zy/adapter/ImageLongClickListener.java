/*
 * Long-press handler for a received chat image: it calls MessageAdapter.showImageMenu with
 * adapter.b(holder) and the tag chat_image, then returns true to consume the press.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class ImageLongClickListener implements View.OnLongClickListener {
    final MessageAdapter adapter;
    final b_2 holder;
    ImageLongClickListener(MessageAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View v) {
        adapter.showImageMenu(adapter.b(holder), "chat_image");
        return true;
    }
}
