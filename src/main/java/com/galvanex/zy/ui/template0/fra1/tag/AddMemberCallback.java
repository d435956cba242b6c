/*
 * Marks which contacts in a freshly loaded contact list were already chosen by the screen that
 * opened AddMemberActivity. The chosen contacts come from the activity's intent extra "values".
 * They are matched to the loaded items by id, and the whole list is then handed back to the
 * activity to display.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.Iterator;
import java.util.List;

class AddMemberCallback extends ResultObserver<CommonListResult<ContactItem>> {
    final AddMemberActivity activity;

    AddMemberCallback(AddMemberActivity activity, boolean flag, Context context) {
        super(flag, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<ContactItem> result) {
        // Read on every successful load, so the chosen contacts come from the intent at the time
        // the response arrives.
        List values = (List) activity.getIntent().getSerializableExtra("values");
        List list = result.getList();
        ContactItem value;
        // Compares every chosen contact with every loaded item, so a duplicate in either list only
        // sets the same flags again. Example: values with ids 3 and 5 against loaded ids 1, 3 and
        // 4 marks only item 3.
        for (Iterator iterator = values.iterator(); iterator.hasNext(); ) {
            value = (ContactItem) iterator.next();
            ContactItem item;
            for (Iterator iterator1 = list.iterator(); iterator1.hasNext(); ) {
                item = (ContactItem) iterator1.next();
                // contacts passed in by the caller start out selected
                if (item.getId() == value.getId()) {
                    item.setFixed(true);
                    item.setSelected(true);
                }
            }

        }

        // Items that match nothing keep whatever selected and fixed state the response gave them.
        activity.updateList(list);
    }
}
