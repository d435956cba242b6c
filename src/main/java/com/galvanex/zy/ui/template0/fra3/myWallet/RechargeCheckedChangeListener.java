/*
 * Switches the recharge screen between the preset amount list and a typed amount.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.CompoundButton;

import com.galvanex.zy.R;
import com.ma32767.common.commonutils.KeyBordUtil;

class RechargeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RechargeActivity activity;

    RechargeCheckedChangeListener(RechargeActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // When checked, it closes the keyboard, shows the list and hides the input line. When
        // unchecked, it does the reverse and opens the keyboard on et_money. The tip text changes
        // to match each mode.
        if (isChecked) {
            KeyBordUtil.hideSoftKeyboard(activity.et_money);
            activity.tv_tips.setText(R.string.recharge_amount);
            activity. rv . setVisibility(View.VISIBLE);
            activity.    line_input_money.setVisibility(View.GONE);
        } else {
            KeyBordUtil.showSoftKeyboard(activity.et_money);
            activity.tv_tips.setText(R.string.recharge_money);
            activity.  rv.setVisibility(View.GONE);
            activity. line_input_money.setVisibility(View.VISIBLE);
        }
    }
}
