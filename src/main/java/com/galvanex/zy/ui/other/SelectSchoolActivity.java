/*
 * Screen for choosing a school from a paged, searchable list. initView builds the toolbar, then
 * the list and its loader, then the search box, and that order is kept. selectedPosition holds the
 * chosen row, with -1 meaning no choice. SelectSchoolAdapter reads selectedPosition when drawing
 * rows, and isSchoolSelected checks it.
 */
package com.galvanex.zy.ui.other;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.SchoolItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ToastUitl;

public class SelectSchoolActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<SchoolItem> adapter;
    /**
     * Kept as a field so the loader that the list view uses is the same object that refresh is
     * called on.
     */
    PageListLoader loadMoreListener;
    //当前选中的学校的位置
    int selectedPosition = -1;


    @Override
    public void initView() {
        initToolbar();
        preInit();
        preInitHook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_school;
    }


    /**
     * The adapter is created and attached first because SchoolListLoader is built with it and irv.
     * refresh runs last, after the loader is installed as the load-more listener.
     */
    private void preInit() {
        adapter = new SelectSchoolAdapter(this, activity, R.layout.adapter_change_school);
        adapter.a(new SchoolItemClickListener(this));
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        loadMoreListener = new SchoolListLoader(this, adapter, irv, progressHelper, activity);
        irv.setOnLoadMoreListener(loadMoreListener);
        loadMoreListener.refresh();
    }

    private void preInitHook() {
        // The query listener is SchoolSearchListener, so search text is handled outside this
        // class.
        svContent.setQueryHint(getString(R.string.search_hint_2));
        svContent.setOnQueryTextListener(new SchoolSearchListener(this));
    }


    private void initToolbar() {
        tvTitle.setText(R.string.select_school);
        // Adds an ok action that is always shown; its clicks go to SchoolMenuItemClickListener.
        tBar.getMenu().add(R.string.ok).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new SchoolMenuItemClickListener(this));
        // The navigation icon gets FinishOnClickListener.
        tBar.setNavigationOnClickListener(new FinishOnClickListener(this));
    }

    /**
     * Shows a short toast made of please_select plus school and returns false only when
     * selectedPosition is -1. Any other value counts as selected.
     */
    final boolean isSchoolSelected(){
        if(selectedPosition == -1) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.school));
            return false;
        }
        return true;
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(SelectSchoolActivity.class);
    }


}
