/*
 * Attached by Fra1Fragment_ViewBinding to iv_add_user, it relays each debounced click to
 * Fra1Fragment.onViewClicked, which launches AddCardActivity, so clicks arriving together trigger
 * one launch.
 */
package com.galvanex.zy.ui.template1.fra1;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddUserClickListener extends DebouncingOnClickListener {

    final
    Fra1Fragment_ViewBinding binding;
    final
    Fra1Fragment fragment;

    AddUserClickListener(Fra1Fragment_ViewBinding binding, Fra1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked();
    }
}
