/*
 * Lets the user pick one service from a paged, searchable list and attach it to a group chat.
 * initView wires the toolbar first, which reads the chat id from the "id" extra. It then sets up
 * the search listener, and finally builds the adapter and loader and calls refresh. Selection
 * state lives in selectedIndex: hasSelection rejects -1 with a toast. preInit sends the chosen
 * item's type, id and title, with the chat id, through createChatService.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.ServiceItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

public class AddGroupServiceActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<ServiceItem> adapter;
    PageListLoader loadMoreListener;

    /**
     * -1 means no service is chosen; preInit indexes the adapter with this value, so it must only
     * run after hasSelection returns true.
     */
    int selectedIndex = -1;
    int chatId;


    @Override
    public int getLayoutId() {
        return R.layout.act_select_school;
    }

    @Override
    public void initView() {
        initToolbar();
        initSearch();
        preInitHook();
    }

    private void initToolbar() {
        // A missing "id" extra gives 0, which would then be sent as chat_id.
        chatId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(R.string.add_service);
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new AddGroupMenuClickListener(this));
        tBar.setNavigationOnClickListener(new AddGroupBackClickListener(this));
    }

    private void initSearch() {
        svContent.setOnQueryTextListener(new AddGroupSearchListener(this));
    }

    private void preInitHook() {
        adapter = new ServiceAdapter(this, activity, R.layout.adapter_change_school);
        adapter.a(new ServiceItemListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        loadMoreListener = new ServiceListLoader(this, adapter, irv, progressHelper, activity);
        irv.setOnLoadMoreListener(loadMoreListener);
        // refresh is called only after the adapter is attached and the loader is set on the list.
        loadMoreListener.refresh();
    }

    final boolean hasSelection() {
        if (selectedIndex == -1) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.school));
            return false;
        }
        return true;
    }

    final void preInit() {
        ServiceItem item = adapter.get(selectedIndex);
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "chat_id", chatId);
        ParamsUtils.put(params, "service_type", item.getService_type());
        ParamsUtils.put(params, "service_tid", item.getService_tid());
        ParamsUtils.put(params, "service_title", item.getService_title());
        // The subscription goes to progressHelper.add; the server's answer is handled by
        // AddGroupSaveCallback.
        progressHelper.add(ApiClient.getApiService().createChatService(params).compose(RxSchedulers.applySchedulers()).subscribe(new AddGroupSaveCallback(this, activity)));
    }

    /**
     * Stores the chat id under "id", the key initToolbar reads back.
     */
    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.startActivity2(AddGroupServiceActivity.class, bundle);
    }
}
