/*
 * Lists the schools the student can switch to and submits the chosen one. initView first reads the
 * current school into schoolId and builds the toolbar, then creates the adapter and a loader for
 * irv and starts the first refresh. The item, menu and back listeners are separate classes that
 * receive this activity, and its package-visible fields such as schoolId, selectedIndex and
 * adapter are reachable from them. preInit sends schoolId to switchScene with kind "school".
 * checkSchoolChanged refuses while schoolId still equals the session's current value.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.StudentBelongSchoolItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ToastUitl;
import com.zhy.changeskin.SkinManager;

public class ChangeSchoolActivity extends MyBaseActivity {
    /**
     * Starts as the session's current school; a change is accepted only once it differs from that
     * value.
     */
    int schoolId;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    int skinMode;
    int skinStyle;
    private CursorListLoader loader;
    c_2<StudentBelongSchoolItem> adapter;

    /**
     * -1 means no row chosen yet.
     */
    int selectedIndex = -1;

    /**
     * 提交切换学校
     */
    final void preInit() {
        // The subscription is handed to progressHelper rather than kept here. The result goes to
        // ChangeSchoolSubmitCallback together with the loading text.
        progressHelper.add(ApiClient.getApiService().switchScene(schoolId, "school")
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ChangeSchoolSubmitCallback(this, false, activity, getString(R.string.loading))));
    }

    /**
     * 初始化列表并加载数据
     */
    private void preInitHook() {
        adapter = new ChangeSchoolAdapter(this, activity, R.layout.adapter_change_school);
        adapter.a(new ChangeSchoolItemListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        loader = new ChangeSchoolListLoader(this, adapter, irv, progressHelper, activity, Integer.MAX_VALUE, true, true);
        // The loader is registered for load-more before refresh, so later pages come through it as
        // well.
        irv.setOnLoadMoreListener(loader);

        loader.refresh();
    }

    private void setupViews() {
        // Read before preInitHook runs, so the list and the change check both start from the
        // session's current school.
        schoolId = UserSession.getCache().checkInit();

        skinMode = SkinManager.getInstance().getResourceManager().d(getString(R.string.skin_mode));
        skinStyle = SkinManager.getInstance().getResourceManager().d(getString(R.string.skin_style));

        tvTitle.setText(R.string.cut_school);

        tBar.getMenu()
                .add(R.string.cut)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new ChangeSchoolMenuListener(this));
        tBar.setNavigationOnClickListener(new ChangeSchoolBackListener(this));
    }


    final boolean checkSchoolChanged() {
        // Compares against a fresh read from the session, so choosing the current school again
        // shows a toast and returns false.
        if (schoolId == UserSession.getCache().checkInit()) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.other_school));
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        setupViews();
        preInitHook();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeSchoolActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_change_school;
    }
}
