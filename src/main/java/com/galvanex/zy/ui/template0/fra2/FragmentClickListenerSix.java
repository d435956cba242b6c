package com.galvanex.zy.ui.template0.fra2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the receipt tile (line_receipt); Fra2Fragment.onViewClicked picks
 * the action by the clicked view's id.
 */
class FragmentClickListenerSix extends DebouncingOnClickListener {

    final Fra2Fragment_ViewBinding binding;
    final Fra2Fragment fragment;

    FragmentClickListenerSix(Fra2Fragment_ViewBinding binding, Fra2Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The view is passed on unchanged, so onViewClicked needs a case for line_receipt's id.
        fragment.onViewClicked(p0);
    }
}
