/*
 * Shows one tab of the order list, filtered by the state code passed to newInstance, where -1
 * means no state filter. initData reads that code, builds the empty-state view, then connects an
 * OrderAdapter and an OrderListLoader to the recycler view and fills the request params the loader
 * sends. The order matters: initList reads type, and FooterCallback swaps between footerView and
 * emptyView, which must both exist by then. Search and tab changes reach the list through
 * loadData, which reloads only when the search key changed or the loadMore flag is still set.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.OrderAdapter;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.ui.template0.fra2.course.PagedListFragment;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.Map;

public class AllFragment extends PagedListFragment {
    @BindView(R.id.irv)
    IRecyclerView irv;
    OrderAdapter adapter;
    View footerView, emptyView;
    private String type;

    /**
     * The code goes into the arguments Bundle so it is kept if the fragment is re-created;
     * MyOrderActivity passes -1, 0, 2, 3 and 4.
     */
    public static AllFragment newInstance(int type) {
        AllFragment tabFragment = new AllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_all;
    }

    @Override
    protected void initData() {
        initType();
        initEmptyView();
        initList();
        // Each tab loads its list once its view is made: the first tab is never "selected"
        loadMore();
    }

    private void initType() {
        // -1 gives a null state, so the "state" param is put as null; any other code becomes its
        // decimal string, e.g. 2 becomes "2".
        int typeInt = getArguments().getInt("type");
        type = typeInt == -1 ? null : typeInt + "";
    }

    private void initList() {
        // requestTracker is shared by the adapter and the loader below.
        adapter = new OrderAdapter(activity, requestTracker);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(adapter);

        // These params form the map OrderListLoader sends, after it adds min_id before each
        // request.
        putParam("limit", 10);
        putParam("state", type);
        putParam("type", "cart");
        putParam("uid", UserSession.getCache().getUserId());

        listener = new OrderListLoader(this, adapter, irv, requestTracker, activity);
        listener.setCallback(new FooterCallback(this));
        irv.setOnRefreshListener(listener);
        irv.setOnLoadMoreListener(listener);
    }

    protected void initEmptyView() {
        // Keeps the recycler view's own load-more footer so FooterCallback can put it back after
        // the empty view has replaced it.
        footerView = irv.getLoadMoreFooterView();

        emptyView = LayoutInflater.from(activity).inflate(R.layout.lay_default_page_1, null);
        ImageView ivDefault = emptyView.findViewById(R.id.iv_default);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivDefault.getLayoutParams();
        // The cast relies on iv_default sitting in a LinearLayout inside lay_default_page_1.
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_top_140);
        // The image is looked up by the name skin_no_order through the skin manager's resource
        // manager.
        ivDefault.setImageDrawable(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getDrawableByName("skin_no_order"));
        ((TextView) emptyView.findViewById(R.id.tv_default)).setText(R.string.no_order_tips);
    }

    @Override
    public void loadData(Map<String, String> params, boolean fresh) {
        // Reloads when ParamsUtils.isChange reports that the incoming "sk" differs from the one in
        // this.params, or when loadMore is still set.
        if (ParamsUtils.isChange(this.params, "sk", params.get("sk")) || loadMore) {
            // Clearing the flag means a later call reloads only for a changed "sk".
            loadMore = false;
            listener.reload(fresh);
        }
    }
}
