/*
 * Shows the bank card list for an owner id passed in the launch bundle, with a toolbar back button
 * and an add action. initView reads the id, sets up the toolbar, then builds the adapter, loader
 * and recycler view and starts with a refresh. One BankCardListViewListener serves as both the
 * pull-to-refresh and the load-more handler. The screen also subscribes to the
 * "ownerIdentificationCommit" key that CommitCallback posts after a card is saved.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.os.Bundle;
import android.view.MenuItem;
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
 * 银行卡列表
 */
public class OwnerIdentificationListActivity extends MyBaseActivity {

    CursorListLoader listener;
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    /**
     * Owner id read from the "id" extra; it is -1 when the extra is absent.
     */
    int ownerId;

    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Puts the id under the "id" key, which initView reads back with getIntExtra.
     */
    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.startActivity2(OwnerIdentificationListActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        ownerId = getIntent().getIntExtra("id", -1);
        preInitHook();
        preInit();
        progressHelper.on("ownerIdentificationCommit", new OwnerIdentificationRefreshListener(this));
    }

    private void preInitHook() {
        tvTitle.setText(this.getString(R.string.bank_card) + this.getString(R.string.list));
        tBar.setNavigationOnClickListener(new OwnerIdentificationBackClickListener(this));
        tBar.getMenu().add(R.string.add).setIcon(R.mipmap.add).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(new AddBankCardMenuItemClickListener(this));
    }

    private void preInit() {
        adapter = new BankCardAdapter(this, activity, R.layout.adapter_bank_card);
        adapter.a(new BankCardItemClickListener(this));

        // The loader is built with the adapter, the list view and progressHelper, and is
        // registered below for both refresh and load-more.
        listener = new BankCardListViewListener(this, adapter, irv, progressHelper, activity);

        irv.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(linearLayoutManager);
        irv.setOnLoadMoreListener(listener);
        irv.setOnRefreshListener(listener);
        // Called last, after the adapter, layout manager and both listeners are set, so the first
        // load has a configured view to fill.
        listener.refresh();
    }

}
