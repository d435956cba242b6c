/*
 * Opens the MyDataActivity screen when the circle header's avatar is tapped, using the host
 * CircleActivity's activity reference to launch it.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.View;

import com.galvanex.zy.ui.template0.fra3.myData.MyDataActivity;

class AvatarClickListener implements View.OnClickListener {

    final CircleActivity activity;

    AvatarClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyDataActivity.start(activity.activity);
    }
}
