/*
 * Opens the collection detail screen for a tapped CollectionAdapter row, and is built per view
 * holder so it can find that holder's row when clicked.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra3.myCollect.CollectDetail0Activity;
import com.ma32767.common.base.BaseActivity;

class CollectDetailClickListener implements View.OnClickListener {

    final CollectionAdapter adapter;
    final b_2 holder;

    CollectDetailClickListener(CollectionAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
        // Nothing opens unless a() on the row's swipe menu returns true; the item is then fetched
        // with get(b(holder)) at click time rather than stored when the listener was made.
        if (swipeMenuLayout.a()) {
            CollectDetail0Activity.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)));
        }
    }
}
