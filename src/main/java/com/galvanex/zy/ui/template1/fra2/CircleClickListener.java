/*
 * Set on rel_circle by Fra2Fragment_ViewBinding, it hands each debounced click and its view to
 * Fra2Fragment.onViewClicked, which then starts CircleActivity.
 */
package com.galvanex.zy.ui.template1.fra2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CircleClickListener extends DebouncingOnClickListener {

    final
    Fra2Fragment_ViewBinding binding;
    final
    Fra2Fragment fragment;

    CircleClickListener(Fra2Fragment_ViewBinding binding, Fra2Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
