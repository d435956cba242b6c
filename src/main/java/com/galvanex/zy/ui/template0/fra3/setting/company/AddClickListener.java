/*
 * Debounced click handler that CompanyDataActivity_ViewBinding attaches to the add button. Each
 * accepted click calls CompanyDataActivity.onViewClicked, which opens AddCompanyDataActivity.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
    final CompanyDataActivity_ViewBinding binding;
    final CompanyDataActivity activity;

    AddClickListener(CompanyDataActivity_ViewBinding binding, CompanyDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
