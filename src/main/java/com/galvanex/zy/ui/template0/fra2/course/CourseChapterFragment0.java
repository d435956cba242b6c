/*
 * Lists the chapters of a course once the course result is delivered to it. As an
 * OnceResultCallback it receives the CourseResult in onLoaded and stores the free-trial flag. It
 * then requests every chapter of that course, and the answer goes to a ChapterListCallback0 built
 * with this fragment.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ChapterAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.rx.RxSchedulers;

public class CourseChapterFragment0 extends OnceResultCallback<CourseResult> {

    @BindView(R.id.irv)
    IRecyclerView irv;

    ChapterAdapter adapter;

    int isFree;//是否免费试听

    public static CourseChapterFragment0 newInstance() {
        return new CourseChapterFragment0();
    }

    private void setupList() {
        // A spacer view is built as wide as the list and margin_top_14 tall, and it is passed to
        // irv before the layout manager and adapter are set.
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.margin_top_14)));

        irv.b(view);
        irv.setRefreshHeaderContainerBackgroundColor(R.color.bg_02);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        adapter = new ChapterAdapter0(this,activity);
        irv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        setupList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_course_chapter;
    }


    @Override
    public void onLoaded(CourseResult data) {
        // isFree is stored before the chapter request starts, so it is already set when that
        // request's answer arrives.
        isFree = data.getData().getIs_free();
        loadChapters(data.getData().getId());
    }

    private void loadChapters(int courseId) {
        // The request uses the course id from the delivered result and is added to requestTracker
        // along with the fragment's other requests.
        requestTracker.add(ApiClient.getApiService().listChapters(courseId, Integer.MAX_VALUE, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ChapterListCallback0(this,activity)));
    }
}
