package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.galvanex.zy.helper.AppUtil;

/**
 * The agree (like) icon of a moment. The server's agree toggles: an agreed moment is withdrawn
 * through agreeMomentWithLong, any other is agreed through agreeMoment.
 */
class AgreeMomentClickListener implements View.OnClickListener {

    final MomentAdapter adapter;

    final b_2 holder;

    AgreeMomentClickListener(MomentAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // position is stored before either call, as neither call is given the moment or its index.
        adapter.position = adapter.b(holder);
        MomentItem item = adapter.get(adapter.position);
        if (AppUtil.isModeOne(item.getIs_agree())) {
            adapter.agreeMomentWithLong();
        } else {
            adapter.agreeMoment();
        }
    }
}
