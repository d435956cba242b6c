/*
 * Lets the user choose one company from a paged, searchable list and sends the choice back.
 * initView sets up the toolbar, then preInit builds the adapter, list and CompanyListLoader and
 * loads the first page, then preInitHook connects the search box to SearchQueryListener. Tapping a
 * row stores its position in selectedIndex, and the OK menu item posts the chosen CompanyItem as
 * "on_company_select" and closes the screen.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.CompanyItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择公司
 */
public class SelectCompanyActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;
    /**
     * Package-visible so that SelectCompanyItemListener, SearchQueryListener and CompanyListLoader
     * can reach the adapter and loader.
     */
    c_2<CompanyItem> adapter;
    PageListLoader listLoader;
    /**
     * Position of the highlighted row, -1 while nothing is chosen; written by
     * SelectCompanyItemListener and read by SelectCompanyAdapter and the OK item.
     */
    int selectedIndex = -1;
    /**
     * Shared with CompanyListLoader, which adds sk and page on every request.
     */
    Map<String, String> params = new HashMap<>();

    private void preInit() {
        adapter = new SelectCompanyAdapter(this, activity, R.layout.adapter_change_school);
        adapter.a(new SelectCompanyItemListener(this));

        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        // 10 rows per page; it is put before the first refresh so every request carries it.
        ParamsUtils.put(params, "limit", 10);

        listLoader = new CompanyListLoader(this, adapter, irv, super.progressHelper, activity);
        // One loader serves both the initial refresh and the list's load-more requests.
        irv.setOnLoadMoreListener(listLoader);
        listLoader.refresh();
    }

    private void preInitHook() {
         svContent.setQueryHint(getString(R.string.search_hint_5));
         svContent.setOnQueryTextListener(new SearchQueryListener(this));
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.select_company);

        MenuItem menuItem = tBar.getMenu().add(R.string.ok);
        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuItem.setOnMenuItemClickListener((MenuItem item) -> {
            // Without a selection, validateSelection shows a toast and the screen stays open.
            if (validateSelection()) {
                super.progressHelper.post("on_company_select", adapter.get(selectedIndex));
                ActivityUtil.finishAndHideKeybord(activity);
            }
            // Returns true so the menu click counts as handled whether or not validation passed.
            return true;
        });

        tBar.setNavigationOnClickListener(view -> {
            ActivityUtil.finishAndHideKeybord(activity);
        });
    }

    private boolean validateSelection() {
        if (selectedIndex == -1) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.school));
            return false;
        }

        return true;
    }

    @Override
    public void initView() {
        // Toolbar first, then list and loader, then search; the search listener needs listLoader
        // to exist before any text change reaches it.
        setupToolbar();
        preInit();
        preInitHook();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(SelectCompanyActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_school;
    }
}
