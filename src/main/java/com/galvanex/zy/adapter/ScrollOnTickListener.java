/*
 * On each tick, scrolls the moment list vertically by the gap between the target offset and the
 * header's current screen y. For example, a target of 200 with the header at 150 scrolls by 50.
 */
package com.galvanex.zy.adapter;

import rx.functions.Action1;

/** MomentAdapter. */
class ScrollOnTickListener implements Action1<Long> {
  ScrollOnTickListener(MomentScroller that, int offset) {
    scrollHolder = that;
    this.offset = offset;
  }
  
  final MomentScroller scrollHolder;
  
  final int offset;

  @Override 
  public void call(Long tick) {
    int currentOffset = 
        scrollHolder.adapter.getViewScreenY(scrollHolder.adapter.headerLayout); 
    scrollHolder.adapter.recyclerView.scrollBy(0, offset - currentOffset); 
  }
}
