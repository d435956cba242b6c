/*
 * Shows a searchable country list with a letter index bar and section decoration. initView builds
 * the toolbar, sets up the list, its decorations and the index bar, starts loading countries, and
 * only then attaches the search listener. Typing filters the countries field by name. The result
 * goes to the index bar, the decoration and the adapter together, so all three work from the same
 * list.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.CountryItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.DisplayUtil;
import com.ma32767.common.rx.RxSchedulers;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_side_bar_hint)
    TextView tvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar indexBar;

    /**
     * Created in preInitHook; updateCountries replaces its data.
     */
    private com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;

    /**
     * Receives the same list as the adapter in updateCountries, so it is kept in a field.
     */
    private b_2 suspensionDecoration;

    /**
     * Full country list used as the source for filtering; filterCountries reads it but never
     * changes it.
     */
    List<CountryItem> countries = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_select_country;
    }

    @Override
    public void initView() {
        initToolbar();

        // preInitHook must run before the search listener is attached, because a query calls
        // updateCountries, which uses the adapter, decoration and index bar created there.
        preInitHook();
        preInit();
    }

    private void preInit() {
        svContent.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change refilters from the full list, so deleting characters widens the
                // result again.
                List<CountryItem> list = filterCountries(newText);
                updateCountries(list);
                return false;
            }
        });
    }

    private void preInitHook() {
        // Item clicks go to SelectCountryItemClickListener, which is built with this activity.
        adapter = new SelectCountryAdapter(this, activity, R.layout.adapter_country, false);
        adapter.a(new SelectCountryItemClickListener(this));

        rv.setAdapter(adapter);
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        rv.setLayoutManager(manager);
        suspensionDecoration = new b_2(activity, false);
        suspensionDecoration.b(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)))
                .f(DisplayUtil.dip2px(20.0F))
                .d(DisplayUtil.dip2px(14.0F))
                .a(androidx.core.content.ContextCompat.getColor(activity, R.color.bg_01));
        rv.addItemDecoration(suspensionDecoration);
        rv.addItemDecoration(new com.aspsine.irecyclerview.universaladapter.recyclerview.e_2(activity, OrientationHelper.VERTICAL,
                DisplayUtil.dip2px(14.0F), DisplayUtil.dip2px(30.0F)));

        //indexBar
        indexBar
                .a(tvSideBarHint)
                .a(false)
                .a(manager);

        // The largest int value is passed as the cache-control argument, and the response is
        // handed to SelectCountryListCallback.
        progressHelper.add(ApiClient.getApiService().listCountries(ApiClient.getCacheControl(2147483647L))
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new SelectCountryListCallback(this, true, activity)));
    }

    private void initToolbar() {
        tvTitle.setText(R.string.select_country);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    final List<CountryItem> filterCountries(String key) {
        List<CountryItem> list = new ArrayList<>();
        for (CountryItem item : countries) {
            // Case-sensitive substring match; an empty key matches every country, and for example
            // "an" keeps "Japan" but not "Andorra".
            if (item.getName().contains(key)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Gives one list to the index bar (then redraws it), to the decoration and to the adapter, so
     * all three show the same rows.
     */
    void updateCountries(List<CountryItem> list) {
        //设置数据
        indexBar.a(list).invalidate();
        suspensionDecoration.a(list);
        adapter.a(list);
    }

    @Override
    protected void applySkin() {
        // Reapplies the skin main color to the index bar text.
        indexBar.setTextColor(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(SelectCountryActivity.class);
    }
}
