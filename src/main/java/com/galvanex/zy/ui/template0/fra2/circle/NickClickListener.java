/*
 * Opens MyDataActivity when the nickname in the circle header is tapped, the same screen the
 * avatar listener opens.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.View;

import com.galvanex.zy.ui.template0.fra3.myData.MyDataActivity;

class NickClickListener implements View.OnClickListener {

    final CircleActivity activity;

    NickClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyDataActivity.start(activity.activity);
    }
}
