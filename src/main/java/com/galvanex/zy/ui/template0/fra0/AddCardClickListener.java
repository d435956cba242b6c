/*
 * Handles the add-card row of the fragment's popup menu by dismissing the popup, then launching
 * AddCardActivity from the fragment's host activity cast to BaseActivity.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;
import com.ma32767.common.base.BaseActivity;

class AddCardClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    AddCardClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
        AddCardActivity.launch((BaseActivity) fragment.activity);
    }
}
