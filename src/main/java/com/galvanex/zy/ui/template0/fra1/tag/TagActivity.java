/*
 * Lists tags in a refreshable list that also loads more on scroll, with loading delegated to
 * TagListLoader. initView builds the toolbar, then the adapter, layout manager and loader, and
 * starts the first refresh immediately. It then registers TagRefreshAction for "tag_update" events
 * through progressHelper. The add menu item and the back navigation each go to their own listener
 * class.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.TagAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;

import java.util.HashMap;

public class TagActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;

    @BindView(R.id.irv)
    IRecyclerView irv;
    /**
     * Holds the TagAdapter built in preInitHook.
     */
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;

    CursorListLoader listener;
    HashMap<String,String> params = new HashMap<>();

    private void preInit(){
        super.progressHelper.on("tag_update", new TagRefreshAction(this));
    }

    private void preInitHook() {
        adapter = new TagAdapter(activity);
        irv.setAdapter(adapter);
        LinearLayoutManager manager = LayoutManagers.createVerticalLayoutManager(activity);
        irv.setLayoutManager(manager);
        // The loader receives the adapter, the list view and progressHelper. It serves as both the
        // load-more listener and the refresh listener.
        listener = new TagListLoader(this, adapter,
                irv, super.progressHelper, activity);
        irv.setOnLoadMoreListener(listener);
        irv.setOnRefreshListener(listener);
        // The first load starts here, before the "tag_update" handler is registered in preInit.
        listener.refresh();
    }

    private void initToolbar() {
        tvTitle.setText(R.string.tag);
        tBar.getMenu().add(R.string.add).setIcon(R.mipmap.add)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(
                new OpenTagDetailClickListener(this));
        tBar.setNavigationOnClickListener(new CloseTagClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag;
    }

    @Override
    public void initView() {
        initToolbar();
        preInitHook();
        preInit();
    }

    public static void launch(BaseActivity activity) {
        activity.startActivity3(TagActivity.class);
    }
}
