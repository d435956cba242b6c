/*
 * Fragment for live broadcasts. initData inflates an empty page and a list header, then builds the
 * recycler view with a MyLiveAdapter and a LiveStreamingListLoader for load-more. The LiveResult
 * arrives through onLoaded: when getIs_apply_broadcast() returns 1, the apply prompt is hidden,
 * the live id goes into the params map and the loader refreshes; otherwise only the prompt is
 * shown. Its two buttons open the apply screen or LivePushActivity.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MyLiveAdapter;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.ui.template0.fra2.course.OnceResultCallback;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveStreamingFragment extends OnceResultCallback<LiveResult> {

    @BindView(R.id.irv)
    IRecyclerView irv;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.tv_apply_anchor)
    TextView tvApplyAnchor;

    Unbinder unbinder;
    private View headerView;
    private CursorListLoader loadMoreListener;
    MyLiveAdapter adapter;
    View footerView, emptyView;
    LiveResult liveResult;

    @OnClick({R.id.bt_online, R.id.tv_apply_anchor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_anchor:
                //申请成为主播
                ApplyAnchorActivity0.startNew((BaseActivity) activity);
                break;
            case R.id.bt_online:
                LivePushActivity.start((BaseActivity) activity);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_live_streaming;
    }

    public static LiveStreamingFragment newInstance() {
        LiveStreamingFragment fragment = new LiveStreamingFragment();
        return fragment;
    }

    Map<String,String> params;


    private void initRecyclerView(){
        adapter = new MyLiveAdapter(activity);

        // headerView is read here, so initHeaderAndEmptyViews must have run first, as initData
        // orders it.
        irv.b(headerView);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(adapter);
        // params and loadMoreListener are created only in this method, and onLoaded uses both, so
        // onLoaded relies on initData having run already.
        params = new HashMap<>();
        ParamsUtils.put(params,"limit", 10);
        loadMoreListener =
                new LiveStreamingListLoader(this,adapter,irv, requestTracker,activity);
        loadMoreListener.setCallback(new LoadMoreFooterCallback(this));
        //设置自动加载更多
        irv.setOnLoadMoreListener(loadMoreListener);
    }

    private void initHeaderAndEmptyViews() {
        footerView = irv.getLoadMoreFooterView();
        // The page is inflated with a null parent, so its root layout attributes are not applied
        // until it is added to a container.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.lay_default_page_1, null);
        ((ImageView) emptyView.findViewById(R.id.iv_default)).setImageDrawable(
            com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getDrawableByName("skin_no_live_streaming")
        );
        ((TextView) emptyView.findViewById(R.id.tv_default)).setText(R.string.my_live_tips_0);

        headerView = LayoutInflater.from(activity).inflate(R.layout.lay_my_live_header,null);
        headerView.findViewById(R.id.tv_update_apply_data).setOnClickListener(new LiveBroadcastShareListener(this));
    }

    @Override
    protected void initData() {
        //初始化头部和底部视图
        initHeaderAndEmptyViews();
        initRecyclerView();
    }

    @Override
    public void onLoaded(LiveResult result) {
        liveResult = result;
        // Only a value of exactly 1 shows the list; any other value, including 0, shows the apply
        // prompt instead.
        if (result.getIs_apply_broadcast() == 1){
            tvApplyAnchor.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
            //申请成为了主播
            ParamsUtils.put(params,"live_id",result.getLive_info_broadcast().getId());
            loadMoreListener.refresh();
        }else{
            tvApplyAnchor.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
        }
    }

}
