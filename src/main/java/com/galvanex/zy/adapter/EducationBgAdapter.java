/*
 * Shows education records with type, school, and begin and end times formatted through TimeUtil's
 * dateFormatYMofChinese pattern. Each row gets an edit control that opens EditEducationBgActivity
 * through EducationEditClick.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.EducationBgItem;
import com.ma32767.common.commonutils.TimeUtil;

public class EducationBgAdapter extends c_2<EducationBgItem> {
    public EducationBgAdapter(Context context) {
        super(context, R.layout.adapter_education_bg);
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // Attached once per created holder; the item to edit is looked up only when the click
        // happens.
        holder.setOnClickListener(R.id.tv_edit, new EducationEditClick(this, holder));
    }

    @Override
    public void a(b_2 holder, EducationBgItem item) {
        // Both times use the same pattern, so the enrol and leave columns share one format.
        holder.setText(R.id.tv_type, item.getType_t())
                .setText(R.id.tv_school, item.getSchool_name())
                .setText(R.id.tv_enrol_time, TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, item.getBegin_time()))
                .setText(R.id.tv_leave_time, TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, item.getEnd_time()));
    }
}
