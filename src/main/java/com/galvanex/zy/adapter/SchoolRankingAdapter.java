/*
 * Lists schools by donation rank. SchoolRankingViewTypes picks layout _0 for ranks up to 3 and
 * layout _1 beyond that, and a fills the logo, rank and amount the same way for both layouts
 * before the per-layout binders run.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.SchoolItem;

public class SchoolRankingAdapter extends g_2<SchoolItem> {

    public SchoolRankingAdapter(Context context) {
        super(context, new SchoolRankingViewTypes());
    }

    @Override
    public void a(b_2 holder, SchoolItem item) {
        // Rank and amount become text by concatenation, so rank 4 shows "4" and a donation of 250
        // shows "250" followed by the yuan string.
        holder.e(R.id.iv_school, item.getLogo_color())
                .setText(R.id.tv_ranking, item.getDonation_ranking() + "")
                .setText(R.id.tv_money, item.getDonation() + a.getString(R.string.yuan));
        switch (holder.getLayoutId()) {
            case R.layout.adapter_school_donate_ranking_0:
                bindTopRanking(holder, item);
                break;
            case R.layout.adapter_school_donate_ranking_1:
                bindOtherRanking(holder, item);
                break;
        }
    }

    private void bindTopRanking(b_2 holder, SchoolItem item) {

    }

    private void bindOtherRanking(b_2 holder, SchoolItem item) {

    }

    /**
     * VIEW_TYPE_DEFAULT marks the top-three layout, and VIEW_TYPE_EXTRA marks every later rank.
     */
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_EXTRA = 1;
}
