/*
 * Draws each preset recharge amount. The row whose value from b(viewHolder) matches the activity's
 * selectedIndex uses the skinned color and background; every other row uses fixed resources.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.galvanex.zy.R;

class RechargeAmountAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<String> {
    final RechargeActivity activity;

    RechargeAmountAdapter(RechargeActivity activity, Context context, int layoutResId, boolean checkable) {
        super(context, layoutResId, checkable);
        this.activity=activity;
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 viewHolder, String item) {
        int textColor;
        Drawable background;
        // This comparison is redone each time a row is bound, so moving the highlight needs a
        // refresh of all rows.
        if (b(viewHolder) == activity.selectedIndex) {
            textColor = com.zhy.changeskin.SkinManager.getInstance().getResourceManager()
                    .getColor(a.getString(R.string.skin_main_color));
            background = com.zhy.changeskin.SkinManager.getInstance().getResourceManager()
                    .getDrawableByName(a.getString(R.string.skin_shape_tv_5));
        }else {
            textColor = ContextCompat.getColor(a, R.color.font_0);
            background = ContextCompat.getDrawable(a, R.drawable.shape_tv_15);
        }
        // The label is the amount plus the yuan string; for example, item 100 shows 100 followed
        // by that suffix.
        viewHolder.a(R.id.tv_name, background)
                .e(R.id.tv_name, textColor)
                .setText(R.id.tv_name, item + activity.getString(R.string.yuan));
    }
}
