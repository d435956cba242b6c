package com.galvanex.zy.adapter;

import h.d.b_2;

/** MomentAdapter. */
class ScrollOnTickListener implements b_2<Long> {
  ScrollOnTickListener(MomentScroller that, int offset) {
    scrollHolder = that;
    this.offset = offset;
  }
  
  final MomentScroller scrollHolder;
  
  final int offset;

  @Override 
  public void a(Long tick) {
    int currentOffset = 
        scrollHolder.adapter.getScrollYDistance(scrollHolder.adapter.headerLayout); 
    scrollHolder.adapter.recyclerView.scrollBy(0, offset - currentOffset); 
  }
}
