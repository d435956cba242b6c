/*
 * Binds each agree entry's nickname into a one-line layout, adding a separator string after every
 * entry except the last.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.MomentItem;

public class AgreeAdapter extends c_2<MomentItem.AgreeListBean> {
    public AgreeAdapter(Context context) {
        super(context, R.layout.adapter_agree);
        l = false;
    }

    @Override
    public void a(b_2 holder, MomentItem.AgreeListBean item) {
        // Only the entry for which b(holder) equals getSize() - 1 is shown without a separator.
        // With three entries, the first two get R.string.comma_ appended and the third does not.
        if (b(holder) == getSize() - 1) {
            holder.setText(R.id.tv_nick, item.getNickname());
        } else {
            holder.setText(R.id.tv_nick, item.getNickname().concat(a.getString(R.string.comma_)));
        }
    }
}
