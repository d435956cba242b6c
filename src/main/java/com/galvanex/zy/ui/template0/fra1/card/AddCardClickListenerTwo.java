/*
 * This is a second debounced forwarder for AddCardActivity. Like AddCardClickListenerOne, it
 * passes the view to onViewClicked, so that single method receives clicks from both listeners and
 * can tell them apart only by the view.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCardClickListenerTwo extends DebouncingOnClickListener {
    final AddCardActivity_ViewBinding binding;
    final AddCardActivity activity;

    AddCardClickListenerTwo(AddCardActivity_ViewBinding addCardActivity_ViewBinding, AddCardActivity addCardActivity) {
        this.binding = addCardActivity_ViewBinding;
        this.activity = addCardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
