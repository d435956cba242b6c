/*
 * Click handler for another ServiceDetailActivity view, forwarding every debounced click to the
 * activity's onViewClicked.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceDetailClickListener3 extends DebouncingOnClickListener {

    final ServiceDetailActivity_ViewBinding binding;

    final ServiceDetailActivity activity;

    ServiceDetailClickListener3(ServiceDetailActivity_ViewBinding binding, ServiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
