/*
 * Chapter list adapter for CourseChapterFragment1 that keeps one selected chapter in the
 * fragment's selectedIndex. It draws that row with skin resources and reports selection changes to
 * the fragment's callback. The click handler and the binding override share selectedIndex, and a
 * selection change re-binds both the old and the new row to move the highlight. Rows whose
 * iv_state_0 marker is shown cannot be selected.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ChapterAdapter;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.ma32767.common.commonutils.ToastUitl;

class ChapterAdapter1 extends ChapterAdapter {

    final CourseChapterFragment1 fragment;

    ChapterAdapter1(CourseChapterFragment1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void b(ViewGroup root, b_2 holder, int position) {
        // The click handler is attached only when the position argument equals 2.
        if (position == 2) {
            holder.setOnClickListener(R.id.line_item, v -> {
                // iv_state_0 is visible only when isOrder is 0 and the item's is_try is 0 (see the
                // binding below), so such a row shows the unbuy toast and the selection stays as
                // it is.
                if (holder.getView(R.id.iv_state_0).getVisibility() == View.VISIBLE) {
                    ToastUitl.showShort(R.string.unbuy);
                    return;
                }
                int i = b(holder);
                // A click on the row that is already selected does nothing. Otherwise the new
                // index is stored before notifying, so both re-binds compare against the updated
                // value.
                if (fragment.selectedIndex != i) {
                    int old = fragment.selectedIndex;
                    fragment.selectedIndex = i;
                    if (fragment.callback != null) {
                        // The callback gets the chapter at the new index before the rows are
                        // redrawn.
                        fragment.callback.onChapterSelected(get(i));
                    }
                    // Refreshing both the newly selected and the previously selected row moves the
                    // highlight from one to the other.
                    notifyItemChanged(i);
                    notifyItemChanged(old);
                }
            });
        }
    }

    @Override
    protected void b(b_2 holder, ChapterItem item) {
        super.b(holder, item);
        // The selected row gets the skin_chapter_focus drawable and the skin main color from
        // SkinManager. Every other row gets the plain chapter mipmap and font_2.
        if (fragment.selectedIndex == b(holder)) {
            holder.setImageDrawable(R.id.iv_state, com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getDrawableByName("skin_chapter_focus"))
                    .e(R.id.tv_title, com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(fragment.getString(R.string.skin_main_color)));
        } else {
            holder.setImageDrawable(R.id.iv_state, ContextCompat.getDrawable(a, R.mipmap.chapter))
                    .setTextColor(R.id.tv_title, R.color.font_2);
        }
        // The same marker rule as ChapterAdapter0, but keyed on isOrder: with isOrder 0 and is_try
        // 0, iv_state_0 shows, and the click handler above then refuses the selection.
        if (fragment.isOrder == 0) {
            holder.setVisible(R.id.line_state, item.getIs_try() != 0)
                    .setVisible(R.id.iv_state_0, item.getIs_try() == 0);
        } else {
            holder.setVisible(R.id.line_state, false)
                    .setVisible(R.id.iv_state_0, false);
        }
    }

}
