/*
 * Shows contacts in a selectable list with an index bar so the user can pick members. initView
 * builds the toolbar first, then the adapter, layout manager and decorations, and starts the card
 * request last, passing this activity to its callback. updateList feeds one list to the index bar,
 * the decoration and the adapter. The OK menu item hands the selection to AddMemberOkListener.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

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
import com.ma32767.common.rx.RxSchedulers;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;

public class AddMemberActivity extends MyBaseActivity {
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
    /**
     * Created in preInitHook. AddMemberOkListener reads its selected items when OK is tapped.
     */
    SelectableContactAdapter adapter;
    private com.mcxtzhang.indexlib.b.b_2 indexDecoration;

    private void preInit() {
        // The request uses the name_zhPY-asc sort key and fixed arguments. The subscription is
        // handed to progressHelper, and results go to AddMemberCallback.
        progressHelper.add(ApiClient.getApiService().listCards("name_zhPY-asc", 500, ApiClient.getCacheControl(0L))
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AddMemberCallback(this, true, activity)));
    }

    /**
     * The same list reaches the index bar, the index decoration and the adapter, so all three stay
     * in step. The index bar is invalidated so it redraws. Both fields must already exist, which
     * is why preInitHook runs before preInit.
     */
    final void updateList(List<ContactItem> list) {
        indexBar.a(list).invalidate();
        indexDecoration.a(list);
        adapter.replaceAll(list);
    }

    private void preInitHook() {
        adapter = new SelectableContactAdapter(activity);

        rv.setAdapter(adapter);
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);

        // The decoration is configured with the skin's main color, 20 dp and 14 dp values
        // converted to pixels by dip2px, and the bg_01 color.
        indexDecoration = new com.mcxtzhang.indexlib.b.b_2(activity, false);
        indexDecoration.b(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color))) .f(DisplayUtil.dip2px(20.0F)).d(DisplayUtil.dip2px(14.0F))
                .a(ContextCompat.getColor(activity, R.color.bg_01));
        rv.addItemDecoration(indexDecoration);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(activity, 1
                , DisplayUtil.dip2px(14.0F), DisplayUtil.dip2px(30.0F)));
        // The index bar is linked to the hint text view and to the same layout manager the list
        // uses.
        indexBar.a(tvSideBarHint).b().a(manager);
    }

    private void initToolbar() {
        tvTitle.setText(R.string.add_member);
        tBar.getMenu().add(R.string.ok).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new AddMemberOkListener(this));
        tBar.setNavigationOnClickListener(new AddMemberBackListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_build_organization;
    }

    @Override
    public void initView() {
        initToolbar();
        preInitHook();
        preInit();
    }

    @Override
    protected void applySkin() {
        indexBar.setTextColor(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    /**
     * The list is typed as ArrayList because it travels as a Serializable extra under the key
     * "values".
     */
    public static void start(BaseActivity activity, ArrayList<ContactItem> data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("values", data);
        activity.startActivity2(AddMemberActivity.class, bundle);
    }
}
