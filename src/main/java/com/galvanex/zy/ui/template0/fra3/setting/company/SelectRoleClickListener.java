/*
 * Debounced click handler that AddCompanyDataActivity_ViewBinding attaches to the role row. Each
 * accepted click calls AddCompanyDataActivity.onViewClicked, which opens the role wheel dialog
 * once roles have loaded.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectRoleClickListener extends DebouncingOnClickListener {
    final AddCompanyDataActivity_ViewBinding binding;
    final AddCompanyDataActivity activity;

    SelectRoleClickListener(AddCompanyDataActivity_ViewBinding binding, AddCompanyDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
