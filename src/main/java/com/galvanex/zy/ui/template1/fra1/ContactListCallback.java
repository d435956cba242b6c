/*
 * Handles a successful contact list response for Fra1Fragment.loadContacts. It records the refresh
 * time, rebuilds the fragment's shared contacts list with a fixed header first, switches between
 * the empty placeholder and the index bar, and hands the list to showContacts.
 */
package com.galvanex.zy.ui.template1.fra1;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

class ContactListCallback extends ResultObserver<CommonListResult<ContactItem>> {

    final
    Fra1Fragment fragment;

    ContactListCallback(Fra1Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> result) {
        // Stored only on success, so the one-hour skip in loadContacts counts from the last good
        // load.
        SPOUtils.setSharedlongData("contact_list_update_time",TimeUtil.getCurrentTimestamp());
        fragment.contacts.clear();
        //默认header
        ContactItem headerContact = new ContactItem().setMyType(1).setTop(true);
        headerContact.setBaseIndexTag(IndexBar.b[0]);
        fragment.contacts.add(headerContact);

        fragment.contacts.addAll(result.getList());

        //空设置
        if(fragment.contacts.size() > 1){
            AppUtil.setVisibleOrGone(fragment.lineDefault, false);
            AppUtil.setVisibleOrGone(fragment.indexBar, true);
        }else{
            AppUtil.setVisibleOrGone(fragment.lineDefault, true);
            AppUtil.setVisibleOrGone(fragment.indexBar, false);
        }
        fragment.showContacts(fragment.contacts);
    }
}
