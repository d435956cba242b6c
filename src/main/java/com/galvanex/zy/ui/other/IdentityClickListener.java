/*
 * Confirms the identity choice. On click it closes the dialog and uses the wheel's selected
 * position as an index into activity.identities. It then copies that item's name into tvIdentity
 * and its code into enrollType.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.galvanex.zy.entity.other.DictItem;
import com.jzxiang.pickerview.wheel.WheelView;

class IdentityClickListener implements View.OnClickListener {

    final PerfectUserDataActivity activity;
    final WheelView wheelView;

    IdentityClickListener(PerfectUserDataActivity activity, WheelView wheelView) {
        this.activity = activity;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View v) {
        activity.identityDialog.dismiss();
        final DictItem currentItem = activity.identities.get(wheelView.getCurrentItem());
        activity.tvIdentity.setText(currentItem.getName());
        activity.enrollType = currentItem.getCode();
    }
}
