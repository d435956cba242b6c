/*
 * Debounced click handler that CommonActivity_ViewBinding attaches to the multi-language row. It
 * passes the clicked view to CommonActivity.onViewClicked, which picks the action by the view's
 * id.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleClickListener extends DebouncingOnClickListener {
    final CommonActivity_ViewBinding binding;
    final CommonActivity activity;

    RoleClickListener(CommonActivity_ViewBinding binding, CommonActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
