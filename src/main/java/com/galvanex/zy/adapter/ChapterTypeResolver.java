/*
 * Maps each chapter item to a view type equal to its level, and each view type to a layout. Type 2
 * uses adapter_chapter_1, while type 1 and any other value fall back to adapter_chapter_0.
 */
package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.ChapterItem;

/** ChapterAdapter. */
class ChapterTypeResolver implements h_2<ChapterItem> {
  @Override public int a(int position, ChapterItem item) {
    return item.getLevel();
  }

  @Override
  public int a(int viewType) {
    switch (viewType) {
      case 1:
        return R.layout.adapter_chapter_0;

      case 2:
        return R.layout.adapter_chapter_1;

      default:
        return R.layout.adapter_chapter_0;
    }
  }
}
