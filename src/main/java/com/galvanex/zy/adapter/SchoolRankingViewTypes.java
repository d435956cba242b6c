/*
 * Chooses a ranking row layout from a school's donation rank.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.SchoolItem;

class SchoolRankingViewTypes implements h_2<SchoolItem> {
    @Override
    public int a(int position, SchoolItem item) {
        // Ranks 1 to 3, and any rank of 0 or below, use VIEW_TYPE_DEFAULT and
        // adapter_school_donate_ranking_0; rank 4 and higher use VIEW_TYPE_EXTRA and
        // adapter_school_donate_ranking_1.
        if (item.getDonation_ranking() > 3)
            return SchoolRankingAdapter.VIEW_TYPE_EXTRA;
        else
            return SchoolRankingAdapter.VIEW_TYPE_DEFAULT;
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case SchoolRankingAdapter.VIEW_TYPE_DEFAULT:
                return R.layout.adapter_school_donate_ranking_0;
            case 1:
                return R.layout.adapter_school_donate_ranking_1;
        }
        // Unknown view types fall back to the top-rank layout.
        return R.layout.adapter_school_donate_ranking_0;
    }
}
