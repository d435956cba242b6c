/*
 * Forwards each click to AddCardActivity.onViewClicked along with the clicked view. The
 * ButterKnife DebouncingOnClickListener base filters out rapid repeat clicks, so a double tap
 * calls the activity once.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCardClickListenerOne extends DebouncingOnClickListener {
    final AddCardActivity_ViewBinding binding;
    final AddCardActivity activity;

    AddCardClickListenerOne(AddCardActivity_ViewBinding addCardActivity_ViewBinding, AddCardActivity addCardActivity) {
        this.binding = addCardActivity_ViewBinding;
        this.activity = addCardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
