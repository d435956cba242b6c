/*
 * Row-click handling for the country list. b posts the clicked CountryItem under the key
 * select_country_area through the activity's progressHelper, then finishes the screen with
 * ActivityUtil.finishAndHideKeybord. a does nothing and returns false.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.other.CountryItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

class SelectCountryItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<CountryItem> {
    final SelectCountryActivity activity;

    SelectCountryItemClickListener(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup viewGroup, View view, CountryItem item, int position) {
        ((BaseActivity) activity).progressHelper.post("select_country_area", item);
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }

    @Override
    public boolean a(ViewGroup viewGroup, View view, CountryItem item, int position) {
        return false;
    }
}
