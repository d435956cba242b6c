/*
 * Adapter for the school list that fills each row with its school name and one of two selection
 * icons. Which icon appears depends on ChangeSchoolActivity's selectedPosition and
 * currentSchoolId.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.StudentBelongSchoolItem;

class ChangeSchoolAdapter extends c_2<StudentBelongSchoolItem> {

    final ChangeSchoolActivity activity;

    ChangeSchoolAdapter(ChangeSchoolActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder, StudentBelongSchoolItem item) {
        holder.setText(R.id.tv_name, item.getSchool_name());
        // Each branch sets iv_select, so a row never keeps an icon from an earlier bind. An
        // explicit pick wins. Only while nothing is picked (-1) does the row matching
        // currentSchoolId get the focus icon.
        if (activity.selectedPosition != -1 && activity.selectedPosition == b(holder)) {
            holder.setImageResource(R.id.iv_select, R.drawable.select_fouce);
        }else if (activity.selectedPosition == -1&&activity.currentSchoolId==item.getSchool_id()){
            holder.setImageResource(R.id.iv_select, R.drawable.select_fouce);
        }else {
            holder.setImageResource(R.id.iv_select, R.drawable.select);
        }
    }
}
