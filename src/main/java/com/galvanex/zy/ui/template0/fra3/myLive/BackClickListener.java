/*
 * Finishes the MyLiveActivity it was built with by passing that activity's own activity field to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class BackClickListener implements View.OnClickListener {
    final MyLiveActivity activity;

    BackClickListener(MyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(this.activity.activity);
    }
}
