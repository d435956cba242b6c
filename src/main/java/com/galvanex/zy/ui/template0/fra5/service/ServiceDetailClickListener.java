/*
 * Debounced click handler for a ServiceDetailActivity view that forwards each accepted click, with
 * the clicked view, to activity.onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceDetailClickListener extends DebouncingOnClickListener {

    final ServiceDetailActivity_ViewBinding binding;

    final ServiceDetailActivity activity;

    ServiceDetailClickListener(ServiceDetailActivity_ViewBinding binding, ServiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
