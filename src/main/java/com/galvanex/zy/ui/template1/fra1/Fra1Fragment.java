/*
 * Shows contacts with a search box, a side index bar and a placeholder for the empty case.
 * loadContacts requests the list, and ContactListCallback refills the shared contacts list and
 * calls showContacts. SearchQueryListener feeds filtered views of that list through the same
 * showContacts path. Loads run on the first show, on later shows or starts only once the last
 * success is an hour old, and forcibly on the contact_list_update event.
 */
package com.galvanex.zy.ui.template1.fra1;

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
    //*********搜索相关***********//
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;//指示器
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;//指示器text
    @BindView(R.id.iv_add_user)
    ImageView ivAddUser;
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    @BindView(R.id.line_default)
    LinearLayout lineDefault;

    /**
     * After each successful load, the header sits at index 0, followed by the server items.
     */
    List<ContactItem> contacts = new ArrayList<>();//全部数据

    private com.mcxtzhang.indexlib.b.b_2 indexDecoration;//分组栏

    /**
     * Handed out by getInstance and cleared in onDestroy, so the next call builds a fresh
     * fragment.
     */
    private static Fra1Fragment instance;
    private boolean shown;
    /**
     * Stays true until the first unhide, which forces a load whatever the stored update time.
     */
    private boolean firstShow = true;

    public static Fra1Fragment getInstance() {
        if (instance == null) {
            instance = new Fra1Fragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_1;
    }

    private void registerListeners() {
        // The list event reloads from the server; the top event only rebinds row 0.
        super.requestTracker.on("contact_list_update", new ContactListUpdateListener(this));
        super.requestTracker.on("contact_top_update", new ContactTopUpdateListener(this));
    }

    private void setupSearch() {
        //搜索
        svContent.setOnQueryTextListener(new SearchQueryListener(this));
    }

    private void setupRecyclerView() {
        //使用indexBar
        adapter = new ContactAdapter(activity,requestTracker);
        rv.setAdapter(adapter);
        androidx.recyclerview.widget.LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);
        //如果add两个,那么按照先后顺序,依次渲染。
        indexDecoration = new com.mcxtzhang.indexlib.b.b_2(activity, false);
        indexDecoration.b(ContextCompat.getColor(activity, R.color.font_16))//分组栏字体颜色
                .f(DisplayUtil.dip2px(32))//分组栏高度
                .d(DisplayUtil.dip2px(14))//字距离梭边的距离
                .e(DisplayUtil.sp2px(14))//字的大小
                .a(ContextCompat.getColor(activity, R.color.bg_01)); //分组栏背景颜色
        rv.addItemDecoration(indexDecoration);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(activity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL, R.drawable.divider_1, DisplayUtil.dip2px(14), DisplayUtil.dip2px(30)));
        //右侧indexbar
        indexBar.a(tvSideBarHint)
                .a(false)
                .a(manager);
    }

    @Override
    protected void initData() {
        // Recycler setup runs first because showContacts, reachable from search and both
        // listeners, uses adapter and indexDecoration.
        setupRecyclerView();
        applySkinColor();
        setupSearch();
        registerListeners();
    }

    public void applySkinColor() {
        if(indexBar == null){
            return;
        }
        indexBar.setTextColor(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            shown = true;

            // Later unhides reload only if the last success is at least an hour old.
            if(firstShow){
                firstShow = false;
                loadContacts(true);
            }else{
                loadContacts(false);
            }

        } else {
            shown = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only while visible, and still behind the one-hour check.
        if (shown) {
            loadContacts(false);
        }
    }

    @OnClick(R.id.iv_add_user)
    public void onViewClicked() {
        // The cast requires the host activity to be a BaseActivity.
        AddCardActivity.launch((BaseActivity) activity);
    }

    List<ContactItem>filterContacts(String input){
        // Empty input returns the contacts list itself, not a copy, so a cleared search shows
        // every item.
        if(FormatUtil.stringIsEmpty(input)){
            return contacts;
        }

        List<ContactItem> results = new ArrayList<>();

        for (ContactItem item : contacts) {
            // This is a substring test via contains, so input "an" keeps a target "Banana"; the
            // header goes through the same test.
            if(item.getTarget().contains(input)){
                results.add(item);
            }
        }

        return results;
    }

    void loadContacts(boolean force) {
        long cur = TimeUtil.getCurrentTimestamp();
        long last = SPOUtils.getSharedlongData("contact_list_update_time");

        //1小时未更新
        if(!force && cur-last < 3600 * 1000){
            return ;
        }

        // The subscription goes into requestTracker, and results reach ContactListCallback.
        requestTracker.add(ApiClient.getApiService().listCards("name_zhPY-asc",500, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ContactListCallback(this,activity)));
    }

    void showContacts(List<ContactItem>contactItems){
        // The index bar, the group decoration and the adapter all get one list, full or filtered,
        // so they stay in step.
        indexBar.a(contactItems).invalidate();
        indexDecoration.a(contactItems);
        adapter.a(contactItems);
    }
}
