/*
 * Shows the full list of one-to-one sessions, the type 2 counterpart of LiveStreamingListActivity,
 * with the same act_tag layout, grid, limit and loader setup. Its adapter is OneToOneItemAdapter,
 * stored in a LiveStreamingAdapter field, so it must stay a subtype of that class.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveStreamingAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;

public class OneToOneActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    private CursorListLoader listHelper;
    LiveStreamingAdapter adapter;
    HashMap<String, String> params;

    private void initList() {
        // This adapter is given the activity as well as the context, unlike the plain
        // LiveStreamingAdapter on the live list screen.
        adapter = new OneToOneItemAdapter(this, activity);
        irv.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(activity, 2));
        irv.setAdapter(adapter);
        params = new HashMap<>();
        // Type 2 is also the value the home screen uses for its one-to-one section.
        ParamsUtils.put(params, "type", 2);
        ParamsUtils.put(params, "limit", 10);
        listHelper = new OneToOneActivityLoader(this, adapter, irv, progressHelper, activity);
        // One loader handles both pull-to-refresh and load-more, and the refresh below fetches the
        // first page immediately.
        irv.setOnLoadMoreListener(listHelper);
        irv.setOnRefreshListener(listHelper);
        listHelper.refresh();
    }


    private void initTitle() {
        // The title joins two string resources with no separator of its own.
        tvTitle.setText(getString(R.string.one_to_one) + getString(R.string.list));
        tBar.setNavigationOnClickListener(new OneToOneCloseListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(OneToOneActivity.class);
    }
}
