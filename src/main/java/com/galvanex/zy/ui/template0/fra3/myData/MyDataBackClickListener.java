/*
 * Finishes MyDataActivity when its toolbar's navigation button is tapped, with a plain finish and
 * no keyboard hiding.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class MyDataBackClickListener implements View.OnClickListener {
    final MyDataActivity activity;

    MyDataBackClickListener(MyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
