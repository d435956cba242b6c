/*
 * Lists online servers and, on confirm, stores the chosen server's API and H5 addresses and starts
 * the main screen in a new task. initView builds the toolbar first, then fills params with type
 * "es" and limit 10 before the first load. ServerListRequestLoader reads params for each list
 * request. ServerItemClickListener writes the tapped row into selectedIndex, and the confirm
 * action calls preInit only when checkSelection finds a row chosen.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.ServerItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

// 切换线上host
public class CutOnlineHostActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Read by ServerItemClickListener to redraw rows and by preInit to fetch the chosen item.
     */
    c_2<ServerItem> adapter;
    private CursorListLoader loader;

    /**
     * Query parameters for listServers, read by ServerListRequestLoader on each request.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * -1 means nothing selected; otherwise it holds the row position written by
     * ServerItemClickListener.
     */
    int selectedIndex = -1;

    /**
     * 保存所选服务器的地址并回到主页
     */
    private void preInit() {
        // Relies on checkSelection having ruled out -1 before this runs.
        ServerItem item = adapter.get(selectedIndex);
        HostUrls.setHostUrls(item.getApi(), item.getH5());
        MainActivity0.startNewTask(activity);
    }

    /**
     * 初始化列表并加载服务器列表
     */
    private void preInitHook() {
        // Filled before loader.refresh, so the first request already carries these values.
        ParamsUtils.put(params, "type", "es");
        ParamsUtils.put(params, "limit", 10);

        adapter = new CutOnlineHostAdapter(this, activity, R.layout.adapter_change_school);
        adapter.a(new ServerItemClickListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        loader = new ServerListRequestLoader(this, adapter, irv, progressHelper, activity, Integer.MAX_VALUE, true, true);
        irv.setOnLoadMoreListener(loader);
        loader.refresh();
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.cut_online_host);
        // This local shadows the inherited activity field, so the lambdas reach that field as
        // activity.activity.
        CutOnlineHostActivity activity = this;
        tBar.getMenu()
                .add(R.string.cut)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    if (checkSelection()) {
                        activity.preInit();
                    }
                    return true;
                });
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(activity.activity));
    }


    private boolean checkSelection() {
        // Blocks the switch until a row has been tapped.
        if (-1 == selectedIndex) {
            ToastUitl.showShort(getString(R.string.please_select));
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        setupToolbar();
        preInitHook();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(CutOnlineHostActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_change_school;
    }
}
