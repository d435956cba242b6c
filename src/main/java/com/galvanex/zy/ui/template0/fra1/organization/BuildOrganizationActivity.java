/*
 * Screen for picking contact cards and creating an organization from them. initView sets up the
 * toolbar, then the list with its index decoration and divider, then requests up to 500 cards;
 * BuildOrgContactsCallback hands them to showContacts, which gives the same list to the index bar,
 * the decoration and the adapter. The confirm menu runs validateSelection, which caches the
 * adapter's selected ids in selectedId, and then preInit, which sends them to createChat;
 * BuildOrgCallback finishes the screen on success. preInit reads selectedId, so it must follow a
 * successful validateSelection.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.e_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.SelectableContactAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class BuildOrganizationActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;

    private SelectableContactAdapter adapter;
    private com.mcxtzhang.indexlib.b.b_2 indexDecoration;
    /**
     * Selected card ids from the last validateSelection call; null until that call, and read by
     * preInit when it builds the request.
     */
    private String selectedId;

    @Override
    public void initView() {
        // setupRecycler must run before preInitHook, because the request's callback calls
        // showContacts, which uses the adapter and index decoration created there.
        setupToolbar();
        setupRecycler();
        preInitHook();
    }

    @Override
    protected void applySkin() {
        // Gives the index bar the current skin's main color, looked up through the resource named
        // by skin_main_color.
        indexBar.setTextColor(SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    //启动我
    public static void start(BaseActivity activity) {
        // Opens this screen from any BaseActivity through its startActivity3 helper.
        activity.startActivity3(BuildOrganizationActivity.class);
    }

    /**
     * Sends selectedId to createChat with the fixed arguments "2" and null; the subscription is
     * added to progressHelper, and BuildOrgCallback closes the screen on success.
     */
    final void preInit() {
        //用所选名片创建组织
        progressHelper.add(ApiClient.getApiService().createChat(selectedId, "2", null)
                .compose(RxSchedulers.applySchedulers()
                ).subscribe(new BuildOrgCallback(this, activity)));
    }

    /**
     * Asks for cards with the sort key name_zhPY-asc and a limit of 500, plus a cache-control
     * value built from 0L; the true flag passed to BuildOrgContactsCallback goes to its
     * ResultObserver base.
     */
    private void preInitHook() {
        //请求接口部分
        progressHelper.add(ApiClient.getApiService()
                        .listCards("name_zhPY-asc", 500, ApiClient.getCacheControl(0L))
                        .compose(RxSchedulers.applySchedulers(false))
                        //请求结果部分
                        .subscribe(new BuildOrgContactsCallback(this, true, activity))
        );
    }

    private void setupRecycler() {
        //初始化并连接适配器
        adapter = new SelectableContactAdapter(activity);
        rv.setAdapter(adapter);

        //创建布局管理器
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);

        // The decoration is kept in a field because showContacts later passes each new list to it.
        indexDecoration = new com.mcxtzhang.indexlib.b.b_2(activity, false);

        indexDecoration.
                b(SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color))).
                f(DisplayUtil.dip2px(20)).
                d(DisplayUtil.dip2px(14)).
                a(ContextCompat.getColor(activity, R.color.bg_01));
        rv.addItemDecoration(indexDecoration);

        //设置分割线
        rv.addItemDecoration(new e_2(activity, 1,
                DisplayUtil.dip2px(14), DisplayUtil.dip2px(30)));

        // The index bar gets the hint view and the same layout manager instance the RecyclerView
        // uses.
        indexBar.a(tvSideBarHint).b().a(manager);
    }

    private void setupToolbar() {
        //设置工具栏
        tvTitle.setText(R.string.select_card);
        // The OK item is always shown as an action on the toolbar, and its clicks go to
        // BuildOrgMenuClickListener.
        tBar.getMenu()
                .add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new BuildOrgMenuClickListener(this));

        tBar.setNavigationOnClickListener(new BuildOrgBackClickListener(this));
    }

    /**
     * Stores the adapter's selected ids first, so selectedId is set even when the check fails; if
     * FormatUtil.stringIsEmpty reports it empty, a short toast built from two strings is shown and
     * false is returned.
     */
    final boolean validateSelection() {
        selectedId = adapter.getSelectedIds();
        if (FormatUtil.stringIsEmpty(selectedId)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.card));
            return false;
        }
        return true;
    }

    void showContacts(List<ContactItem> list) {
        // One list instance feeds the index bar, the decoration and the adapter, so all three work
        // from the same entries in the same order.
        indexBar.a(list).invalidate();
        indexDecoration.a(list);
        adapter.a(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_build_organization;
    }
}
