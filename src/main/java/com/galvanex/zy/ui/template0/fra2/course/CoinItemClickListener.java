/*
 * Handles events on recharge amount rows. Method b stores the tapped position in
 * RechargeCoinActivity.selectedIndex and redraws the list so CoinAmountAdapter can restyle the
 * tiles.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.view.ViewGroup;

class CoinItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<String> {
    final RechargeCoinActivity activity;

    CoinItemClickListener(RechargeCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(ViewGroup viewGroup, View view, String s, int position) {
        // Always returns false and takes no action.
        return false;
    }

    @Override
    public void b(ViewGroup viewGroup, View view, String s, int position) {
        // Tapping the row that is already selected is ignored, which avoids a needless full
        // redraw.
        if ( activity.selectedIndex != position) {
            activity.selectedIndex = position;
            activity.adapter.notifyDataSetChanged();
        }
    }

}
