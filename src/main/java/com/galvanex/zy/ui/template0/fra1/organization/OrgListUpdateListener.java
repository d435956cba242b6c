package com.galvanex.zy.ui.template0.fra1.organization;

import h.d.b_2;

/**
 * Event listener that reloads the organization list from the first page without a keyword.
 */
class OrgListUpdateListener implements b_2<Void> {
    final OrganizationActivity activity;

    OrgListUpdateListener(OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void result) {
        //不带搜索关键字刷新列表
        activity.listHelper.refreshByKeyword(null);
    }
}
