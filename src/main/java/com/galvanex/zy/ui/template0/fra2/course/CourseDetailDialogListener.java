/*
 * Starts the course purchase when a dialog button is pressed, calling buyCourse on the detail
 * activity whichever button index arrives.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.DialogInterface;

class CourseDetailDialogListener implements DialogInterface.OnClickListener {
    final CourseDetailActivity detailActivity;

    CourseDetailDialogListener(CourseDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        detailActivity.buyCourse();
    }

}
