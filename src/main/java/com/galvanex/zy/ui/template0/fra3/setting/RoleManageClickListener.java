/*
 * Handles taps on the rel_role_manage row by passing the view to SettingActivity.onViewClicked,
 * which starts RoleManageActivity.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleManageClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    RoleManageClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // This row is only visible with the role_list permission, so the call is reached only
        // then.
        activity.onViewClicked(v);
    }
}
