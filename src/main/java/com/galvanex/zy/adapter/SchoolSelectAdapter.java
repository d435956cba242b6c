/*
 * School picker list. The row whose holder.b() equals selectedIndex shows select_fouce, and every
 * other row shows select. selectedIndex starts at -1, so no row is marked at first. It is
 * package-visible, this class never changes it, and getSelectedPosition returns it.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.DictItem;

public class SchoolSelectAdapter extends c_2<DictItem> {

    int selectedIndex = -1;

    public SchoolSelectAdapter(Context context) {
        super(context, R.layout.adapter_change_school);
        l = false;
        a(new DictSelectListener(this));
    }

    public int getSelectedPosition() {
        return selectedIndex;
    }

    @Override
    public void a(b_2 holder, DictItem item) {
        holder.setText(R.id.tv_name, item.getName());
        if (selectedIndex == holder.b()) {
            holder.setImageResource(R.id.iv_select, R.drawable.select_fouce);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.select);
        }
    }
}
