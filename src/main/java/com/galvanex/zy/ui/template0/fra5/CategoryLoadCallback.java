/*
 * Stores the fetched categories on the fragment and decides how many to show. With more than eight
 * entries it shows the first eight and makes the expand arrow visible; otherwise it shows all
 * entries and hides the arrow.
 */
package com.galvanex.zy.ui.template0.fra5;

import android.content.Context;
import android.view.View;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra5.CategoryItem;
import com.ma32767.common.rx.ResultObserver;

class CategoryLoadCallback extends ResultObserver<CommonListResult<CategoryItem>> {
    final Fra5Fragment fragment;

    CategoryLoadCallback(Fra5Fragment fragment, boolean autoDispose, Context context) {
        super(autoDispose, context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CommonListResult<CategoryItem> result) {
        fragment.categories = result.getList();
        // Example: 12 categories shows items 0 to 7 plus the arrow, while exactly 8 shows all 8
        // and hides it. This is why showPartialCategories' subList(0, 8) is only reached with
        // enough entries.
        if (fragment.categories.size() > 8) {
            fragment.showPartialCategories();
            fragment.ivState.setVisibility(View.VISIBLE);
        } else {
            fragment.categoryAdapter.replaceAll(result.getList());
            fragment.ivState.setVisibility(View.GONE);
        }
    }
}
