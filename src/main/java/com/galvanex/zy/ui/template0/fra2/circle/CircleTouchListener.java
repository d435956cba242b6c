/*
 * Closes the comment bar when the moment list is touched.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.MotionEvent;
import android.view.View;

import com.ma32767.common.commonutils.KeyBordUtil;

class CircleTouchListener implements View.OnTouchListener {

    final CircleActivity activity;

    CircleTouchListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only acts while the bar is showing; INVISIBLE keeps its layout space.
        if (activity.lineSend.getVisibility() == View.VISIBLE) {
            KeyBordUtil.hideSoftKeyboard(activity.etContent);
            activity.lineSend.setVisibility(View.INVISIBLE);
        }
        // Returning false leaves the touch unconsumed so the list still scrolls.
        return false;
    }
}
