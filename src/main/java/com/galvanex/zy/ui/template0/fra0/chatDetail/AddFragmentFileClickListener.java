/*
 * A debounced click handler that AddFragment_ViewBinding sets on the file row. Each accepted click
 * goes to AddFragment.onViewClicked, which chooses the action by view id.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFragmentFileClickListener extends DebouncingOnClickListener {
    final AddFragment_ViewBinding binding;
    final AddFragment fragment;


    AddFragmentFileClickListener(AddFragment_ViewBinding binding, AddFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
