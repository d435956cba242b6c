package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import com.galvanex.zy.entity.other.DictItem;
import com.jzxiang.pickerview.wheel.WheelView;

/**
 * Sure button of the type dialog: takes the type under the wheel, shows its name and keeps its
 * code for saving.
 */
class EducationBgTypePickListener implements View.OnClickListener {
    final EditEducationBgActivity activity;
    final WheelView wheel;

    EducationBgTypePickListener(EditEducationBgActivity activity, WheelView wheel) {
        this.activity = activity;
        this.wheel = wheel;
    }

    @Override
    public void onClick(View v) {
        // Wheel position i holds typeList item i, since the wheel was filled from typeList.
        int index = wheel.getCurrentItem();
        // An empty typeList or an out-of-range position takes nothing, and the shown name and
        // educationType keep their earlier values.
        if (index >= 0 && index < activity.typeList.size()) {
            DictItem item = activity.typeList.get(index);
            activity.tvType.setText(item.getName());
            activity.educationType = item.getCode();
        }
        // The dialog closes whether or not a type was taken.
        activity.typeDialog.dismiss();
    }
}
