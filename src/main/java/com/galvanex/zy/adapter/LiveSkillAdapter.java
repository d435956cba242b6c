/*
 * Shows live skill entries with name, title and a state icon, using the adapter_sign layout.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.helper.AppUtil;

public class LiveSkillAdapter extends c_2<LiveSkillItem> {

    public LiveSkillAdapter(Context context) {
        super(context, R.layout.adapter_sign);
    }

    @Override
    public void a(b_2 holder, LiveSkillItem item) {
        // The name's background is set to one fixed colour string for every row.
        AppUtil.setBackgroundColorString(holder.getView(R.id.tv_name), "#f9941f");
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getTitle())
                .setVisible(R.id.iv_state, item.getState() == 1);
    }
}
