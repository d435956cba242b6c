/*
 * Close listener for CourseActivity's search view that returns true, which tells SearchView the
 * close was handled so its default clearing and collapsing are skipped.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import androidx.appcompat.widget.SearchView;

class SearchCloseListener implements SearchView.OnCloseListener {
    final CourseActivity activity;

    SearchCloseListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        return true;
    }
}
