package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.WorkExperienceAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

import java.util.HashMap;

/**
 * Lists the user's work experience with pull-to-refresh and load-more, and offers an add action
 * in the toolbar; a row's edit icon opens its editor.
 */
public class WorkExperienceActivity extends MyBaseActivity {

    @BindView(R.id.t_bar)
    Toolbar tBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.irv)
    IRecyclerView irv;
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    /**
     * This map is shared with WorkExperienceLoadListener, which rewrites limit and min_id on every
     * request.
     */
    HashMap<String, String> params = new HashMap<>();
    private CursorListLoader loadListener;

    @Override
    public void initView() {
        // The toolbar is set up before the list starts its first refresh.
        preInitHook();
        preInit();
    }

    private void preInit() {
        // The loader pages by the adapter's last item, so the adapter comes first.
        adapter = new WorkExperienceAdapter(activity);
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        // One loader serves both refresh and load-more, so both go through the same request and
        // params map.
        loadListener = new WorkExperienceLoadListener(this, adapter, irv, super.progressHelper, activity);
        irv.setOnLoadMoreListener(loadListener);
        irv.setOnRefreshListener(loadListener);
        loadListener.refresh();
    }

    private void preInitHook() {
        tvTitle.setText(R.string.work_experience);
        // Passing null to the editor adds a new entry.
        tBar.getMenu().add(R.string.add)
                .setIcon(R.mipmap.add)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    EditWorkExperienceActivity.start(activity, null);
                    // Returning false leaves the tap unconsumed, but the editor has already been
                    // started.
                    return false;
                });
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(activity));
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(WorkExperienceActivity.class);
    }

    @Override
    public int getLayoutId() {
        // The act_tag layout must hold tv_title, t_bar and irv, because the binding requires all
        // three.
        return R.layout.act_tag;
    }
}
