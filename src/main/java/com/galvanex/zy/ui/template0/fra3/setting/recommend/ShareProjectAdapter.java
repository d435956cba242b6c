/*
 * Extends the recommended-project adapter to give each row's line and line1 panels new backgrounds
 * and to connect its share button to RecommendGiftActivity.share.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.RecommendProjectAdapter;
import com.galvanex.zy.entity.fra3.RecommendProjectItem;
import com.galvanex.zy.helper.ShapeDrawables;

/*
 * 推荐项目适配器
 * */
class ShareProjectAdapter extends RecommendProjectAdapter {

    final RecommendGiftActivity activity;

    ShareProjectAdapter(RecommendGiftActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }


    @Override
    protected void b(ViewGroup parent, b_2 holder, int position) {
        // The superclass logic runs first, and line and line1 then receive fresh drawables on
        // every call, replacing any background set there.
        super.b(parent, holder, position);
        holder.getView(R.id.line).setBackground(ShapeDrawables.createMediumRoundedFill(R.color.bg_02,
                a));
        holder.getView(R.id.line1).setBackground(ShapeDrawables.createBottomRoundedFill(a,
                R.color.bg_11));
        holder.setOnClickListener(R.id.tv_share, v -> {
            // The item is looked up when the click happens, through holder.b(), rather than
            // through the position argument passed when the listener was set.
            RecommendProjectItem item = get(holder.b());
            activity.share(item.getTitle(), item.getContent(),
                    item.getLogo(), item.getUrl());
        });
    }
}
