/*
 * Receives the contact list for the add-member screen, marks contacts already in the group as
 * fixed and selected, stores the list on activity.contacts and shows it.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.List;

class AddMemberContactsCallback extends ResultObserver<CommonListResult<ContactItem>> {

    final AddMemberActivity activity;

    AddMemberContactsCallback(AddMemberActivity activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> listResult) {
        //已经选择的群成员
        List<ContactItem> selectedList = (List<ContactItem>) activity.getIntent().getSerializableExtra("values");
        //筛选出選中已选择的群成员
        activity.contacts = listResult.getList();
        // Matching compares tuid values, and only the first contact with a given tuid is marked.
        // For example, with values holding tuid 5 and contacts 3, 5 and 7, only contact 5 ends up
        // fixed and selected.
        for (ContactItem selectedItem : selectedList) {
            for (ContactItem contactItem : activity.contacts) {
                if (contactItem.getTuid() == selectedItem.getTuid()) {
                    contactItem.setFixed(true);
                    contactItem.setSelected(true);
                    break;
                }
            }
        }
        //刷新列表
        activity.refreshList(activity.contacts);
    }
}
