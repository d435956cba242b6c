/*
 * Same routing as OneToOneClickListener, registered for a second control. Debouncing comes from
 * DebouncingOnClickListener, and onViewClicked chooses its action from the passed view.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneToOneClickListener2 extends DebouncingOnClickListener {
    final OneToOneFragment_ViewBinding binding;

    final OneToOneFragment fragment;

    OneToOneClickListener2(OneToOneFragment_ViewBinding oneToOneFragment_ViewBinding, OneToOneFragment oneToOneFragment) {
        this.binding = oneToOneFragment_ViewBinding;
        this.fragment = oneToOneFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
