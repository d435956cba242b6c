/*
 * Drawer listener that pins AllCourseActivity's drawer in whatever state it last reached. Once
 * opened it is locked open, and once closed it is locked closed. Slide and state-change events are
 * ignored.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

class DrawerLockListener implements DrawerLayout.DrawerListener {

    final AllCourseActivity activity;

    DrawerLockListener(AllCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(@NonNull View view) {
        // LOCK_MODE_LOCKED_OPEN stops the user from swiping the drawer shut. Only a programmatic
        // close moves it, and that close then triggers the locked-closed branch below.
        activity.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
    }

    @Override
    public void onDrawerClosed(@NonNull View view) {
        activity.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int i) {
    }

    @Override
    public void onDrawerSlide(@NonNull View view, float v) {
    }

}
