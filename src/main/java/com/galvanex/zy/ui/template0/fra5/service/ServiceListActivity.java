/*
 * Paged list of services, filtered by optional values from the starting intent and by the city
 * saved in shared preferences. initView runs preInitHook first, which sets the title and creates
 * the query map with any filters. Then preInit adds the page size and city, attaches one loader
 * for both refresh and load-more, and starts the first refresh.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ServiceListAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ServiceListActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;
    /**
     * Query sent with each page request; preInitHook creates it, so preInit must not run before
     * it.
     */
    Map<String, String> params;
    private CursorListLoader loadListener;
    ServiceListAdapter adapter;


    private void preInit() {
        adapter = new ServiceListAdapter(activity, true);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(adapter);

        // Example: starting with values 1 and values_0 0 gives is_sticky=1, limit=10 and the saved
        // city, with no category_id.
        ParamsUtils.put(params, "limit", 10);
        // Falls back to "111" when no city has been saved.
        ParamsUtils.put(params, "city_id", SPUtils.getSharedStringData("city", "111"));
        loadListener = new ServiceListDataLoader(this, adapter, irv, progressHelper, activity);
        irv.setOnRefreshListener(loadListener);
        irv.setOnLoadMoreListener(loadListener);
        // Loads the first page right away.
        loadListener.refresh();
    }

    private void preInitHook() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        params = new HashMap<>();
        int values = getIntent().getIntExtra("values", 0);
        // 0 is also the default when the extra is missing, so 0 means no is_sticky filter; the
        // same holds for category_id below.
        if (values != 0) {
            ParamsUtils.put(params, "is_sticky", values);
        }
        int values_0 = getIntent().getIntExtra("values_0", 0);
        if (values_0 != 0) {
            ParamsUtils.put(params, "category_id", values_0);
        }
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(activity));
    }

    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    public static void start(BaseActivity to, String title, int values, int values_0) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putInt("values", values);
        b.putInt("values_0", values_0);
        to.startActivity2(ServiceListActivity.class, b);
    }
}
