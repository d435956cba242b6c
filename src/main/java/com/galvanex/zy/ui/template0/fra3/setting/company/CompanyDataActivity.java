/*
 * Screen that lists role data in a pull-to-refresh list with load-more, plus an add button that
 * opens AddCompanyDataActivity. initView first sets the title and back navigation. It then builds
 * the adapter and the shared request params and creates a RoleTreePageListener, which reads both
 * from this activity whenever it builds a request. The same loader serves refresh and load-more,
 * and refresh is called at once so the first page loads on open.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.RoleAdapter;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

public class CompanyDataActivity extends MyBaseActivity {

    public static void start(BaseActivity activity) {
        activity.startActivity3(CompanyDataActivity.class);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;
    RoleAdapter adapter;
    /**
     * Shared with RoleTreePageListener, which writes min_id into this map before each request.
     */
    Map<String, String> params;
    /**
     * Used as both the refresh listener and the load-more listener of irv.
     */
    private CursorListLoader loader;

    @Override
    public int getLayoutId() {
        return R.layout.act_role_manage;
    }

    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    private void preInit() {
        adapter = new RoleAdapter(activity, super.progressHelper);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(adapter);

        params = new HashMap<>();
        // Requests ask for 10 entries at a time and carry the signed-in user's role id from
        // UserSession.
        ParamsUtils.put(params, "limit", 10);
        ParamsUtils.put(params, "role_id", UserSession.getUserData().getRole_id());

        // Has to come after the adapter and params are set up, because refresh below leads to
        // request, which reads both of them.
        loader = new RoleTreePageListener(this, adapter, irv, super.progressHelper, activity);

        irv.setOnRefreshListener(loader);
        irv.setOnLoadMoreListener(loader);
        loader.refresh();
    }

    private void preInitHook() {
        tvTitle.setText(R.string.company_data);
        CompanyDataActivity self = this;
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(self.activity));
    }

    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        AddCompanyDataActivity.start(activity);
    }
}
