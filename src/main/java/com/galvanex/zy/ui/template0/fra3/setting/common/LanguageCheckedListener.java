/*
 * Radio group listener that records the chosen language as an index in
 * MultiLanguageActivity.languageIndex, which SaveLanguageMenuListener later applies.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.widget.RadioGroup;

import com.galvanex.zy.R;

class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MultiLanguageActivity activity;

    LanguageCheckedListener(MultiLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // rb_0, rb_1 and rb_2 map to 0, 1 and 2. Any other id, including -1 when the group is
        // cleared, leaves the index unchanged.
        switch (checkedId) {
            case R.id.rb_0:
                activity.languageIndex = 0;
                break;
            case R.id.rb_1:
                activity.languageIndex = 1;
                break;
            case R.id.rb_2:
                activity.languageIndex = 2;
                break;
        }
    }
}
