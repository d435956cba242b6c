/*
 * Callback for the organization list update event; each time it fires, the organization list
 * reloads through listHelper with a null keyword.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import rx.functions.Action1;

class OrgListUpdateListener implements Action1<Void> {
    final OrganizationActivity activity;

    OrgListUpdateListener(OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void result) {
        //不带搜索关键字刷新列表
        activity.listHelper.refreshByKeyword(null);
    }
}
