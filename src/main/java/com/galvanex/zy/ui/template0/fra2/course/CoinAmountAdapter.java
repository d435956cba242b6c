/*
 * Draws each recharge amount string as one tile in RechargeCoinActivity's list. The tile that
 * matches the activity's shared selectedIndex gets skin colours, and every other tile gets fixed
 * resources.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.zhy.changeskin.SkinManager;

class CoinAmountAdapter extends c_2<String> {
    final RechargeCoinActivity activity;

    CoinAmountAdapter(RechargeCoinActivity activity, Context context, int layoutResId, boolean isOpenLoadMore) {
        super(context, layoutResId, isOpenLoadMore);
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder, String s) {
        int color;
        Drawable bg;

        // CoinItemClickListener updates selectedIndex and then calls notifyDataSetChanged, so this
        // check runs again for every visible row.
        if ( b(holder) == activity.selectedIndex) {
            // Colours and drawables are looked up by name in the active skin, so the selected tile
            // follows theme changes.
            color = SkinManager.getInstance().getResourceManager().getColor(this.a.getString(R.string.skin_main_color));
            bg = SkinManager.getInstance().getResourceManager().getDrawableByName(this.a.getString(R.string.skin_shape_tv_5));
        } else {
            color = ContextCompat.getColor(this.a, R.color.font_0);
            bg = ContextCompat.getDrawable(this.a, R.drawable.shape_tv_15);
        }

        // The label shows the amount twice on two lines; for example, s = "50" gives "50" +
        // youcoin + "\n" + "50" + yuan.
        holder.a(R.id.tv_name, bg).e(R.id.tv_name, color)
                .setText(R.id.tv_name, s + activity.getString(R.string.youcoin) + "\n" + s + activity.getString(R.string.yuan));
    }

}
