/*
 * Keeps the host screen's selectedType in step with the checked radio button, for
 * CutHostMenuListener to save.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.widget.RadioGroup;

import com.galvanex.zy.R;

class CutHostCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final CutHostActivity activity;

	CutHostCheckedListener(CutHostActivity target) {
        activity = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_0:
                activity.selectedType = 0;
                break;
            case R.id.rb_1:
                // Buttons do not map one-to-one to types: rb_1 gives 2 and rb_2 gives 3, so this
                // listener never sets type 1.
                activity.selectedType = 2;
                break;
            case R.id.rb_2:
                activity.selectedType = 3;
                break;
            // Any other checked id leaves selectedType as it was.
            default:
                break;
        }
    }
}
