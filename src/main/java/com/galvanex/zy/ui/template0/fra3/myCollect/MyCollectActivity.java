/*
 * Lists the user's collected items in a pull-to-refresh, load-more list. initView first sets the
 * title and back arrow, then builds the empty page, then creates the adapter, the request params
 * and a MyCollectLoader that serves both refresh and load-more, and starts the first refresh. The
 * loader reads adapter and params through this activity. LoadMoreCallback swaps the footer between
 * emptyView and footerView. onDestroy cancels HTTP calls tagged with the activity.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.CollectionAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

public class MyCollectActivity extends MyBaseActivity {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.t_bar) Toolbar tBar;
  @BindView(R.id.irv) IRecyclerView irv;

  /**
   * Shared with MyCollectLoader and LoadMoreCallback, which read it through this activity.
   */
  CollectionAdapter adapter;
  /**
   * Request parameters reused for every page. preInit puts limit in it, and MyCollectLoader adds
   * min_id before each request.
   */
  Map<String,String> params;
  private CursorListLoader refreshHelper;
  /**
   * Both are set in prepareViews, before the first refresh, so LoadMoreCallback always has both
   * views to choose from.
   */
  View emptyView,footerView;

  private void preInit() {
    adapter = new CollectionAdapter(activity, super.progressHelper);
    irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
    irv.setAdapter(adapter);

    params = new HashMap<>();
    // Each request asks for at most 10 items.
    ParamsUtils.put(params, "limit", 10);
    refreshHelper = new MyCollectLoader(this, adapter, irv, super.progressHelper, activity);
    refreshHelper.setCallback(new LoadMoreCallback(this));
    // The same loader handles pull-to-refresh and load-more.
    irv.setOnRefreshListener(refreshHelper);
    irv.setOnLoadMoreListener(refreshHelper);
    // Starts the first load only after the adapter, params and callback are all in place.
    refreshHelper.refresh();
  }


  private void preInitHook() {
    tvTitle.setText(R.string.my_collect);
    tBar.setNavigationOnClickListener(new MyCollectBackListener(this));
  }

  @Override
  public void initView() {
    preInitHook();
    // Runs before preInit so the footer views exist before any load completes.
    prepareViews();
    preInit();
  }

  protected void prepareViews() {
    // Keeps the list's own footer so it can be restored after the empty page has replaced it.
    footerView = irv.getLoadMoreFooterView();
    // Page shown in place of the footer when there are no collections
    emptyView = LayoutInflater.from(activity).inflate(R.layout.lay_default_page_1, null);
    ImageView iv = emptyView.findViewById(R.id.iv_default);
    // The cast assumes the image sits in a LinearLayout in lay_default_page_1.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
    params.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_top_140);
    // The image is fetched by name from the skin manager, so it follows the current skin.
    iv.setImageDrawable(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getDrawableByName("skin_no_collect"));
    TextView tv = emptyView.findViewById(R.id.tv_default);
    tv.setText(R.string.my_collect_tips);
  }

  @Override
  protected void onDestroy() {
    // Cancels outstanding OkHttp calls tagged with activity before the screen is torn down.
    MyOkHttpUtil.getInstance().cancelTag(activity);
    super.onDestroy();
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_tag;
  }

  public static void start(BaseActivity sourceActivity) {
    sourceActivity.startActivity3(MyCollectActivity.class);
  }
}
