/*
 * Click handler for a received chat image: it fetches the message from
 * adapter.get(adapter.b(holder)) and opens its pictures through
 * BigImagePagerActivity.launchSingle, with false as the last argument.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.ma32767.common.imagePager.BigImagePagerActivity;

class ImageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final b_2 holder;

    ImageClickListener(MessageAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        BigImagePagerActivity.launchSingle((Activity) adapter.a, adapter.get(adapter.b(holder)).getPics(), false);
    }
}
