/*
 * Drives the keyword search on the add-group-service list. Each text change reloads the list
 * through loadMoreListener. Submitting only clears the search view's focus.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import androidx.appcompat.widget.SearchView;

import com.ma32767.common.commonutils.FormatUtil;

class AddGroupSearchListener implements SearchView.OnQueryTextListener {

    final AddGroupServiceActivity activity;

    AddGroupSearchListener(AddGroupServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        //点击搜索
        activity.svContent.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        //监听搜索的内容变化
        if (FormatUtil.stringIsEmpty(newText)) {
            activity.loadMoreListener.refreshByKeywordAndState(null,false);
        }else{
            activity.loadMoreListener.refreshByKeywordAndState(newText,false);
        }
        return true;
    }
}
