/*
 * Lists the companies available to the user and switches to the chosen one, following the school
 * screen but posting switchScene with kind "company". initView reads the company id from the user
 * data and builds the toolbar: its add action opens AuthActivity and its back arrow finishes the
 * screen. It then sets up the adapter and loader and loads the first page. checkCompanyChanged
 * turns away a choice equal to the session's current company. Both the screen layout and the row
 * layout are the ones the school screen uses.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra5.CompanyUserItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.ui.other.auth.AuthActivity;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.zhy.changeskin.SkinManager;

public class CutCompanyActivity extends MyBaseActivity {
    int companyId;
    String companyName;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    int skinMode;
    int skinStyle;
    private CursorListLoader loader;
    c_2<CompanyUserItem> adapter;

    /**
     * -1 until a row is picked.
     */
    int selectedIndex = -1;

    /**
     * 提交切换公司
     */
    final void preInit() {
        // Sends whatever companyId holds at submit time. The result goes to
        // CutCompanySubmitCallback, and progressHelper keeps the subscription.
        progressHelper.add(ApiClient.getApiService().switchScene(companyId, "company")
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CutCompanySubmitCallback(this, false, activity, getString(R.string.loading))));
    }

    /**
     * 初始化列表并加载数据
     */
    private void preInitHook() {
        adapter = new CutCompanyAdapter(this, activity, R.layout.adapter_change_school);
        adapter.a(new CutCompanyItemListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        loader = new CutCompanyListLoader(this, adapter, irv, progressHelper, activity, Integer.MAX_VALUE, true, true);
        // Registered for load-more before the first refresh, so later pages also go through this
        // loader.
        irv.setOnLoadMoreListener(loader);

        loader.refresh();
    }

    private void setupViews() {
        // Read before the list is built, so companyId starts equal to the session value and
        // checkCompanyChanged rejects it until it changes.
        companyId = UserSession.getUserData().getCompany_id();

        skinMode = SkinManager.getInstance().getResourceManager().d(getString(R.string.skin_mode));
        skinStyle = SkinManager.getInstance().getResourceManager().d(getString(R.string.skin_style));

        tvTitle.setText(R.string.cut_company);

        // This local shadows the inherited activity field inside the method, so the lambdas below
        // reach that field as activity.activity.
        CutCompanyActivity activity = this;
        tBar.getMenu()
                .add(R.string.add)
                .setIcon(R.mipmap.add)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    AuthActivity.launch(activity.activity);
                    // Returning true marks the menu click as handled.
                    return true;
                });
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(activity.activity));
    }


    private boolean checkCompanyChanged() {
        // Reads the user data again, so a match means nothing new was chosen.
        if (companyId == UserSession.getUserData().getCompany_id()) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.other_company));
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        setupViews();
        preInitHook();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CutCompanyActivity.class));
    }

    @Override
    public int getLayoutId() {
        // Shares the school screen's layout, which must contain tv_title, t_bar and irv for the
        // binding to succeed.
        return R.layout.act_change_school;
    }
}
