/*
 * Read-only list of a role's permission titles, each drawn as a radio button that is always
 * checked and disabled, so taps cannot change it. RoleAdapter nests one inside each role row.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.RoleTreeItem;

public class PermissionItemAdapter extends c_2<RoleTreeItem.ListBean> {

    public PermissionItemAdapter(Context ctx){
        super(ctx, R.layout.adapter_permission_0);

        l = false;
    }

    @Override
    public void a(b_2 holder, RoleTreeItem.ListBean item) {
        RadioButton rb = (RadioButton) holder.getView(R.id.rb);
        rb.setText(item.getTitle());
        rb.setChecked(true);
        rb.setEnabled(false);
    }
}
