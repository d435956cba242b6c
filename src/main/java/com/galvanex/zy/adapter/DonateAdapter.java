/*
 * Shows one donation per row: avatar, nickname, a line with department and enrollment year, and
 * the amount followed by the R.string.yuan text. It registers DonateItemListener as its item
 * listener.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.DonateItem;
import com.ma32767.common.commonutils.FormatUtil;

public class DonateAdapter extends c_2<DonateItem> {

    public DonateAdapter(Context context) {
        super(context, R.layout.adapter_donate);
        l = false;
        a(new DonateItemListener(this));
    }

    @Override
    public void a(b_2 holder, DonateItem item) {
        StringBuilder departmentName = new StringBuilder();
        // The department name, the space string and the year are always appended. The grade suffix
        // follows only a non-empty year, so an empty year leaves just the department and the
        // space.
        departmentName.append(item.getDepartment_name())
                .append(a.getString(R.string.space_1))
                .append(item.getEnrollment_year())
                .append(FormatUtil.stringIsEmpty(item.getEnrollment_year()) ? "" : a.getString(R.string.grade_));
        holder.b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_content, departmentName.toString())
                .setText(R.id.tv_count, item.getAmount() + a.getString(R.string.yuan));
    }
}
