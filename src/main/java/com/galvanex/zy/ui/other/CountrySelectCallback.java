/*
 * Applies a picked country to the login screen: the area label shows its name, the code label
 * shows a plus sign before the numeric code, and the activity stores that code.
 */
package com.galvanex.zy.ui.other;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.CountryItem;

import rx.functions.Action1;

class CountrySelectCallback implements Action1<CountryItem> {

    final LoginActivity activity;

    CountrySelectCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(CountryItem countryItem) {
        activity.tvCountryArea.setText(countryItem.getName());
        activity.tvCountryCode.setText(activity.getString(R.string.plus_sign) + countryItem.getInt_code());
        activity.countryCode = countryItem.getInt_code();
    }
}
