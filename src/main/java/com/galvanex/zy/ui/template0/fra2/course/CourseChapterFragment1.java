/*
 * Lists a course's chapters along with purchase state, and reports to its host activity. When the
 * CourseResult arrives through onLoaded, it keeps the order flag and the current chapter id, then
 * requests every chapter. The answer goes to a ChapterListCallback1 built with this fragment. The
 * host receives events through Callback only if it implements that interface.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ChapterAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.rx.RxSchedulers;

import java.util.List;

public class CourseChapterFragment1 extends OnceResultCallback<CourseResult> {

    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * This field and chapterId are read from the top level of the CourseResult, not from its data
     * part as the course id is.
     */
    int isOrder;//是否已购买
    int chapterId;
    ChapterAdapter adapter;
    /**
     * Stays null when the host activity does not implement Callback, so any use of it has to check
     * for null first.
     */
    Callback callback;

    /**
     * Starts at 1: row 0 of a course's chapters is the first chapter's heading, row 1 its first
     * section.
     */
    int selectedIndex = 1;

    public static CourseChapterFragment1 newInstance() {
        return new CourseChapterFragment1();
    }

    private void setupList() {
        View view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.margin_top_14)));

        irv.b(view);
        irv.setRefreshHeaderContainerBackgroundColor(R.color.bg_02);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        adapter = new ChapterAdapter1(this,activity);
        irv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

        if(activity instanceof Callback){
            callback = (Callback) activity;
        }

        setupList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_course_chapter;
    }

    @Override
    public void onLoaded(CourseResult data) {
        isOrder = data.getIs_order();
        chapterId = data.getChapter_id();
        loadChapters(data.getData().getId());
    }

    private void loadChapters(int courseId) {
        requestTracker.add(ApiClient.getApiService().listChapters(courseId, Integer.MAX_VALUE, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ChapterListCallback1(this,activity)));
    }

    /**
     * Implemented by a host activity to receive the full chapter list and each selected chapter.
     */
    public interface Callback{
        void onChaptersLoaded(List<ChapterItem> list);

        void onChapterSelected(ChapterItem chapterItem);
    }
}
