/*
 * Fills CourseChapterFragment0's chapter adapter with the list from a successful chapter request,
 * passing it through the adapter's a method unchanged.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.ma32767.common.rx.ResultObserver;

class ChapterListCallback0 extends ResultObserver<CommonListResult<ChapterItem>> {
    final CourseChapterFragment0 fragment;

    ChapterListCallback0(CourseChapterFragment0 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CommonListResult<ChapterItem> data) {
        fragment.adapter.a(data.getList());
    }
}
