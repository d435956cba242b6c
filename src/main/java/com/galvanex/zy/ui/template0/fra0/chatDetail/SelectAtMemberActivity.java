/*
 * A screen for picking a chat member to mention. initView first reads the conversation id and sets
 * up the toolbar, then builds an empty adapter and list, and only then requests the member list.
 * The response is handled by AtMemberListCallback. launch is the entry point and passes the id
 * under the "id" key.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ContactAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.rx.RxSchedulers;

public class SelectAtMemberActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    ContactAdapter adapter;
    /**
     * Read from the "id" extra and 0 when that extra is absent. It must be set before preInit
     * sends the request.
     */
    private int targetId;


    private void preInit() {
        progressHelper.add(ApiClient
                .getApiService()
                .listChatMembers(targetId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AtMemberListCallback(this, true, activity)));
    }

    /**
     * Sets up the adapter, layout manager and divider before any data is requested, so the list
     * already exists when the member request starts.
     */
    private void preInitHook() {
        adapter = new ContactAdapter(activity, progressHelper);
        adapter.setOnItemClickListener(new AtMemberClickListener(this));
        rv.setAdapter(adapter);
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);
        // The spacing values are given as 14dp and converted to pixels with DisplayUtil.dip2px.
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(
                activity,
                1,
                DisplayUtil.dip2px(14.0F),
                DisplayUtil.dip2px(14.0F)));
    }

    private void setupToolbar() {
        // The key must match the one written in launch.
        targetId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.select_at_people);
        tBar.setNavigationOnClickListener(new SelectAtMemberBackListener(this));
    }

    /**
     * Order matters here: setupToolbar sets targetId, which preInit then sends with the request.
     */
    @Override
    public void initView() {
        setupToolbar();
        preInitHook();
        preInit();
    }

    /**
     * Stores conversationId under "id", which setupToolbar reads back into targetId.
     */
    public static void launch(BaseActivity activity, int conversationId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", conversationId);
        activity.startActivity2(SelectAtMemberActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_admin_transfer;
    }
}
