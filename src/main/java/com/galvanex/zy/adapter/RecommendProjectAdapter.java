/*
 * Binds a recommended project row: logo, name and title, register and auth points as plain
 * numbers, and the deal ratio formatted as a percentage by NumberConvertUtils.String2Percent.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.RecommendProjectItem;
import com.ma32767.common.commonutils.NumberConvertUtils;

public class RecommendProjectAdapter extends c_2<RecommendProjectItem> {

    public RecommendProjectAdapter(Context context) {
        super(context, R.layout.adapter_recommend_project);
        l = false;
    }

    @Override
    public void a(b_2 holder, RecommendProjectItem item) {
        // The points are ints, so String.valueOf turns them into text before setText.
        holder
                .b(R.id.iv_cover, item.getLogo())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_integral_register, String.valueOf(item.getRegister_point()))
                .setText(R.id.tv_integral_auth, String.valueOf(item.getAuth_point()))
                .setText(R.id.tv_transaction, NumberConvertUtils.String2Percent(item.getDeal_ratio()));
    }
}
