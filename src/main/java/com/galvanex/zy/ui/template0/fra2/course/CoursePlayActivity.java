/*
 * Plays a course's chapter videos. The id and title come from intent extras, and the fetched
 * course is stored before intro and chapter tabs are built with the chapter tab open. The chapter
 * fragment reports back through the Callback interface: a loaded list configures the player, and a
 * selected chapter retitles the toolbar, starts its video and records its id. When the player
 * exits or completes, updateChapterProgress sends both ids through ChapterUpdateService, which is
 * asked to stop in onDestroy. Both back paths let the player handle back first.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.galvanex.zy.service.ChapterUpdateService;
import com.galvanex.zy.views.MyJzvdStd;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.glideUtil.GlideLoader;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoursePlayActivity extends MyBaseActivity implements CourseChapterFragment1.Callback {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.jz_std)
    MyJzvdStd jzStd;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.appbar_lay)
    AppBarLayout appbarLay;

    @BindArray(R.array.course_tabs)
    String[] courseTabs;
    /**
     * Tab pages with the intro at 0 and chapters at 1. CourseTabSelectListener indexes this list
     * by tab position.
     */
    ArrayList<OnceResultCallback> fragments;

    private int courseId;

    /**
     * Stays 0 until a chapter is selected, so an update sent before then reports chapter_id 0.
     */
    private int chapterId;  //  当前播放的章节ID
    /**
     * Set by CoursePlayDataCallback before preInitHook runs.
     */
    CourseResult courseResult;

    @Override
    public int getLayoutId() {
        return R.layout.act_course_play;
    }

    @Override
    public void initView() {
        // initToolbar must run first, because it sets the courseId that preInit's request uses.
        initToolbar();
        preInit();
        initPlayer();
    }

    @Override
    protected void applySkin() {
        int color = SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
        tabLayout.setIndicatorColor(color);
        tabLayout.setTextSelectColor(color);
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true, the player has handled the back press and the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Asks the service that carries progress updates to stop before the activity is torn down.
        ChapterUpdateService.requestStop(activity);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Videos are released on every pause, so playback does not carry on while the screen is
        // hidden.
        Jzvd.releaseAllVideos();
    }

    /**
     * Uses the same extras as CourseDetailActivity.start; here the title becomes the initial
     * toolbar text.
     */
    public static void start(BaseActivity activity, int courseId, String title) {
        final Bundle bundle = new Bundle();
        bundle.putInt("id", courseId);
        bundle.putString("title", title);
        activity.startActivity2(CoursePlayActivity.class, bundle);
    }

    /**
     * 加载课程数据
     */
    private void preInit() {
        // CoursePlayDataCallback stores the result and builds the tabs, so the tabs only exist
        // after a successful load.
        progressHelper.add(ApiClient.getApiService().getCourse(courseId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CoursePlayDataCallback(this, true, activity)));
    }

    /**
     * Item数据加载后，分发数据
     */
    final void preInitHook() {
        fragments = new ArrayList<>();
        fragments.add(CourseIntroFragment.newInstance());
        fragments.add(CourseChapterFragment1.newInstance());
        tabLayout.setOnTabSelectListener(new CourseTabSelectListener(this));
        tabLayout.setViewPager(viewPager, courseTabs, activity, fragments);
        // Opens on the chapter list; a page receives courseResult through CourseTabSelectListener
        // when its tab is selected.
        tabLayout.setCurrentTab(1);
    }

    private void initPlayer() {
        jzStd.setCallback(new CoursePlayerCallback(this));
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        courseId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The toolbar arrow mirrors onBackPressed: it finishes only when the player did not use
        // the back event.
        tBar.setNavigationOnClickListener(view -> {
            if ( !Jzvd.backPress() ) {
                ActivityUtil.finish(activity);
            }
        });
    }

    @Override
    public void onChaptersLoaded(List<ChapterItem> chapters) {
        jzStd.configure();
    }

    @Override
    public void onChapterSelected(ChapterItem item) {
        // Joins the name, the space_1 string and the title, and the result labels both the toolbar
        // and the player.
        String title = item.getName() + getString(R.string.space_1) + item.getTitle();
        tvTitle.setText(title);
        // The video file URL is also used as the poster source, with a placeholder shown while it
        // loads.
        GlideLoader.loadWithPlaceholder(activity, jzStd.posterImageView, item.getVideo_file());
        jzStd.onStatePreparingPlaying();
        jzStd.setUpIjk(item.getVideo_file(), title);

        // Stored last, so any later progress update reports this chapter.
        chapterId = item.getId();
    }

    final void updateChapterProgress() {
        // Runs when the player exits or completes, through CoursePlayerCallback, and sends the
        // current course and chapter ids as request params.
        HashMap<String, String> params = new HashMap<>();

        ParamsUtils.put(params, "course_id", courseId);
        ParamsUtils.put(params, "chapter_id", chapterId);

        ChapterUpdateService.updateChapters(activity, params);
    }

}
