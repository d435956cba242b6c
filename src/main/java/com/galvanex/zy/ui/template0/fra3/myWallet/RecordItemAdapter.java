/*
 * Fills one withdraw record row with a title taken from the state, the formatted creation time and
 * the amount.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.RecordItem;
import com.ma32767.common.commonutils.TimeUtil;

class RecordItemAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<RecordItem> {

    final RecordListActivity activity;

    RecordItemAdapter(RecordListActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 helper, RecordItem item) {
        // State 0 reads as processing; any other value, such as 1 or -1, reads as received.
        helper.setText(R.id.tv_title, this.activity.getString(item.getState() == 0 ?
                R.string.processing : R.string.payment_has_been_received));
        helper.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, item.getCtime()));
        // The amount follows the reduce prefix string; for example, 20 shows as that prefix
        // followed by 20.
        helper.setText(R.id.tv_content, this.activity.getString(R.string.reduce) + item.getAmount());
    }
}
