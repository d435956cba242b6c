/*
 * Shows a refreshable, pageable list of records, with a title built from two string resources and
 * a toolbar back button. initView sets up the toolbar first, then builds a RecordItemAdapter,
 * attaches a RecordListLoader as both refresh and load-more listener, and starts with a refresh.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;

/**
 * 记录列表
 */
public class RecordListActivity extends MyBaseActivity {

    private CursorListLoader listener;
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    public static void start(BaseActivity activity) {
        activity.startActivity3(RecordListActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    private void preInit() {
        // The adapter is created before the loader because the loader is constructed with it.
        adapter = new RecordItemAdapter(this, activity, R.layout.adapter_my_credit);
        irv.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        irv.setLayoutManager(linearLayoutManager);

        listener = new RecordListLoader(this, adapter, irv, progressHelper, activity);
        irv.setOnRefreshListener(listener);
        irv.setOnLoadMoreListener(listener);

        // Called after both listeners are registered, so the first load has its handlers in place.
        listener.refresh();
    }

    private void preInitHook() {
        tvTitle.setText(this.getString(R.string.record) + this.getString(R.string.list));
        tBar.setNavigationOnClickListener(new RecordListCloseListener(this));
    }


}
