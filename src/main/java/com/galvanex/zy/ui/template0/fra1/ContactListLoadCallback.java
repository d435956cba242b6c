/*
 * Handles a successful contact list load for the contacts fragment. It records the load time and
 * rebuilds the fragment's shared contacts list, with a pinned header entry ahead of the server
 * results. It then shows either the default layout or the index bar and pushes the list to the
 * index bar, decoration and adapter.
 */
package com.galvanex.zy.ui.template0.fra1;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

class ContactListLoadCallback extends ResultObserver<CommonListResult<ContactItem>> {

    final Fra1Fragment fragment;

    ContactListLoadCallback(Fra1Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> result) {
        //记录更新时间
        SPOUtils.setSharedlongData("contact_list_update_time", TimeUtil.getCurrentTimestamp());
        // The list is rebuilt in place because the search filter and updateContacts work on this
        // same instance. The timestamp saved just above lets loadContacts skip non-forced reloads
        // for an hour.
        fragment.contacts.clear();
        fragment.contacts.add((ContactItem) new ContactItem()
                .setMyType(1)
                .setTop(true)
                .setBaseIndexTag(IndexBar.b[0]));
        fragment.contacts.addAll(result.getList());
        // The header is always present, so more than one entry means the server returned at least
        // one contact. An empty result gives size 1, which shows the default layout and hides the
        // index bar.
        if(fragment.contacts.size() > 1){
            AppUtil.setVisibleOrGone(fragment.lineDefault, false);
            AppUtil.setVisibleOrGone(fragment.indexBar, true);
        }else{
            AppUtil.setVisibleOrGone(fragment.lineDefault, true);
            AppUtil.setVisibleOrGone(fragment.indexBar, false);
        }
        fragment.updateContacts(fragment.contacts);
    }
}
