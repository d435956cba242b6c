/*
 * Message list for the history search screen. It reuses MessageAdapter and changes only how a
 * message's time is bound.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MessageAdapter;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.TimeUtil;

class SearchHistoryAdapter extends MessageAdapter {

    final SearchHistoryActivity activity;

    SearchHistoryAdapter(SearchHistoryActivity activity, Context context, ProgressHelper progressHelper) {
        super(context, progressHelper);
        this.activity = activity;
    }

    @Override
    protected void bindTime(b_2 holder, MessageItem item) {
        // Always makes tv_time visible and fills it with the item's ctime, formatted with the
        // dateFormatYMDHMS pattern.
        holder.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, item.getCtime()))
                .setVisible(R.id.tv_time,true);
    }
}
