/*
 * A debounced click handler that AddFragment_ViewBinding sets on the photo row. Each accepted
 * click goes to AddFragment.onViewClicked, which chooses the action by view id.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFragmentPhotoClickListener extends DebouncingOnClickListener {
    final AddFragment_ViewBinding binding;
    final AddFragment fragment;


    AddFragmentPhotoClickListener(AddFragment_ViewBinding binding, AddFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
