/*
 * Draws each trust-source row with its name and a switch showing the item's value.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.TrustSourceItem;

class TrustSourceAdapter extends c_2<TrustSourceItem> {
    final TrustSourceActivity activity;

    TrustSourceAdapter(TrustSourceActivity target, Context context, int layoutId) {
        super(context, layoutId);
        activity = target;
    }

    @Override
    public void a(b_2 holder, TrustSourceItem item) {
        holder.setText(R.id.tv_name, item.getName())
                .setOnClickListener(R.id.switch_compat, new TrustSourceSwitchListener(this, item));
        SwitchCompat switchCompat = (SwitchCompat) holder.getView(R.id.switch_compat);
        // The switch is on only when the value is exactly 1.
        switchCompat.setChecked(item.getValue() == 1);
    }
}
