/*
 * List adapter for roles that shows each role's name in tv_name and wires three clicks per row.
 * Tapping the row content opens EditOrLookRoleActivity read-only when menu.a() returns true, the
 * right_menu_1 button opens it for editing, and right_menu_0 sends a delete request for the role.
 * Each handler stores the row position from b(holder) in selectedPosition, which deleteRole and
 * RoleDeleteCallback read later.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra5.RoleItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;

class RoleItemAdapter extends c_2<RoleItem> {

    /**
     * Holds -1 until a row handler sets it. It is shared by the click handlers, deleteRole and
     * RoleDeleteCallback, so another click before the delete response arrives changes which
     * position the callback uses.
     */
    int selectedPosition = -1;
    final RoleManageActivity activity;

    RoleItemAdapter(RoleManageActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        super.b(parent, holder, viewType);
        holder.setOnClickListener(R.id.content, view -> {
            EasySwipeMenuLayout menu = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
            if (menu.a()) {
                selectedPosition = b(holder);
                EditOrLookRoleActivity.start(((BaseActivity) a), get(selectedPosition).getId(), false);
            }
        }).setOnClickListener(R.id.right_menu_0, view -> {
            EasySwipeMenuLayout menu = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
            menu.d();
            selectedPosition = b(holder);
            deleteRole();
        }).setOnClickListener(R.id.right_menu_1, view -> {
            EasySwipeMenuLayout menu = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
            menu.d();
            selectedPosition = b(holder);
            EditOrLookRoleActivity.start(((BaseActivity) a), get(selectedPosition).getId(), true);
        });
    }

    @Override
    public void a(b_2 holder, RoleItem item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    private void deleteRole() {
        ((BaseActivity) activity).progressHelper.add(ApiClient.getApiService().deleteDomainItem("role", get(selectedPosition).getId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RoleDeleteCallback(this, a)));
    }
}
