/*
 * Screen listing organizations with paging, pull-to-refresh and keyword search. initView builds
 * the toolbar, then the adapter, recycler and OrgPagingLoader, and starts the first refresh. It
 * then attaches OrgSearchListener and finally subscribes to organization_list_update, so a posted
 * update reloads the list without a keyword. listHelper, adapter and svContent are package-visible
 * because the listener and loader classes read them.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ConversationAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.base.BaseActivity;

public class OrganizationActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Shared paging helper; the search and update listeners call its refreshByKeyword.
     */
    PageListLoader listHelper;
    c_2 adapter;

    @Override
    public void initView() {
        setupToolbar();
        preInitHook();
        setupSearch();
        preInit();
    }

    //启动我
    public static void start(BaseActivity activity) {
        activity.startActivity3(OrganizationActivity.class);
    }

    private void preInit() {
        //订阅组织列表更新事件
        progressHelper.on("organization_list_update", new OrgListUpdateListener(this)
        );
    }

    private void preInitHook() {
        adapter = new ConversationAdapter(activity);
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        // OrgPagingLoader reads adapter back from this activity in request, so adapter must be set
        // before the loader runs. The loader serves as both the load-more and the refresh
        // listener.
        listHelper = new OrgPagingLoader(this, adapter, irv, progressHelper, activity);
        irv.setOnLoadMoreListener(listHelper);
        irv.setOnRefreshListener(listHelper);

        // Loads the first page at once, before the search listener and the update subscription are
        // set up.
        listHelper.refresh();
    }

    private void setupSearch() {
        svContent.setOnQueryTextListener(new OrgSearchListener(this));
    }

    private void setupToolbar() {
        //初始化工具栏
        tvTitle.setText(R.string.organization);
        tBar.setNavigationOnClickListener(new OrgBackClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_organization;
    }
}
