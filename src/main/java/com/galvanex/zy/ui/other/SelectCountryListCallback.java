/*
 * Observer for the country-list request. On success it stores the returned list in the activity's
 * countries field and then displays that same list through updateCountries.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.CountryItem;
import com.ma32767.common.rx.ResultObserver;

class SelectCountryListCallback extends ResultObserver<CommonListResult<CountryItem>> {
    final SelectCountryActivity activity;

    SelectCountryListCallback(SelectCountryActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<CountryItem> listResult) {
        // The field is assigned before the display call, so countries and the shown list start out
        // as the same list.
        activity.countries = listResult.getList();
        activity.updateCountries(activity.countries);
    }
}
