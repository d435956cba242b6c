/*
 * Opens SchoolNoActivity when ContactAdapter's header line_school_number view is tapped, casting
 * adapter.a to BaseActivity for the launch.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.schoolNo.SchoolNoActivity;
import com.ma32767.common.base.BaseActivity;

class SchoolNoClickListener implements View.OnClickListener {

    final ContactAdapter adapter;

    SchoolNoClickListener(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SchoolNoActivity.launch((BaseActivity) adapter.a);
    }
}
