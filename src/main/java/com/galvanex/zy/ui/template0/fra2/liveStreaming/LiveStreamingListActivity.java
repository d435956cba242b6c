/*
 * Shows the full list of live streams, with pull-to-refresh and load-more. initList builds the
 * adapter and a loader, registers the loader as the recycler's refresh and load-more listener,
 * then loads the first page itself. The toolbar title joins two string resources.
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

public class LiveStreamingListActivity extends MyBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    private CursorListLoader listHelper;
    LiveStreamingAdapter adapter;
    /**
     * Query for this screen: type 1 matches the home screen's live section, and limit is 10 here,
     * against 1 for the home screen's sticky request.
     */
    HashMap<String, String> params;

    private void initList() {
        adapter = new LiveStreamingAdapter(activity);
        irv.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(activity, 2));
        irv.setAdapter(adapter);
        params = new HashMap<>();
        ParamsUtils.put(params, "type", 1);
        ParamsUtils.put(params, "limit", 10);
        listHelper = new LiveStreamingListActivityLoader(this, adapter, irv, progressHelper, activity);
        // One loader object handles both pull-to-refresh and load-more.
        irv.setOnLoadMoreListener(listHelper);
        irv.setOnRefreshListener(listHelper);
        // The explicit refresh loads the first page as soon as the screen opens, without waiting
        // for a pull.
        listHelper.refresh();
    }


    private void initTitle() {
        tvTitle.setText(getString(R.string.live_streaming) + getString(R.string.list));
        // The navigation arrow goes to a listener object built with this activity.
        tBar.setNavigationOnClickListener(new LiveStreamingListCloseListener(this));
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
        activity.startActivity3(LiveStreamingListActivity.class);
    }
}
