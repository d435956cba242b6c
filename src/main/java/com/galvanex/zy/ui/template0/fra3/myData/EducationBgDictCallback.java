package com.galvanex.zy.ui.template0.fra3.myData;

import com.galvanex.zy.contract.DictContract;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;

/**
 * View of the education-type dictionary presenter: keeps the loaded types for the type dialog.
 */
class EducationBgDictCallback implements DictContract.View {
    final EditEducationBgActivity activity;

    EducationBgDictCallback(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    /**
     * Until this runs typeList is null and a tap on the type row does nothing.
     */
    @Override
    public void showDictItems(CommonListResult<DictItem> result) {
        // The type dialog reads typeList, so the list is kept on the activity rather than here.
        activity.typeList = result.getList();
    }

    /**
     * Required by DictContract.View; this view only needs the loaded list.
     */
    @Override
    public void showSelectedDict(int dictItemId, String name) {

    }

    @Override
    public void hideLoading() {

    }
}
