/*
 * Binds chapter rows whose view type comes from ChapterTypeResolver, which uses each item's level.
 * Level 1 rows show the name and title joined by the space_1 string, plus a divider tinted with
 * the current skin's main color. Level 2 rows show only the joined text. Rows of any other type
 * are inflated but left unbound.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.galvanex.zy.helper.AppUtil;
import com.zhy.changeskin.SkinManager;

public class ChapterAdapter extends g_2<ChapterItem> {

  /**
   * Must match the level values that ChapterTypeResolver maps to layouts.
   */
  public static final int TYPE_TITLE = 1;

  public static final int TYPE_ITEM = 2;
  
  public ChapterAdapter(Context context) {
    super(context, new ChapterTypeResolver()); 
  }

  private void bindSkinned(b_2 holder, ChapterItem item) {
    holder 
      .setText(R.id.tv_title, 
          item.getName() + a.getString(R.string.space_1) + item.getTitle()); 
    // apply skin.
    AppUtil.setBackgroundColor(holder.getView(R.id.v_line), 
        SkinManager.getInstance().getResourceManager() 
          .getColor(a.getString(R.string.skin_main_color))); 
  } 

  @Override
  protected boolean b(int position) {
    return false;
  } 

  @Override
  protected void b(b_2 holder, ChapterItem item) {
    holder.setText(R.id.tv_title, item.getName() + a.getString(R.string.space_1) 
      + item.getTitle()); 
  }

  @Override
  public void a(b_2 holder, ChapterItem item) {
    // The view type equals the item's level, so an item with level 2 takes the b branch and gets
    // no divider tint.
    switch (holder.getItemViewType()) {
      case TYPE_TITLE:
        bindSkinned(holder, item);
        break;
      case TYPE_ITEM:
        b(holder, item);
        break; 
    } 
  }
}
