/*
 * Chapter list adapter for CourseChapterFragment0. After the base binding, it shows or hides two
 * state markers on each row based on the fragment's isFree flag and the item's is_try value.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ChapterAdapter;
import com.galvanex.zy.entity.fra2.ChapterItem;

class ChapterAdapter0 extends ChapterAdapter {

    final CourseChapterFragment0 fragment;

    ChapterAdapter0(CourseChapterFragment0 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void b(b_2 holder, ChapterItem item) {
        super.b(holder, item);
        // When isFree is 0, an item with a non-zero is_try shows line_state and hides iv_state_0,
        // and an item with is_try 0 does the reverse. Any other isFree hides both markers.
        if (fragment.isFree == 0) {
            holder.setVisible(R.id.line_state, item.getIs_try() != 0)
                    .setVisible(R.id.iv_state_0, item.getIs_try() == 0);
        } else {
            holder.setVisible(R.id.line_state, false)
                    .setVisible(R.id.iv_state_0, false);
        }
    }

}
