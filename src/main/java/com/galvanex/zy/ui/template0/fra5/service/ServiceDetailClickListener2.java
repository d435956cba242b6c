/*
 * Debounced click handler that passes each click it accepts on a service detail view to
 * activity.onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceDetailClickListener2 extends DebouncingOnClickListener {

    final ServiceDetailActivity_ViewBinding binding;

    final ServiceDetailActivity activity;

    ServiceDetailClickListener2(ServiceDetailActivity_ViewBinding binding, ServiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
