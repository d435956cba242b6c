/*
 * Filters the add-member contact list as the search text changes, using activity.filterContacts,
 * and shows the result with refreshList.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import androidx.appcompat.widget.SearchView;

import com.galvanex.zy.entity.fra1.ContactItem;

import java.util.List;

class AddMemberSearchListener implements SearchView.OnQueryTextListener {

    final AddMemberActivity activity;

    AddMemberSearchListener(AddMemberActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // On submit, the search view is made non-focusable before clearFocus is called.
        activity.svContent.setFocusable(false);
        activity.svContent.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        List<ContactItem> list = activity.filterContacts(newText);
        activity.refreshList(list);
        return true;
    }
}
