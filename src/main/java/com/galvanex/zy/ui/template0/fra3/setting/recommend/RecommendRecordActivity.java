/*
 * Shows the current user's full referral record list with pull-to-refresh and load-more. initView
 * sets up the title bar and then calls preInit. preInit builds the adapter and fills params with
 * limit 10 and the cached uid. It then installs one RecordRefreshListener as both the refresh and
 * the load-more listener and triggers the first refresh.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.RecommendRecordAdapter;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

/*
 * 推荐记录
 * */
public class RecommendRecordActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    RecommendRecordAdapter recordAdapter;

    /**
     * Package-private and shared with RecordRefreshListener, which writes min_id before every
     * request; the limit and uid entries stay in the map between requests.
     */
    Map<String, String> params = new HashMap<>();
    private CursorListLoader listListener;          //监听列表刷新

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }


    @Override
    public void initView() {
        preInitHook();
        preInit();
    }


    public static void start(BaseActivity activity) {
        activity.startActivity3(RecommendRecordActivity.class);
    }


    private void preInitHook() {
        tvTitle.setText(R.string.recommend_record);
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finish(activity));
    }

    private void preInit() {
        recordAdapter = new RecommendRecordAdapter(activity);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(recordAdapter);
        ParamsUtils.put(params, "limit", Integer.valueOf(10));
        ParamsUtils.put(params, "uid", UserSession.getCache().getUid());
        // params must already hold limit and uid before refresh runs, because request reads this
        // map directly.
        listListener = new RecordRefreshListener(this, recordAdapter, irv,
                progressHelper, activity);
        irv.setOnRefreshListener(listListener);
        irv.setOnLoadMoreListener(listListener);
        listListener.refresh();
    }

}
