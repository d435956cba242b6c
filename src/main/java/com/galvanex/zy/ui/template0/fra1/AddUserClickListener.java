/*
 * Debounced click handler bound to the add-user icon; each accepted click calls the contacts
 * fragment's onViewClicked, which opens the add-card screen.
 */
package com.galvanex.zy.ui.template0.fra1;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddUserClickListener extends DebouncingOnClickListener {

    final Fra1Fragment_ViewBinding binding;

    final Fra1Fragment fragment;

    AddUserClickListener(Fra1Fragment_ViewBinding binding, Fra1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
