/*
 * Role management screen. It sets the title and back navigation, then builds a RoleItemAdapter on
 * the IRecyclerView and a RoleListLoader that serves as both the refresh and the load-more
 * listener, and starts an initial refresh. The loader reads queryParams and roleAdapter from this
 * activity for each request, and the add button opens AddRoleActivity.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra5.RoleItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

public class RoleManageActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Package-visible and shared with RoleListLoader, which adds min_id to it; it is created in
     * preInit with limit 10.
     */
    Map<String, String> queryParams;
    c_2<RoleItem> roleAdapter;
    private CursorListLoader listLoader;

    private void preInit() {
        roleAdapter = new RoleItemAdapter(this, activity, R.layout.adapter_role);
        irv.setAdapter(roleAdapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        // Created before the loader is built and refresh is called, because the loader's request
        // reads it.
        queryParams = new HashMap<>();
        ParamsUtils.put(queryParams, "limit", 10);
        listLoader = new RoleListLoader(this, roleAdapter, irv, super.progressHelper, activity);
        irv.setOnRefreshListener(listLoader);
        irv.setOnLoadMoreListener(listLoader);
        // Runs last, once the adapter, the map and both listeners are in place.
        listLoader.refresh();
    }

    private void preInitHook() {
        tvTitle.setText(R.string.role_manage);
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(activity));
    }

    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        AddRoleActivity.start(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_role_manage;
    }

    public static void start(BaseActivity baseActivity) {
        baseActivity.startActivity3(RoleManageActivity.class);
    }
}
