/*
 * Handles taps on the preset amounts by updating the shared selection on RechargeActivity.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.view.ViewGroup;

import com.ma32767.common.commonutils.NumberConvertUtils;

class RechargeAmountClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<String> {

    final RechargeActivity activity;

    RechargeAmountClickListener(RechargeActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean a(ViewGroup parent, View view, String o, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, String o, int position) {
        // Tapping the amount that is already selected changes nothing. Otherwise, tapping "50" at
        // position 2, for example, sets selectedIndex to 2 and defaultAmount to 50, then redraws
        // all rows so the old highlight clears.
        if(activity.selectedIndex!=position){
            activity.selectedIndex=position;
            activity.defaultAmount= NumberConvertUtils.String2Int(o);
            activity.adapter.notifyDataSetChanged();
        }
    }

}
