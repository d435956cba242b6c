/*
 * Handles a loaded chapter list for CourseChapterFragment1. It picks which chapter starts
 * selected, tells the fragment's callback about the list and the selection, and then fills the
 * adapter.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.List;

class ChapterListCallback1 extends ResultObserver<CommonListResult<ChapterItem>> {
    final CourseChapterFragment1 fragment;

    ChapterListCallback1(CourseChapterFragment1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CommonListResult<ChapterItem> data) {
        List<ChapterItem> list = data.getList();
        // With a non-zero chapterId, selectedIndex moves to the first chapter with that id, and if
        // none matches it keeps its earlier value. With chapterId 0, index 1 is selected.
        if (fragment.chapterId != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == fragment.chapterId) {
                    fragment.selectedIndex = i;
                    break;
                }
            }
        } else {
            fragment.selectedIndex = 1;
        }
        // The callback receives the whole list first and then the chosen chapter. The adapter is
        // filled last, so rows bind with the final selectedIndex.
        if (fragment.callback != null) {
            fragment.callback.onChaptersLoaded(list);
            fragment.callback.onChapterSelected(list.get(fragment.selectedIndex));
        }
        fragment.adapter.a(list);
    }
}
