/*
 * Shows one collected item in full. start packs the item into a bundle under "values". initView
 * reads it back, fills the title with the sender's nickname and a formatted time, wires the back
 * arrow, and then shows the item's content.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.CollectionItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.TimeUtil;

public class CollectDetail0Activity extends MyBaseActivity {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.t_bar) Toolbar tBar;
  @BindView(R.id.tv_content) TextView tvContent;
  private CollectionItem collection;

  /**
   * The key "values" must match the key read back in preInitHook.
   */
  public static void start(BaseActivity sourceActivity, CollectionItem collectionItem) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("values", collectionItem);
    sourceActivity.startActivity2(CollectDetail0Activity.class, bundle);
  }

  private void preInit() {
    // Reads collection, so it depends on preInitHook having run first.
    this.tvContent.setText(collection.getContent());
  }

  private void preInitHook() {
    // The starting intent must carry the item under "values", because the lines below read it at
    // once.
    collection = getIntent().getParcelableExtra("values");
    // The title is the "from" string, then the nickname, then the creation time formatted as year,
    // month, day, hour and minute.
    tvTitle.setText(
        getString(R.string.from) + collection.getNickname() + TimeUtil.formatDateStr2Desc(collection.getCtime(), TimeUtil.dateFormatYMDHMofChinese));
    tBar.setNavigationOnClickListener(new CollectDetailBackListener(this));
  }

  @Override
  public void initView() {
    // The order matters: preInitHook sets collection, and preInit reads it.
    preInitHook();
    preInit();
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_collect0_detail;
  }
}
