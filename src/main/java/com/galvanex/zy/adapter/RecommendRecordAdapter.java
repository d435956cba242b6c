/*
 * Binds a recommendation reward record: the user's avatar, nickname and date, the reward number
 * with its label, and a type badge whose background color comes from the item.
 * RecommendRecordListener is registered for item clicks.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.RecommendRecordItem;
import com.galvanex.zy.helper.ShapeDrawables;
import com.ma32767.common.commonutils.TimeUtil;

public class RecommendRecordAdapter extends c_2<RecommendRecordItem> {

    public RecommendRecordAdapter(Context context) {
        super(context, R.layout.adapter_recommend_record);
        a(new RecommendRecordListener(this));
    }

    @Override
    public void a(b_2 holder, RecommendRecordItem item) {
        int addCount;
        String tips;
        // A positive reward_point shows the points with the integral label. Zero or below falls
        // back to reward_amount with yuan_back: reward_point 0 and reward_amount 5 show 5 with
        // yuan_back.
        if (item.getReward_point() > 0) {
            addCount = item.getReward_point();
            tips = a.getString(R.string.integral);
        } else {
            addCount = item.getReward_amount();
            tips = a.getString(R.string.yuan_back);
        }

        holder
                .b(R.id.iv_avatar, item.getUser_avatar())
                .setText(R.id.tv_nick, item.getUser_nickname())
                .setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()))
                .setText(R.id.tv_tips, tips)
                .setText(R.id.tv_integral, String.valueOf(addCount))
                .setText(R.id.tv_type, item.getType_t())
                .getView(R.id.tv_type).setBackground(ShapeDrawables.createSmallRoundedHex(a, item.getType_color()));
    }
}
