/*
 * Lets the user pick contacts to add to a group chat from a searchable list with a side index bar.
 * initView builds the toolbar, then the list with its section decoration and index bar, then
 * requests up to 500 cards sorted by "name_zhPY-asc", then the search listener. refreshList pushes
 * one data list to the index bar, the decoration and the adapter together, so all three stay in
 * step; filterContacts feeds it during search. hasSelection stores the checked non-fixed ids, and
 * preInit sends them with "2" and the chat id through createChat.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.SelectableContactAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulers;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;

public class AddMemberActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;
    @BindView(R.id.sv_content)
    SearchView svContent;

    private com.mcxtzhang.indexlib.b.b_2 decoration;

    SelectableContactAdapter adapter;
    /**
     * Holds the full loaded list that filterContacts searches; it must be filled before any search
     * runs.
     */
    List<ContactItem> contacts;
    /**
     * Set by hasSelection and read by preInit, so preInit depends on hasSelection having run
     * first.
     */
    private String selectedIds;

    public static void start(BaseActivity activity, ArrayList<ContactItem> values, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putSerializable("values", values);
        activity.startActivity2(AddMemberActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_build_organization;
    }

    @Override
    public void initView() {
        initToolbar();
        // initRecycler runs before the card request, so the decoration, indexBar and adapter exist
        // before any result can reach refreshList.
        initRecycler();
        preInitHook();
        initSearch();
    }

    private void initToolbar() {
        tvTitle.setText(R.string.add_member);
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new AddMemberMenuClickListener(this));
        tBar.setNavigationOnClickListener(new AddMemberBackClickListener(this));
    }

    private void initRecycler() {
        adapter = new SelectableContactAdapter(activity);
        rv.setAdapter(adapter);
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);
        decoration = new com.mcxtzhang.indexlib.b.b_2(activity, false);
        decoration.b(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)))
                .f(DisplayUtil.dip2px(20.0F))
                .d(DisplayUtil.dip2px(14.0F))
                .a(ContextCompat.getColor(activity, R.color.bg_01));
        rv.addItemDecoration(decoration);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(activity,
                1,
                DisplayUtil.dip2px(14.0F),
                DisplayUtil.dip2px(30.0F)));
        indexBar.a(tvSideBarHint)
                .b()
                .a(manager);
    }

    @Override
    protected void applySkin() {
        // Reapplies the skin's main color to the index bar text, the same color the section
        // decoration gets at setup.
        indexBar.setTextColor(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    private void preInitHook() {
        progressHelper.add(ApiClient.getApiService().listCards("name_zhPY-asc", 500, ApiClient.getCacheControl(0L))
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AddMemberContactsCallback(this, true, activity)));
    }

    private void initSearch() {
        svContent.setOnQueryTextListener(new AddMemberSearchListener(this));
    }

    final void refreshList(List<ContactItem> data) {
        // The index bar is invalidated so it redraws for the new data; all three receive the same
        // list.
        indexBar.a(data).invalidate();
        decoration.a(data);
        adapter.a(data);
    }

    final List<ContactItem> filterContacts(String key) {
        List<ContactItem> matches = new ArrayList<>();
        for (ContactItem item : contacts) {
            // Matching is a case-sensitive substring test on getMyName(); an empty key matches
            // every contact, so clearing the search restores the full list.
            if (item.getMyName().contains(key)) {
                matches.add(item);
            }
        }
        return matches;
    }

    final boolean hasSelection() {
        selectedIds = adapter.getSelectedNonFixedIds();
        // Blocks the request when no new contact is checked; the members already in the group are fixed.
        if (FormatUtil.stringIsEmpty(selectedIds)) {
            ToastUitl.showShort(R.string.please_select);
            return false;
        }
        return true;
    }

    final void preInit() {
        // The chat id is read again from the "id" extra and sent as text, so a missing extra sends
        // "0".
        progressHelper.add(ApiClient.getApiService().createChat(selectedIds, "2", getIntent().getIntExtra("id", 0) + "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AddMemberSubmitCallback(this, activity)));
    }
}
