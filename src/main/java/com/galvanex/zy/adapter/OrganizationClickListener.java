/*
 * Opens OrganizationActivity when ContactAdapter's header line_organization view is tapped; the
 * cast to BaseActivity throws ClassCastException unless adapter.a is one.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.organization.OrganizationActivity;
import com.ma32767.common.base.BaseActivity;

class OrganizationClickListener implements View.OnClickListener {

    final ContactAdapter adapter;

    OrganizationClickListener(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        OrganizationActivity.start((BaseActivity) adapter.a);
    }
}
