/*
 * Lists the user's schools, lets one be picked, and asks the server to switch to it. initView sets
 * up the toolbar, reads the starting school id and two skin values, then builds the adapter, the
 * item listener and a paging loader that fetches the list. Selection state lives in
 * selectedPosition and currentSchoolId: the adapter reads them and SchoolItemListener writes them.
 * The toolbar item runs checkSchoolChanged and then preInit. The reply passes to
 * CutSchoolSubscriber and SkinChangeCallback, which later read currentSchoolId, skinStyle and
 * skinMode.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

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
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulers;
import com.zhy.changeskin.SkinManager;

public class ChangeSchoolActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Package-visible so SchoolItemListener can call notifyDataSetChanged after it changes the
     * selection.
     */
    c_2<StudentBelongSchoolItem> adapter;
    private CursorListLoader listHelper;
    /**
     * -1 means no row has been picked yet; in that state the adapter marks the row whose school id
     * equals currentSchoolId.
     */
    int selectedPosition = -1;
    /**
     * Captured before the switch so SkinChangeCallback can compare them with the values after the
     * new skin loads.
     */
    int skinStyle, skinMode;

    /**
     * Starts as the session's value and is replaced by the id of each newly picked school; preInit
     * sends it to switchScene.
     */
    int currentSchoolId;


    @Override
    public int getLayoutId() {
        return R.layout.act_change_school;
    }

    @Override
    public void initView() {
        initToolbar();
        // initToolbar runs first, so currentSchoolId already holds the session value when rows are
        // bound.
        preInitHook();
    }

    private void preInitHook() {
        adapter = new ChangeSchoolAdapter(this, activity, R.layout.adapter_change_school);
        adapter.a(new SchoolItemListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        // Integer.MAX_VALUE as the page limit, with stop-on-last-page and progress on the first
        // load both enabled.
        listHelper = new SchoolListHelper(this, adapter, irv, progressHelper, activity
                , Integer.MAX_VALUE, true, true);
        irv.setOnLoadMoreListener(listHelper);
        // Starts the first load; the adapter then binds rows from the result.
        listHelper.refresh();
    }

    private void initToolbar() {
        // Also read again by checkSchoolChanged, which compares this value with the current
        // selection.
        currentSchoolId = UserSession.getCache().checkInit();
        skinMode = SkinManager.getInstance().getResourceManager().d(getString(R.string.skin_mode));
        skinStyle = SkinManager.getInstance().getResourceManager().d(getString(R.string.skin_style));
        tvTitle.setText(R.string.cut_school);
        MenuItem item = tBar.getMenu().add(R.string.cut);
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(new SchoolMenuItemListener(this));

        tBar.setNavigationOnClickListener(new ChangeSchoolBackListener(this));

    }

    final void preInit() {
        // The subscription joins progressHelper; its success path hands over to the skin switch.
        progressHelper.add(ApiClient.getApiService().switchScene(currentSchoolId, "school").compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CutSchoolSubscriber(this, false, activity, getString(R.string.loading))));
    }

    final boolean checkSchoolChanged() {
        // Example: the session's value is 7 and no other school was picked, so 7 == 7, a toast
        // asks for another school, and false stops the switch.
        if (currentSchoolId == UserSession.getCache().checkInit()) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.other_school));
            return false;
        }
        return true;
    }

    // START ACTIVITY

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeSchoolActivity.class);
        context.startActivity(intent);
    }
}
