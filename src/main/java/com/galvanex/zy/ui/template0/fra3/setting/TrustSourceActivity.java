/*
 * Lists trust sources from the API in a recycler view and saves the user's choice. initView sets
 * up the toolbar, creates the adapter, then requests the list, and the list's callback receives
 * this activity. saveTrustSources sends the ids of the adapter items whose value is 1, joined by
 * commas, or null when there are none.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.TrustSourceItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;

public class TrustSourceActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Created in initRecyclerView before the list request, and read by preInitHook at save time.
     */
    c_2<TrustSourceItem> adapter;

    private void preInit() {
        // The list request passes ApiClient's cache control and uses applySchedulers(false).
        // TrustSourceListCallback handles the result.
        progressHelper.add(ApiClient.getApiService().listSources(ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new TrustSourceListCallback(this, true, activity)));
    }

    private String preInitHook() {
        // For example, items with ids 3 and 7 and value 1 build ",3,7", and substring(1) returns
        // "3,7". With no such items the result is null.
        StringBuffer ids = new StringBuffer();
        for (TrustSourceItem i : adapter.getAll()) {
            if (i.getValue() == 1) {
                ids.append(",");
                ids.append(i.getId());
            }
        }
        return ids.length() > 0 ? ids.substring(1) : null;
    }

    private void initRecyclerView() {
        adapter = new TrustSourceAdapter(this, activity, R.layout.adapter_trust_source);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(adapter);
    }

    private void initToolbar() {
        tvTitle.setText(R.string.trust_source);
        // Adds an always-visible OK action whose tap goes to TrustSourceMenuListener.
        tBar.getMenu().add(R.string.ok)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new TrustSourceMenuListener(this));
        tBar.setNavigationOnClickListener(new TrustSourceBackListener(this));
    }

    final void saveTrustSources() {
        // preInitHook runs at this moment, so the ids reflect the adapter's state when saving.
        progressHelper.add(ApiClient.getApiService().createSourceUser(preInitHook())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new TrustSourceSaveCallback(this, activity)));
    }

    @Override
    public void initView() {
        initToolbar();
        initRecyclerView();
        preInit();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(TrustSourceActivity.class);
    }

    @Override
    public int getLayoutId() {
        // Uses act_change_school, which must contain tv_title, t_bar and irv for binding to
        // succeed.
        return R.layout.act_change_school;
    }
}
