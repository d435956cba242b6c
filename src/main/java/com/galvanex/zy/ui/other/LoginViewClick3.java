/*
 * Sends a login screen view click, after ButterKnife's debouncing drops rapid repeats, on to
 * LoginActivity.onViewClicked along with the view that was clicked.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClick3 extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginViewClick3(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
