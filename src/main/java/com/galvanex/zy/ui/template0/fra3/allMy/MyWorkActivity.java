/*
 * Lists the user's entries from listJobApplies in a refreshable, load-more list, ten at a time.
 * initView builds the empty-state page and saves the original footer first, then preInit creates
 * the adapter and shared params and starts MyWorkLoader. MyWorkLoader adds a cursor from the
 * adapter to each request. After each load, MyWorkFooterCallback shows the empty page when the
 * list has no items and the saved footer otherwise.
 */
package com.galvanex.zy.ui.template0.fra3.allMy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.MyWorkAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;
import com.zhy.changeskin.SkinManager;

import java.util.HashMap;
import java.util.Map;

public class MyWorkActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;

    /**
     * Shared with MyWorkLoader, which writes min_id into this map before each request while limit
     * stays set.
     */
    Map<String, String> params;
    MyWorkAdapter adapter;
    /**
     * The list's original load-more footer, kept so it can replace the empty page once items
     * exist.
     */
    View footerView;
    View emptyView;
    private CursorListLoader loader;      // 上拉加载
    @BindView(R.id.irv)
    IRecyclerView irv;

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        preInitHook();
        // Runs before preInit, so footerView and emptyView exist before refresh can finish a load
        // and trigger the footer callback.
        initEmptyAndFooterViews();
        preInit();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(MyWorkActivity.class);
    }

    protected void initEmptyAndFooterViews() {
        // Read before any swap, so this is the footer the list started with.
        footerView = irv.getLoadMoreFooterView();
        emptyView = LayoutInflater.from(activity).inflate(R.layout.lay_default_page_1, null);
        ImageView ivDefault = emptyView.findViewById(R.id.iv_default);
        // The drawable is looked up by name through the skin manager, so the current skin decides
        // which image appears.
        ivDefault.setImageDrawable(SkinManager.getInstance().getResourceManager().getDrawableByName("skin_no_work"));
        ((TextView) emptyView.findViewById(R.id.tv_default)).setText(R.string.my_work_tips);
    }

    private void preInit() {
        // This adapter also receives progressHelper, which the course adapter does not.
        adapter = new MyWorkAdapter(activity, progressHelper);

        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(adapter);

        params = new HashMap<>();
        ParamsUtils.put(params, "limit", 10);

        loader = new MyWorkLoader(this, adapter, irv, progressHelper, activity);
        loader.setCallback(new MyWorkFooterCallback(this));
        irv.setOnRefreshListener(loader);
        irv.setOnLoadMoreListener(loader);
        // Starts the first page request; later pages come through the list's refresh and load-more
        // listeners.
        loader.refresh();
    }

    private void preInitHook() {
        tvTitle.setText(R.string.my_work);
        tBar.setNavigationOnClickListener(new MyWorkBackListener(this));
    }
}
