/*
 * Receives the contact list for NewCardActivity. On success it stores the list in contacts and
 * hands the same list to the adapter's a method in one expression.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.ArrayList;

class NewCardContactsCallback extends ResultObserver<CommonListResult<ContactItem>> {
    final NewCardActivity activity;

    NewCardContactsCallback(NewCardActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> data) {
        this.activity.adapter.a(this.activity.contacts = data.getList());
    }

    @Override
    protected void onError(String code, String message) {
        super.onError(code, message);
        // A failed load sets contacts to a fresh empty list instead of keeping its previous value.
        // The adapter is not updated here.
        this.activity.contacts = new ArrayList();
    }
}
