/*
 * Shows a paged list of education entries with a toolbar whose add item opens the edit screen and
 * whose navigation button closes this screen. initView first sets the title and toolbar, then
 * creates the adapter, attaches it with a vertical layout manager, and hands list, adapter and
 * progress helper to EducationBgLoadListener. That one loader serves both pull-to-refresh and
 * load-more, building each request from params and the adapter's state.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.EducationBgAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;

import java.util.HashMap;

public class EducationBgActivity extends MyBaseActivity {

    @BindView(R.id.t_bar)
    Toolbar tBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.irv)
    IRecyclerView irv;
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    /**
     * Request parameters shared with EducationBgLoadListener, which overwrites limit and min_id
     * before every request.
     */
    HashMap<String, String> params = new HashMap<>();
    private CursorListLoader loadListener;

    @Override
    public void initView() {
        preInitHook();
        preInit();
    }

    private void preInit() {
        adapter = new EducationBgAdapter(activity);
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        // The adapter must exist before this line, because the loader takes it in its constructor.
        loadListener = new EducationBgLoadListener(this, adapter, irv, super.progressHelper, activity);
        irv.setOnLoadMoreListener(loadListener);
        irv.setOnRefreshListener(loadListener);
        // Starts the first load at once, so the list fills without a pull gesture.
        loadListener.refresh();
    }

    private void preInitHook() {
        tvTitle.setText(R.string.education_bg);
        tBar.getMenu().add(R.string.add)
                .setIcon(R.mipmap.add)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new AddEducationMenuClickListener(this));
        tBar.setNavigationOnClickListener(new EducationBgBackClickListener(this));
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(EducationBgActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }
}
