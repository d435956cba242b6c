/*
 * Handles the payment row of the fragment's popup menu by dismissing the popup, then starting
 * PayCodeActivity from the host activity cast to BaseActivity.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.galvanex.zy.ui.template0.fra2.scanCode.PayCodeActivity;
import com.ma32767.common.base.BaseActivity;

class PayClickListener implements View.OnClickListener {
    final Fra0Fragment fragment;

    PayClickListener(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
        PayCodeActivity.start((BaseActivity) fragment.activity);
    }
}
