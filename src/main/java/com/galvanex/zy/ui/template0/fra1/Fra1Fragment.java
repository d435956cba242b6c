/*
 * Shows the contact list with a search box, a side index bar and index decorations on the list.
 * Loads go through loadContacts. A non-forced request is skipped if the last successful load was
 * under an hour ago (60 * 60 * 1000 ms); otherwise ContactListLoadCallback is subscribed. That
 * callback rebuilds the shared contacts list and calls updateContacts, as the search listener does
 * with a filtered list. Showing the fragment triggers loads, and two named events on
 * requestTracker either force a reload or refresh the header row.
 */
package com.galvanex.zy.ui.template0.fra1;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ContactAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;

public class Fra1Fragment extends BaseButterKnifeFragment {

    /**
     * These views are assigned by Fra1Fragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.iv_add_user)
    ImageView ivAddUser;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;

    /**
     * Single shared fragment handed out by getInstance; onDestroy clears it so the next call
     * builds a new fragment.
     */
    private static Fra1Fragment instance;

    /**
     * Tracks whether the fragment is currently shown, as reported by onHiddenChanged; onStart uses
     * it so that only a shown fragment reloads.
     */
    private boolean visible;

    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;

    /**
     * Full contact list, with the pinned header at index 0 after a load. Filtering reads it, and
     * an empty query returns this very instance.
     */
    List<ContactItem> contacts = new ArrayList<>();

    private com.mcxtzhang.indexlib.b.b_2 indexDecoration;

    /**
     * The first show of the fragment forces a load regardless of the stored update time.
     */
    private boolean firstLoad = true;

    @BindView(R.id.line_default)
    LinearLayout lineDefault;

    public static Fra1Fragment getInstance() {
        if (instance == null) {
            instance = new Fra1Fragment();
        }
        return instance;
    }

    /**
     * Both listeners are registered on requestTracker by event name. The top-row listener uses the
     * adapter, so initRecyclerView must run before this.
     */
    private void registerEventListeners() {
        //更新通讯录列表
        super.requestTracker.on("contact_list_update", new ContactListUpdateListener(this));
        //刷新通讯录顶部条目
        super.requestTracker.on("contact_top_update", new ContactTopUpdateListener(this));
    }

    /**
     * 设置搜索
     */
    private void initSearch() {
        svContent.setOnQueryTextListener(new ContactSearchListener(this));
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {
        adapter = new ContactAdapter(activity, super.requestTracker);
        rv.setAdapter(adapter);
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);
        indexDecoration = new com.mcxtzhang.indexlib.b.b_2(activity, false);
        indexDecoration.b(ContextCompat.getColor(activity, R.color.font_16)).f(DisplayUtil.dip2px(32)).d(DisplayUtil.dip2px(14)).e(DisplayUtil.sp2px(14)).a(ContextCompat.getColor(activity, R.color.bg_01));
        rv.addItemDecoration(indexDecoration);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(activity, LinearLayoutManager.VERTICAL, R.drawable.divider_1, DisplayUtil.dip2px(14), DisplayUtil.dip2px(30)));
        indexBar.a(tvSideBarHint).a(false).a(manager);
    }

    @Override
    protected void initData() {
        // Order matters: the adapter and index decoration must exist before search input or events
        // can reach updateContacts or notifyItemChanged.
        initRecyclerView();
        applySkinColor();
        initSearch();
        registerEventListeners();
    }

    public void applySkinColor() {
        // Returns early when the index bar is not bound, so a call before binding or after unbind
        // does nothing.
        if(indexBar == null){
            return;
        }
        com.zhy.changeskin.SkinManager manager = com.zhy.changeskin.SkinManager.getInstance();
        // The colour is looked up in the current skin by the name held in the skin_main_color
        // string resource.
        indexBar.setTextColor(manager.getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the first show forces a load; later shows reload only if the stored update time is
        // more than an hour old.
        if(!hidden) {
            this.visible = true;
            if (firstLoad) {
                firstLoad = false;
                loadContacts(true);
            } else {
                loadContacts(false);
            }
        }
        else this.visible = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On restart it makes a non-forced reload only while the fragment is shown, so a hidden
        // fragment sends no request.
        if(visible){
            loadContacts(false);
        }
    }

    @OnClick(R.id.iv_add_user)
    public void onViewClicked() {
        AddCardActivity.launch((BaseActivity) this.activity);
    }

    /**
     * 输入框输入内容改变时调用此方法
     */
    List<ContactItem> filterContacts(String query) {
        // An empty or blank query returns the live list itself, not a copy.
        if (FormatUtil.stringIsEmpty(query)) {
            return contacts;
        } else {
            List<ContactItem> newList = new ArrayList<>();
            for (ContactItem item : contacts) {
                String target = item.getTarget();
                // Matching is a plain case-sensitive substring test on each item's target, so the
                // query "abc" keeps an item whose target is "xabcx".
                if (target.contains(query)) {
                    newList.add(item);
                }
            }
            return newList;
        }
    }

    /**
     * 加载通讯录列表
     */
    void loadContacts(boolean force){
        //下次再加载
        if (!force && TimeUtil.getCurrentTimestamp() - SPOUtils.getSharedlongData("contact_list_update_time") < 60 * 60 * 1000)
            return;
        //请求数据
        requestTracker.add(ApiClient.getApiService().listCards("name_zhPY-asc", 500, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ContactListLoadCallback(this, activity)));
    }

    /**
     * 更新通讯录列表及索引
     */
    void updateContacts(List<ContactItem> newList) {
        // The index bar, decoration and adapter all receive the same list so they stay in step.
        // The bar is invalidated so it redraws with the new entries.
        indexBar.a(newList).invalidate();
        indexDecoration.a(newList);
        adapter.a(newList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_1;
    }
}
