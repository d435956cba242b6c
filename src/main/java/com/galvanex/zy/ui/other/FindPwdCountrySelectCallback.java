/*
 * Applies a chosen CountryItem to FindPwdActivity. It shows the item name in tvCountryArea, shows
 * the plus_sign string followed by the int code in tvCountryCode, and stores that code in
 * countryCode.
 */
package com.galvanex.zy.ui.other;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.CountryItem;

import rx.functions.Action1;

class FindPwdCountrySelectCallback implements Action1<CountryItem> {
    final FindPwdActivity activity;

    FindPwdCountrySelectCallback(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(CountryItem item) {
        activity.tvCountryArea.setText(item.getName());
        activity.tvCountryCode.setText(activity.getString(R.string.plus_sign) + item.getInt_code());
        activity.countryCode = item.getInt_code();
    }
}
