/*
 * Filters the group service list locally on each text change, using filterServices and
 * showServices. Submitting only clears the search view's focus.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import androidx.appcompat.widget.SearchView;

import com.galvanex.zy.entity.fra0.ServiceItem;

import java.util.List;

class GroupServiceSearchListener implements SearchView.OnQueryTextListener {

    final GroupServiceActivity activity;

    GroupServiceSearchListener(GroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.svContent.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        List<ServiceItem> list = activity.filterServices(newText);
        activity.showServices(list);
        return true;
    }


}
