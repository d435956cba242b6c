/*
 * Binds each reason string to the tv_content text of an adapter_complaint_reason row;
 * Complaint0Activity fills it from the complaint_reasons array.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;

/**
 * The complaint reasons, one text row each.
 */
class ComplaintReasonAdapter extends c_2<String> {

    ComplaintReasonAdapter(Context context) {
        super(context, R.layout.adapter_complaint_reason);
    }

    @Override
    public void a(b_2 holder, String reason) {
        holder.setText(R.id.tv_content, reason);
    }
}
