/*
 * On tab selection, index 3 reapplies the activity's skin and makes the status bar translucent,
 * while every other index restores the normal status bar; reselecting a tab does nothing.
 */
package com.galvanex.zy.ui.other;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ma32767.common.commonwidget.StatusBarHelper;

class TabSelectListener implements OnTabSelectListener {

    final MainActivity1 activity;

    TabSelectListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int i) {
        if (i == 3) {
            activity.applySkin();
            StatusBarHelper.setTranslucent(activity.activity, true);
        } else {
            StatusBarHelper.setStatusBar(activity.activity);
        }
    }

    @Override
    public void onTabReselect(int i) {

    }
}
