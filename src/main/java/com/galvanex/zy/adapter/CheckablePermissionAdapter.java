/*
 * Shows permission child entries as radio buttons. When built as checkable, a tap flips the
 * entry's is_checked value and rebinds that row; otherwise the buttons are disabled and have no
 * listener.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.PermissionResult;

public class CheckablePermissionAdapter extends c_2<PermissionResult.PermListBean.ChildBean> {
    private boolean checkable;
    public CheckablePermissionAdapter(Context ctx, boolean checkable){
        super(ctx, R.layout.adapter_permission_0);

        this.checkable = checkable;
        l = false;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        super.b(parent, holder, viewType);
        // The listener is attached only when checkable, and only once per holder, when the holder
        // is created.
        if (checkable){
            holder.setOnClickListener(R.id.rb, view -> {
                PermissionResult.PermListBean.ChildBean item = get(holder.b());
                // (x+1)%2 turns 0 into 1 and 1 into 0; any other value v becomes (v+1)%2, so 2
                // becomes 1.
                item.setIs_checked((item.getIs_checked()+1)%2);
                notifyItemChanged(holder.b());
            });
        }
    }

    @Override
    public void a(b_2 holder, PermissionResult.PermListBean.ChildBean item) {
        RadioButton rb = (RadioButton) holder.getView(R.id.rb);
        rb.setText(item.getName());
        // The checked state is read from isChecked, while a tap writes is_checked; the new state
        // shows only after notifyItemChanged rebinds the row.
        rb.setChecked(item.isChecked());
        rb.setEnabled(checkable);
    }
}
