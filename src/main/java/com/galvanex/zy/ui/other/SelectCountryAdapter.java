/*
 * List adapter for SelectCountryActivity's CountryItem rows. For each item it puts the name into
 * tv_name and the int code into tv_country_code of the row holder. The layout id and multiChecked
 * are passed to the superclass constructor unchanged.
 */
package com.galvanex.zy.ui.other;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.CountryItem;

class SelectCountryAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<CountryItem> {
    final SelectCountryActivity activity;

    SelectCountryAdapter(SelectCountryActivity activity, Context context, int layoutId, boolean multiChecked) {
        super(context, layoutId, multiChecked);
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder, CountryItem item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_country_code, item.getInt_code());
    }
}
