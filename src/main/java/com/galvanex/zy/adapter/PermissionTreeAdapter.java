/*
 * Two-level permission list. Each row shows a parent permission's name on a RadioButton and its
 * children in a nested two-row horizontal grid run by CheckablePermissionAdapter. getSelectedIds
 * walks every parent and child and returns the ids of checked children as one comma-separated
 * string, with each group led by its parent id.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.PermissionResult;
import com.galvanex.zy.helper.LayoutManagers;

public class PermissionTreeAdapter extends c_2<PermissionResult.PermListBean> {

    /**
     * Passed to each nested CheckablePermissionAdapter when it is created.
     */
    private boolean editable;

    public PermissionTreeAdapter(Context context, boolean isEditable) {
        super(context, R.layout.adapter_permission);
        editable = isEditable;
        l = false;
    }

    public String getSelectedIds() {
        StringBuilder result = new StringBuilder();
        // Example: parent 1 with child 11 checked and child 12 unchecked, and parent 2 with
        // nothing checked, builds ,1,11, which the trim below turns into 1,11.
        for (PermissionResult.PermListBean permList : c) {
            boolean parentAdded = false;
            for (PermissionResult.PermListBean.ChildBean childBean : permList.getChild()) {
                if (childBean.isChecked()) {
                    // The parent id goes in once, before its first checked child.
                    if (!parentAdded) {
                        parentAdded = true;
                        result.append(",");
                        result.append(permList.getId());
                    }
                    result.append(",");
                    result.append(childBean.getId());
                }
            }
        }
        // Every id is written after a comma, so removing the first character is enough. With
        // nothing checked the result is an empty string.
        if (result.length() > 0) {
            result.delete(0, 1);
        }
        return result.toString();
    }

    @Override
    public void a(b_2 holder, PermissionResult.PermListBean item) {
        RadioButton button = holder.getView(R.id.rb);
        button.setText(item.getName());

        RecyclerView recyclerView = holder.getView(R.id.rv);
        CheckablePermissionAdapter adapter = (CheckablePermissionAdapter) recyclerView.getAdapter();
        // The nested adapter is created once per row view and reused afterwards; a rebind only
        // hands item.getChild() to it.
        if (adapter == null) {
            CheckablePermissionAdapter rvAdapter = new CheckablePermissionAdapter(a, editable);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(a, 2));
            recyclerView.setAdapter(rvAdapter);
            adapter = rvAdapter;
        }
        adapter.a(item.getChild());
    }
}
