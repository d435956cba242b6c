/*
 * Lists users in a paged recycler with pull-to-refresh, load-more and a search box. initView sets
 * up the toolbar, then builds the adapter, the query map and UserListLoader and starts the first
 * load, and finally attaches the search listener. queryParams is shared: this class seeds limit
 * and sid, and UserListLoader adds page values before each request.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.UserItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

public class UserManageActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Refresh, load-more and search all go through this single loader.
     */
    CursorListLoader listLoader;
    /**
     * Declared with the base type but holds a UserManageAdapter, whose c() values UserListLoader
     * reads for paging.
     */
    c_2<UserItem> adapter;

    /**
     * Built in preInit and shared by reference with UserListLoader, so entries persist from one
     * request to the next.
     */
    Map<String,String> queryParams;

    private void preInit(){
        adapter = new UserManageAdapter(this, activity, R.layout.adapter_user);
        irv.setAdapter(adapter);
        irv.setRefreshHeaderContainerBackgroundColor(R.color.transparent);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        queryParams = new HashMap<>();
        ParamsUtils.put(queryParams,"limit",10);
        ParamsUtils.put(queryParams,"sid", UserSession.getCache().checkInit());

        // Must be created after queryParams and the adapter exist, because its requests read both.
        listLoader = new UserListLoader(this, adapter, irv, super.progressHelper, activity);
        irv.setOnRefreshListener(listLoader);
        irv.setOnLoadMoreListener(listLoader);
        // The first load runs before preInitHook attaches the search listener.
        listLoader.refresh();
    }

    private void preInitHook(){
        svContent.setQueryHint(getString(R.string.search_hint_4));
        svContent.setOnQueryTextListener(new SearchQueryListener(this));

    }

    private void setupToolbar(){
        tvTitle.setText(R.string.user_manage);
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(activity));
    }


    @Override
    public void initView() {
        setupToolbar();
        preInit();
        preInitHook();
    }

    public static void launch(BaseActivity activity){
        activity.startActivity3(UserManageActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_user_manage;
    }
}
