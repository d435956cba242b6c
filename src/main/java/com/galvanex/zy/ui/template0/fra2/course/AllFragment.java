/*
 * Shows course listings for one category, which is given to newInstance as the type argument.
 * initData reads that argument, then sets up the list with a CourseAdapter and default request
 * parameters. Paging is handed to an AllFragmentRequestListener that serves both refresh and
 * load-more. loadData lets the activity push drawer filters in; it reloads only when a filter
 * differs from the current parameters or loadMore is true.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.os.Bundle;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.CourseAdapter;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.Map;

/**
 * 全部课程
 */

public class AllFragment extends PagedListFragment {

    @BindView(R.id.irv)
    IRecyclerView irv;

    private String type;


    CourseAdapter adapter;

    /**
     * 读取参数
     */
    private void readArguments() {
        type = getArguments().getString("type");
    }

    private void setupList() {
        adapter = new CourseAdapter(activity);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(adapter);

        //默认参数
        putParam("limit", 10);
        putParam("cate", type);

        listener = new AllFragmentRequestListener(this,adapter,irv,requestTracker,activity);
        irv.setOnLoadMoreListener(listener);
        irv.setOnRefreshListener(listener);
    }

    @Override
    protected void initData() {
        readArguments();
        setupList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fra_all;
    }

    public static AllFragment newInstance(String type) {
        AllFragment f = new AllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void loadData(Map<String, String> ps, boolean force) {
        boolean paramChanged = false;

        if (ParamsUtils.isChange(params, "orderby", ps.get("orderby"))) {
            paramChanged = true;
        }
        if (ParamsUtils.isChange(params, "type", ps.get("type"))) {
            paramChanged = true;
        }
        if (ParamsUtils.isChange(params, "is_free", ps.get("is_free"))) {
            paramChanged = true;
        }
        if (paramChanged || loadMore) {
            // The flag is cleared before reloading, so one pending load is served only once.
            loadMore = false;
            listener.reload(force);
        }
    }
}
