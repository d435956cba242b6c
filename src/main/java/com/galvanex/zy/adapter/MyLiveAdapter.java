/*
 * Shows past live sessions with a payment-state icon, start time, duration and total revenue.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.MyLiveItem;
import com.ma32767.common.commonutils.TimeUtil;

public class MyLiveAdapter extends c_2<MyLiveItem> {

    public MyLiveAdapter(Context context) {
        super(context, R.layout.adapter_my_live);
    }

    @Override
    public void a(b_2 holder, MyLiveItem item) {
        // A state of 3 takes the skin_no_pay drawable from the SkinManager resource manager; any
        // other state uses the have_pay mipmap.
        holder.setImageDrawable(R.id.iv_state,
                item.getState() == 3 ?
                        com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getDrawableByName("skin_no_pay") :
                        ContextCompat.getDrawable(a, R.mipmap.have_pay))
                .setText(R.id.tv_start_time, TimeUtil.formatData(TimeUtil.dateFormatYMDHMofChinese, item.getCtime()))
                .setText(R.id.tv_duration, item.getDuration() + "")
                .setText(R.id.tv_total_revenue, item.getAmount() + a.getString(R.string.yuan));
    }
}
