/*
 * Forwards debounced clicks on the avatar image to MyDataActivity.onViewClicked, which is shared
 * by every row and receives the clicked view so it can tell the sources apart.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {
    final MyDataActivity_ViewBinding binding;
    final MyDataActivity activity;

    AvatarClickListener(MyDataActivity_ViewBinding myDataActivity_ViewBinding, MyDataActivity activity) {
        this.binding = myDataActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
