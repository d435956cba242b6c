/*
 * Renders each UserItem row with avatar, nickname and role name, and handles three tap targets.
 * The content area opens the user read-only, the first swipe action deletes the user, and the
 * second opens the user for editing. Each handler stores the row position in selectedPosition
 * before acting, because deleteUser and DeleteUserCallback read that field rather than receiving a
 * position.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra3.UserItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;

class UserManageAdapter extends c_2<UserItem> {

    final UserManageActivity activity;
    /**
     * -1 until a row is tapped. Every handler overwrites it, and the delete flow reads it later.
     */
    int selectedPosition = -1;// 之前点击的位置

    UserManageAdapter(UserManageActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    /**
     * Deletes the user at selectedPosition through deleteDomainItem with the type "user".
     * DeleteUserCallback handles success.
     */
    private void deleteUser(){

        ((BaseActivity) activity).progressHelper.add(ApiClient.getApiService().deleteDomainItem("user", get(selectedPosition).getId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DeleteUserCallback(this, super.a)));

    }

    @Override
    public void a(b_2 holder, UserItem item) {
        holder.b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_position, item.getRole_name());
    }

    @Override
    protected void b(ViewGroup group, b_2 holder, int viewType) {
        super.b(group, holder, viewType);
        holder.setOnClickListener(R.id.content, v -> {
            // The read-only screen opens only when the swipe layout's a() returns true.
            if (((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).a()) {

                selectedPosition = b(holder);
                EditOrLookUserActivity.launch((BaseActivity) super.a, get(selectedPosition).getId(), false);

            }
        }).setOnClickListener(R.id.right_menu_0, v -> {
            ((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).d();

            selectedPosition = b(holder);
            deleteUser();

        }).setOnClickListener(R.id.right_menu_1, v -> {//编辑
            ((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).d();

            selectedPosition = b(holder);
            // Uses the same id lookup as the content tap, but launches with editMode set to true.
            EditOrLookUserActivity.launch((BaseActivity) super.a, get(selectedPosition).getId(), true);

        });
    }
}
