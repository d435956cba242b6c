/*
 * Routes clicks to OneToOneFragment.onViewClicked through ButterKnife's DebouncingOnClickListener,
 * which drops a click that arrives before the previous one has been handled. The clicked view is
 * passed on so onViewClicked can tell which control fired.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneToOneClickListener extends DebouncingOnClickListener {
    final OneToOneFragment_ViewBinding binding;

    final OneToOneFragment fragment;

    OneToOneClickListener(OneToOneFragment_ViewBinding oneToOneFragment_ViewBinding, OneToOneFragment oneToOneFragment) {
        this.binding = oneToOneFragment_ViewBinding;
        this.fragment = oneToOneFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
