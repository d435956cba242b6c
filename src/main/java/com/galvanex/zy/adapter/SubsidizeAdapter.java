/*
 * Shows subsidy records with a title and a creation date formatted as year-month-day, and
 * registers SubsidizeItemClickListener for taps.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.SubsidizeItem;
import com.ma32767.common.commonutils.TimeUtil;

public class SubsidizeAdapter extends c_2<SubsidizeItem> {

    public SubsidizeAdapter(Context context) {
        super(context, R.layout.adapter_subsidize);
        this.l = false;
        a(new SubsidizeItemClickListener(this));
    }

    @Override
    public void a(b_2 holder, SubsidizeItem item) {
        holder.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
    }
}
