/*
 * Observer for the contact card list request; the progress flag goes to the ResultObserver base,
 * and on success the result's list is handed to BuildOrganizationActivity.showContacts.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

class BuildOrgContactsCallback
        extends ResultObserver<CommonListResult<ContactItem>> {
    final BuildOrganizationActivity activity;

    BuildOrgContactsCallback(BuildOrganizationActivity activity, boolean progress, Context context) {
        super(progress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> result) {
        activity.showContacts(result.getList());
    }
}
