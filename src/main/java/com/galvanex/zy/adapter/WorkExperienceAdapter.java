/*
 * Shows work history with company, occupation, and entry and leave times formatted with TimeUtil's
 * dateFormatYMofChinese pattern. Each row's edit icon is wired to WorkEditClick.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.WorkExperienceItem;
import com.ma32767.common.commonutils.TimeUtil;

public class WorkExperienceAdapter extends c_2<WorkExperienceItem> {
    public WorkExperienceAdapter(Context context) {
        super(context, R.layout.adapter_work_experience);
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // Attached once per created holder; the item is chosen only when the icon is clicked.
        holder.setOnClickListener(R.id.iv_edit, new WorkEditClick(this, holder));
    }

    @Override
    public void a(b_2 holder, WorkExperienceItem item) {
        // Begin and end times share one pattern, so both columns read the same way.
        holder.setText(R.id.tv_name, item.getCompany_name())
                .setText(R.id.tv_position, item.getOccupation())
                .setText(R.id.tv_entry_time, TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, item.getBegin_time()))
                .setText(R.id.tv_dimission_time, TimeUtil.formatData(TimeUtil.dateFormatYMofChinese, item.getEnd_time()));
    }
}
