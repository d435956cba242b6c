/*
 * Drives the app's course and live screens end to end under Robolectric against the stub server
 * that AppRun holds, and checks both what the screens show and what the server recorded. Each test
 * gets a fresh AppRun with one registered user in setUp, and tearDown stops it, so coins, orders,
 * progress and live applications never carry over between tests. UI tests log in through start,
 * move by clicking real views and pick up each next activity through AppRun.next. The last two
 * tests skip the screens and call the HTTP routes through call, which keeps the parsed reply in
 * lastAnswer for later checks. row, awaitRows and layout make RecyclerView rows exist by idling
 * the main looper and forcing a large measure and layout pass.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.service.ChapterUpdateService;
import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingDetailActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingListActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.OneToOneActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.OneToOneDetailActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCourseActivity;
import com.galvanex.zy.ui.template0.fra3.myLive.ApplyAnchorActivity0;
import com.galvanex.zy.ui.template0.fra3.myLive.ApplyAnchorActivity1;
import com.galvanex.zy.ui.template0.fra3.myLive.LivePushActivity;
import com.galvanex.zy.ui.template0.fra3.myLive.LiveStreamingFragment;
import com.galvanex.zy.ui.template0.fra3.myLive.MyLiveActivity;
import com.galvanex.zy.ui.template0.fra3.myLive.OneToOneFragment;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.galvanex.zy.views.MyJzLive;
import com.galvanex.zy.ui.template0.fra4.Fra4Fragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.CourseRoutes;

/**
 * Courses and live against the backend replacement: the course home, the catalogue with its
 * categories, filters and paging, a course's detail, trial chapters, buying with coins, playing
 * and the progress report, my courses; the live rooms and one-to-one anchors, and my live.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseAndLiveJobsTest {

    /**
     * Credentials registered in setUp; start logs in with them, and the last two tests fetch a raw
     * token with them.
     */
    private static final String PHONE = "13800000000";
    private static final String PWD = "secret123";

    /**
     * Fresh per test; its server field is the stub backend whose requests, files and user records
     * the assertions read.
     */
    private AppRun app;
    /**
     * The registered user's record; tests put "coin" into it before logging in and read "coin" and
     * "id" back, so the coin checks after buying rely on this being the map the server updates.
     */
    private Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Only storage is granted up front; camera and microphone are granted midway through one
        // test so that it can check the denied path first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The returned map is kept in user so tests can seed and inspect the account directly.
        user = app.server.addUser("86", PHONE, PWD, "测试用户");
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the app and server are shut down every time.
        app.stop();
    }

    // ---- helpers ----

    /** The row of the list whose view {@code id} shows the text. */
    private static View row(RecyclerView list, int id, String text) {
        // Only children that are currently laid out are searched, so callers run layout first; a
        // row the adapter holds but has not bound is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // The match is on the exact text. The row's root child is returned, so callers can
            // reach sibling views such as state icons or buttons inside that row.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return list.getChildAt(i);
        }
        // The failure message lists every text seen under that id, which shows what the list held
        // instead.
        throw new AssertionError("no row " + text + " in " + AppRun.texts(list, id));
    }

    /** Waits until the list shows n rows with a view {@code id}. */
    private static void awaitRows(RecyclerView list, int id, int n) {
        // The layout call sits inside the condition, so each evaluation drains the main looper and
        // lays out again; rows bound after an asynchronous reply then become visible. The count
        // must equal n exactly, not just reach it.
        AppRun.await(() -> {
            layout(list);
            return AppRun.texts(list, id).size() == n;
        });
    }

    private static void layout(View view) {
        // Idling first lets posted adapter updates land before measuring; otherwise the pass would
        // lay out stale data.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 8000 by 8000 size is large enough that every row in these lists is laid out at
        // once, for example all twelve catalogue rows. A smaller size could leave rows unbound,
        // and row would then throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 8000, 8000);
    }

    private MainActivity0 start() {
        // Logs in the user created in setUp and returns the main screen that the navigation
        // helpers start from.
        return app.start(PHONE, PWD);
    }

    private CourseActivity openCourses(MainActivity0 main) {
        // The course home is reached through the rel_course view in Fra4Fragment's view, so that
        // fragment must already have created its view.
        AppRun.click(AppRun.fragment(main, Fra4Fragment.class).getView().findViewById(R.id.rel_course));
        return AppRun.next(main, CourseActivity.class);
    }

    private CourseDetailActivity openCourse(CourseActivity home, String name) {
        // Waits until the title is present, then clicks the row that the last layout inside the
        // condition bound.
        RecyclerView sticky = home.findViewById(R.id.irv);
        AppRun.await(() -> {
            layout(sticky);
            return AppRun.texts(sticky, R.id.tv_title).contains(name);
        });
        AppRun.click(row(sticky, R.id.tv_title, name));
        return AppRun.next(home, CourseDetailActivity.class);
    }

    // ---- E5 courses ----

    @Test
    public void courseHomeAndCatalogueShowBannersCategoriesFiltersAndPages() {
        CourseActivity home = openCourses(start());
        RecyclerView sticky = home.findViewById(R.id.irv);
        // Exactly three sticky courses are expected before their titles, prices and types are
        // compared in order.
        awaitRows(sticky, R.id.tv_title, 3);
        // the sticky courses, newest first, with their form and price
        assertEquals(Arrays.asList("手机摄影基础", "英语口语速成", "Java 编程入门"), AppRun.texts(sticky, R.id.tv_title));
        assertEquals(Arrays.asList("Free", "¥50", "¥30"), AppRun.texts(sticky, R.id.tv_price));
        assertEquals(Arrays.asList("Video", "Audio", "Video"), AppRun.texts(sticky, R.id.tv_type));
        // a cover the server holds shows
        AppRun.await(() -> showsPicture(row(sticky, R.id.tv_title, "Java 编程入门").findViewById(R.id.iv_cover)));
        // The banner widget is a ViewGroup whose first child is the ViewPager; the anchor's
        // pictures below are reached the same way.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        AppRun.await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
        // Confirms the banner was fetched with the course type rather than another banner type.
        assertTrue(app.requested("GET /api/banner?type=course"));

        // the catalogue: an "all" tab and one per category of the dictionary
        AppRun.click(home.findViewById(R.id.rel_recommend_course));
        AllCourseActivity all = AppRun.next(home, AllCourseActivity.class);
        TabLayout tabs = all.findViewById(R.id.tabs);
        // Four tabs are expected: the "all" tab at index 0 plus three categories. The tab index
        // matches the index in all.fragments, which is why tab 2 and fragments.get(2) are used
        // together.
        AppRun.await(() -> tabs.getTabCount() == 4);
        assertEquals("语言学习", tabs.getTabAt(2).getText().toString());
        AllFragment allPage = (AllFragment) all.fragments.get(0);
        // Ten is one page; both the adapter and its size are checked because the adapter is
        // created only when the first reply arrives.
        AppRun.await(() -> allPage.adapter != null && allPage.adapter.getSize() == 10);
        // the next page follows the last course shown
        RecyclerView list = allPage.irv;
        // Scrolling to the last item and nudging by one pixel inside the condition keeps firing
        // the load-more trigger until the second page lands; the total going from 10 to 12 means
        // that page brought two courses.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.await(() -> {
            layout(list);
            list.smoothScrollBy(0, 1);
            return allPage.adapter.getSize() == 12;
        });
        // The query string's parameter order is not fixed, so both orders are accepted.
        assertTrue(app.requested("GET /api/course?min_id=3&limit=10") || app.requested("GET /api/course?limit=10&min_id=3"));

        // a category tab lists its own courses
        tabs.getTabAt(2).select();
        AllFragment languages = (AllFragment) all.fragments.get(2);
        // The language category holds four courses before filtering; after the Free filter only
        // one is left.
        AppRun.await(() -> languages.adapter != null && languages.adapter.getSize() == 4);

        // filters from the drawer: free courses of this category
        AppRun.click(all.findViewById(R.id.iv_filter));
        RecyclerView pay = all.findViewById(R.id.irv_pay);
        RecyclerView type = all.findViewById(R.id.irv_type);
        // The type options come from a server reply, so they are awaited. The pay list is only
        // laid out, which means its options are expected to be in place without a reply.
        awaitRows(type, R.id.tv_name, 3);
        assertEquals(Arrays.asList("图文", "音频", "视频"), AppRun.texts(type, R.id.tv_name));
        layout(pay);
        AppRun.click(row(pay, R.id.tv_name, "Free"));
        AppRun.click(all.findViewById(R.id.tv_finish));
        AppRun.await(() -> languages.adapter.getSize() == 1);
        assertEquals("日语五十音", languages.adapter.get(0).getName());
        // Holds the list's monitor while streaming it, since the server may add requests from
        // another thread during the check.
        synchronized (app.server.requests) {
            // The first check only shows that some filtered course query was made; the stream
            // requires is_free=1 and cate=2 in the same request.
            assertTrue(app.requested("GET /api/course?") && app.server.requests.stream().anyMatch(r -> r.contains("is_free=1") && r.contains("cate=2")));
        }
    }

    /** Whether the view shows the picture Glide loaded (its cross-fade ends on it), not ic_loading or ic_error. */
    private static boolean showsPicture(android.widget.ImageView view) {
        android.graphics.drawable.Drawable d = view.getDrawable();
        // Glide's cross-fade leaves a TransitionDrawable whose layer 1 is the new image and layer
        // 0 the placeholder; any other drawable is checked as it is.
        if (d instanceof android.graphics.drawable.TransitionDrawable) d = ((android.graphics.drawable.TransitionDrawable) d).getDrawable(1);
        // Placeholder and error images are plain resource drawables, not this type, so they yield
        // false.
        return d instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
    }

    @Test
    public void aPageReloadsOnlyWhenItsFiltersChange() {
        CourseActivity home = openCourses(start());
        AppRun.click(home.findViewById(R.id.rel_recommend_course));
        AllCourseActivity all = AppRun.next(home, AllCourseActivity.class);
        // Also waits for the fragments list itself, which may not exist yet when the activity
        // first appears.
        AppRun.await(() -> all.fragments != null && ((AllFragment) all.fragments.get(0)).adapter != null
                && ((AllFragment) all.fragments.get(0)).adapter.getSize() == 10);
        AllFragment page = (AllFragment) all.fragments.get(0);
        RecyclerView sort = all.findViewById(R.id.irv_sort);
        AppRun.click(all.findViewById(R.id.iv_filter));
        layout(sort);
        // The sort option is picked through its string resource, so the match does not depend on
        // the display language.
        AppRun.click(row(sort, R.id.tv_name, all.getString(R.string.hotest)));
        AppRun.click(all.findViewById(R.id.tv_finish));
        AppRun.await(() -> "英语口语速成".equals(page.adapter.get(0).getName()));
        // The fragment's params must now carry the study-count descending order that produced the
        // new first course.
        assertEquals("study_count-desc", page.params.get("orderby"));
        // Snapshots the request count once the sorted page has loaded. After submitting the same
        // filters, the looper is idled so that any posted reload would have run before the counts
        // are compared.
        int asked = app.server.requests.size();
        // the same filters again: nothing to reload
        AppRun.click(all.findViewById(R.id.iv_filter));
        AppRun.click(all.findViewById(R.id.tv_finish));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked, app.server.requests.size());
    }

    @Test
    public void aTrialChapterPlaysBuyingWithCoinsOpensTheCourseAndPlayingReportsProgress() {
        // Coins are stored as a string; buying the 30-coin course should leave "70", that is 100
        // minus 30.
        user.put("coin", "100");
        CourseDetailActivity detail = openCourse(openCourses(start()), "Java 编程入门");
        TextView buy = detail.findViewById(R.id.tv_buy);
        // the layout shows the button before the detail has set its price
        AppRun.await(() -> buy.getVisibility() == View.VISIBLE && "¥30 Buy".equals(buy.getText().toString()));
        // Before buying, the trial entry shows and start-learning is hidden; after the purchase
        // the test expects start-learning to show and the buy button to be gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.line_audition).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_start_learn).getVisibility());
        // the introduction, and the chapters with the trial one marked and the others locked
        CourseIntroFragment intro = AppRun.fragment(detail, CourseIntroFragment.class);
        AppRun.await(() -> "张老师".equals(intro.tvNick.getText().toString()));
        assertEquals("从环境搭建到面向对象，带你写出第一个 Java 程序。", intro.tvContent.getText().toString());
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        CourseChapterFragment0 outline = AppRun.fragment(detail, CourseChapterFragment0.class);
        // Five rows carry a title. iv_state_0 marks a locked section and line_state marks the
        // trial one.
        awaitRows(outline.irv, R.id.tv_title, 5);
        assertEquals(View.VISIBLE, row(outline.irv, R.id.tv_title, "1-2  变量与类型").findViewById(R.id.iv_state_0).getVisibility());
        assertEquals(View.VISIBLE, row(outline.irv, R.id.tv_title, "1-1  环境搭建").findViewById(R.id.line_state).getVisibility());

        // the trial: the play screen opens on the first section, the others are locked
        AppRun.click(detail.findViewById(R.id.line_audition));
        CoursePlayActivity trial = AppRun.next(detail, CoursePlayActivity.class);
        AppRun.await(() -> ((TextView) trial.findViewById(R.id.tv_title)).getText().toString().equals("1-1  环境搭建"));
        // The trial plays the first section's file under the server's cdn path; server.url() ends
        // in a slash, so the paths are appended directly.
        assertEquals(app.server.url() + "cdn/video/java-1-1.mp4", trial.jzStd.jzDataSource.getCurrentUrl().toString());
        CourseChapterFragment1 chapters = AppRun.fragment(trial, CourseChapterFragment1.class);
        RecyclerView rows = chapters.irv;
        awaitRows(rows, R.id.tv_title, 5);
        View locked = row(rows, R.id.tv_title, "1-2  变量与类型");
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_state_0).getVisibility());
        assertEquals(View.VISIBLE, row(rows, R.id.tv_title, "1-1  环境搭建").findViewById(R.id.line_state).getVisibility());
        // Tapping a locked row must only show the buy-first toast; the title check on the next
        // line shows playback stayed on the trial section.
        AppRun.click(locked.findViewById(R.id.line_item));
        assertEquals("Please buy the course first", ShadowToast.getTextOfLatestToast());
        assertEquals("1-1  环境搭建", ((TextView) trial.findViewById(R.id.tv_title)).getText().toString());

        // buying takes 30 of the user's 100 coins; the detail then offers to start learning
        AppRun.click(buy);
        // The purchase asks for confirmation; pressing the positive button places the coin order.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        TextView startLearn = detail.findViewById(R.id.tv_start_learn);
        AppRun.await(() -> startLearn.getVisibility() == View.VISIBLE);
        assertEquals("Start learning", startLearn.getText().toString());
        assertEquals(View.GONE, buy.getVisibility());
        assertEquals("70", String.valueOf(user.get("coin")));
        // The purchase alone creates a progress record for course 1, before anything has played.
        assertNotNull(CourseRoutes.progressOf(app.server, user.get("id"), 1));

        // a bought course plays every section; leaving the one that plays reports it
        AppRun.click(startLearn);
        CoursePlayActivity play = AppRun.next(detail, CoursePlayActivity.class);
        // its pages are added once the course has arrived
        AppRun.await(() -> play.getSupportFragmentManager().getFragments().stream().anyMatch(CourseChapterFragment1.class::isInstance));
        CourseChapterFragment1 playChapters = AppRun.fragment(play, CourseChapterFragment1.class);
        awaitRows(playChapters.irv, R.id.tv_title, 5);
        View second = row(playChapters.irv, R.id.tv_title, "1-2  变量与类型");
        // Once bought, the lock icon on the second section is hidden and the section can be
        // opened.
        assertEquals(View.GONE, second.findViewById(R.id.iv_state_0).getVisibility());
        AppRun.click(second.findViewById(R.id.line_item));
        assertEquals("1-2  变量与类型", ((TextView) play.findViewById(R.id.tv_title)).getText().toString());
        // Starting playback alone sends no report. Only after AppRun.clearTask tears the screens
        // down does the progress service intent show up.
        play.jzStd.startVideo();
        // Besides checking for no report, this call also drains earlier started-service intents,
        // so the next call only sees what clearTask triggered.
        assertNull(chapterReport());
        AppRun.clearTask();
        Intent report = chapterReport();
        assertNotNull(report);
        // The intent is run through the service by hand with start id 1, as Robolectric does not
        // start services on its own.
        Robolectric.buildService(ChapterUpdateService.class, report).create().startCommand(0, 1);
        // chapter_id is turned into an int only when it is a Number, and otherwise into null, so a
        // missing or differently typed value keeps the wait going instead of throwing. 103 is the
        // chapter the my-courses test later shows as section 1-2.
        AppRun.await(() -> Integer.valueOf(103).equals(CourseRoutes.progressOf(app.server, user.get("id"), 1).get("chapter_id")
                instanceof Number ? ((Number) CourseRoutes.progressOf(app.server, user.get("id"), 1).get("chapter_id")).intValue() : null));
        // The same ratio appears as "33%" in the my-courses list for this chapter.
        assertEquals(33, ((Number) CourseRoutes.progressOf(app.server, user.get("id"), 1).get("ratio")).intValue());
        assertTrue(app.requested("POST /api/chapter/user"));
    }

    /** The next progress report the app started, past its other services. */
    private static Intent chapterReport() {
        Intent report;
        do {
            // Each call takes the next started service intent off the queue. The loop discards
            // others until it finds the progress service, or returns null when the queue is empty,
            // so skipped intents are consumed.
            report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (report != null && !ChapterUpdateService.class.getName().equals(report.getComponent().getClassName()));
        return report;
    }

    @Test
    public void withTooFewCoinsBuyingLeadsToBuyingCoins() {
        // Ten coins fall short of this course's ¥50 price shown on the course home.
        user.put("coin", "10");
        CourseDetailActivity detail = openCourse(openCourses(start()), "英语口语速成");
        TextView buy = detail.findViewById(R.id.tv_buy);
        // Only the currency prefix is awaited, because the price is what shows the detail has
        // loaded.
        AppRun.await(() -> buy.getText().toString().startsWith(detail.getString(R.string.rmb)));
        // no trial chapter in this course
        assertEquals(View.GONE, detail.findViewById(R.id.line_audition).getVisibility());
        AppRun.click(buy);
        AppRun.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The failed order leads to another screen; waiting for it to start also means the
        // shortage toast has been shown.
        AppRun.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("优币不足", ShadowToast.getTextOfLatestToast());
        // Neither the balance nor any progress record changes: a refused order costs nothing and
        // grants nothing.
        assertEquals("10", String.valueOf(user.get("coin")));
        assertNull(CourseRoutes.progressOf(app.server, user.get("id"), 2));
        // a typed amount of coins: 25 coins for 25.00
        RechargeCoinActivity buyCoins = AppRun.next(detail, RechargeCoinActivity.class);
        buyCoins.findViewById(R.id.toggle_b).performClick(); // the toggle takes no click listener
        AppRun.type(buyCoins, R.id.et_money, "25");
        AppRun.click(buyCoins.findViewById(R.id.bt_go_pay));
        AppRun.await(() -> shadowOf(buyCoins).peekNextStartedActivity() != null);
        PayOnlineActivity pay = AppRun.next(buyCoins, PayOnlineActivity.class);
        // The typed amount is shown as coins on one line and as money with two decimals on the
        // other.
        assertEquals("25优币", AppRun.text(pay, R.id.tv_type));
        assertEquals("25.00" + pay.getString(R.string.yuan), AppRun.text(pay, R.id.tv_content));
    }

    // ---- G7 my courses ----

    @Test
    public void myCoursesListTheBoughtCoursesAndContinueWhereTheProgressStands() throws Exception {
        user.put("coin", "100");
        MainActivity0 main = start();
        // nothing bought yet: the empty page
        MyCourseActivity empty = openMine(main, MyCourseActivity.class, R.id.rel_course);
        IRecyclerView emptyList = empty.findViewById(R.id.irv);
        // With no courses, the empty message is shown in the load-more footer rather than as a
        // list row.
        AppRun.await(() -> emptyList.getLoadMoreFooterView().findViewById(R.id.tv_default) != null);
        assertEquals("You haven't started any courses yet",
                ((TextView) emptyList.getLoadMoreFooterView().findViewById(R.id.tv_default)).getText().toString());
        // Finished so that the next openMine picks up a fresh instance that loads the list again.
        empty.finish();

        // bought and studied up to the second section, as the course screens would
        assertEquals("200", call(UserSession.getCache().getToken(), "POST", "api/coin/order", "tid=1&type=course&quantity=1"));
        assertEquals("200", call(UserSession.getCache().getToken(), "POST", "api/chapter/user", "course_id=1&chapter_id=103"));
        MyCourseActivity mine = openMine(main, MyCourseActivity.class, R.id.rel_course);
        RecyclerView mineList = mine.findViewById(R.id.irv);
        awaitRows(mineList, R.id.tv_title, 1);
        assertEquals("Java 编程入门", AppRun.texts(mineList, R.id.tv_title).get(0));
        assertEquals("33%", AppRun.texts(mineList, R.id.tv_progress).get(0));
        // The progress line joins number and name without the two spaces used in the play screen's
        // title.
        assertEquals("Studied up to: 1-2变量与类型", AppRun.texts(mineList, R.id.tv_name).get(0));
        AppRun.click(row(mineList, R.id.tv_title, "Java 编程入门").findViewById(R.id.tv_continue_learn));
        CoursePlayActivity play = AppRun.next(mine, CoursePlayActivity.class);
        // Continue learning opens the play screen at the recorded section with that section's
        // video, not at the first section.
        AppRun.await(() -> ((TextView) play.findViewById(R.id.tv_title)).getText().toString().equals("1-2  变量与类型"));
        assertEquals(app.server.url() + "cdn/video/java-1-2.mp4", play.jzStd.jzDataSource.getCurrentUrl().toString());
    }

    /** Opens a screen of the "me" tab. */
    private <T extends Activity> T openMine(MainActivity0 main, Class<T> cls, int row) {
        // Child 3 of the tab layout is the "me" tab; clicking it brings Fra3Fragment up so that
        // the row id can be found in its view.
        com.flyco.tablayout.CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        AppRun.click(tabs.getChildAt(3));
        AppRun.click(AppRun.fragment(main, com.galvanex.zy.ui.template0.fra3.Fra3Fragment.class).getView().findViewById(row));
        return AppRun.next(main, cls);
    }

    /** A request as the app makes it, with the session's token; answers the envelope's code. */
    private String call(String token, String method, String path, String form) {
        // app.http returns the reply body, which is parsed as a JSON object; form is null for the
        // GET calls.
        lastAnswer = com.google.gson.JsonParser.parseString(app.http(method, path, form, token)).getAsJsonObject();
        // The code is read as a string, so the checks against "200", "403" and the rest hold
        // whether the server sends a number or text.
        return lastAnswer.get("code").getAsString();
    }

    /**
     * Overwritten by every call; tests read its data right after the call they care about.
     */
    private com.google.gson.JsonObject lastAnswer;

    // ---- E7 live ----

    @Test
    public void liveHomeListsRoomsAndAnchorsAndOpensARoomAndAnAnchorWithSkills() {
        MainActivity0 main = start();
        AppRun.click(AppRun.fragment(main, Fra4Fragment.class).getView().findViewById(R.id.rel_live));
        LiveStreamingActivity home = AppRun.next(main, LiveStreamingActivity.class);
        // the sticky room on top plays from the live address setting
        AppRun.await(() -> "李老师".equals(((TextView) home.findViewById(R.id.tv_nick)).getText().toString()));
        assertEquals("每晚八点英语角", ((TextView) home.findViewById(R.id.tv_desc)).getText().toString());
        String host = app.server.url().substring("http://".length(), app.server.url().length() - 1);
        assertEquals("rtmp://" + host + "/live/show", ((MyJzLive) home.findViewById(R.id.jz_live)).jzDataSource.getCurrentUrl().toString());
        // the index rows: rooms and one-to-one anchors
        RecyclerView liveRow = home.findViewById(R.id.irv_live_streaming);
        RecyclerView oneToOneRow = home.findViewById(R.id.irv_one_to_one);
        AppRun.await(() -> {
            layout(liveRow);
            layout(oneToOneRow);
            return AppRun.texts(liveRow, R.id.tv_nick).size() == 2 && AppRun.texts(oneToOneRow, R.id.tv_nick).size() == 1;
        });
        // Two rooms are expected, and their viewer counts come in the same order as the names.
        assertEquals(Arrays.asList("王同学", "李老师"), AppRun.texts(liveRow, R.id.tv_nick));
        assertEquals(Arrays.asList("56", "128"), AppRun.texts(liveRow, R.id.tv_count));
        assertEquals("陈老师", AppRun.texts(oneToOneRow, R.id.tv_nick).get(0));

        // all rooms; one plays its stream
        AppRun.click(home.findViewById(R.id.rel_live_streaming));
        LiveStreamingListActivity rooms = AppRun.next(home, LiveStreamingListActivity.class);
        RecyclerView roomList = rooms.findViewById(R.id.irv);
        // two rows of rooms, the newest first (the list scrolls sideways)
        awaitRows(roomList, R.id.tv_nick, 2);
        assertEquals(Arrays.asList("赵同学", "王同学"), AppRun.texts(roomList, R.id.tv_nick));
        // Either parameter order is accepted, because the query order is not fixed.
        assertTrue(app.requested("GET /api/live?type=1&limit=10") || app.requested("GET /api/live?limit=10&type=1"));
        AppRun.click(row(roomList, R.id.tv_nick, "赵同学"));
        LiveStreamingDetailActivity room = AppRun.next(rooms, LiveStreamingDetailActivity.class);
        // The data source is set only after the room's detail arrives, so it is awaited before its
        // URL is read.
        AppRun.await(() -> ((MyJzLive) room.findViewById(R.id.jz_live)).jzDataSource != null);
        // A room plays an http file from the cdn path, unlike the rtmp address of the sticky room
        // on the live home.
        assertEquals(app.server.url() + "cdn/video/live-3.mp4", ((MyJzLive) room.findViewById(R.id.jz_live)).jzDataSource.getCurrentUrl().toString());

        // all anchors; one shows its pictures, prices, badges and skills
        AppRun.click(home.findViewById(R.id.rel_one_to_one));
        OneToOneActivity anchors = AppRun.next(home, OneToOneActivity.class);
        RecyclerView anchorList = anchors.findViewById(R.id.irv);
        awaitRows(anchorList, R.id.tv_nick, 2);
        assertEquals(Arrays.asList("吴学姐", "陈老师"), AppRun.texts(anchorList, R.id.tv_nick));
        // The tv_people_look view in each anchor row is expected to hold the school, listed in the
        // same order as the names.
        assertEquals(Arrays.asList("南山师范大学", "智云大学"), AppRun.texts(anchorList, R.id.tv_people_look));
        AppRun.click(row(anchorList, R.id.tv_nick, "陈老师"));
        OneToOneDetailActivity anchor = AppRun.next(anchors, OneToOneDetailActivity.class);
        TextView chat = anchor.findViewById(R.id.tv_chat);
        // Waits for the chat price to be filled, then reads the study price and school without
        // waiting again.
        AppRun.await(() -> chat.getText().length() > 0);
        assertEquals("Chat 5 YouCoins/min", chat.getText().toString());
        assertEquals("Study 8 YouCoins/min", ((TextView) anchor.findViewById(R.id.tv_learn)).getText().toString());
        assertEquals("智云大学", ((TextView) anchor.findViewById(R.id.tv_school)).getText().toString());
        // its pictures, the ones the server holds
        ViewPager pictures = (ViewPager) ((ViewGroup) anchor.findViewById(R.id.banner)).getChildAt(0);
        // Exactly the two stored pictures are expected, and the first page must show a picture
        // Glide actually loaded.
        AppRun.await(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() == 2
                && showsPicture((android.widget.ImageView) pictures.getChildAt(0)));
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.iv_identity_sign).getVisibility());
        assertEquals(View.GONE, anchor.findViewById(R.id.iv_student_sign).getVisibility());
        RecyclerView skills = anchor.findViewById(R.id.irv);
        awaitRows(skills, R.id.tv_name, 2);
        assertEquals(Arrays.asList("数学", "英语"), AppRun.texts(skills, R.id.tv_name));
        // The skills are fetched with the id of the anchor that was opened.
        assertTrue(app.requested("GET /api/live/skill?live_id=4"));
        AppRun.click(anchor.findViewById(R.id.tv_start_live_streaming));
        assertEquals("The host is offline", ShadowToast.getTextOfLatestToast());
    }

    // ---- G8 my live ----

    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Adds a picture through the form's picture grid: its add slot opens the picker, which hands one back. */
    private static void addPicture(Activity form) throws Exception {
        // The same file in the cache directory is rewritten on every call.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        java.nio.file.Files.write(file.toPath(), PNG);
        android.widget.GridView grid = form.findViewById(R.id.gv_pic);
        // Position 0 of the grid's adapter is the add slot. getView builds a new view with the
        // adapter's click handling, and its img_photo is clicked to open the picker.
        AppRun.click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_photo));
        // The picker is launched for a result; the reply passes the file path back as a string
        // list under "result".
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", request);
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(file.getAbsolutePath()))));
        // Idling lets the form handle the result before the caller fills in the rest.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myLiveAppliesAsAnAnchorEditsTheApplicationListsSessionsAndGoesLive() throws Exception {
        MainActivity0 main = start();
        MyLiveActivity my = openMine(main, MyLiveActivity.class, R.id.rel_live);
        // its pages come with the lives' answer
        AppRun.await(() -> my.getSupportFragmentManager().getFragments().size() > 0);
        LiveStreamingFragment broadcast = AppRun.fragment(my, LiveStreamingFragment.class);
        // The apply button only becomes visible once the lives reply shows the user has not
        // applied yet.
        AppRun.await(() -> broadcast.getView() != null
                && broadcast.getView().findViewById(R.id.tv_apply_anchor).getVisibility() == View.VISIBLE);
        AppRun.click(broadcast.getView().findViewById(R.id.tv_apply_anchor));
        ApplyAnchorActivity0 form = AppRun.next(my, ApplyAnchorActivity0.class);
        // without a picture the form is refused
        AppRun.click(form.findViewById(R.id.bt_check));
        assertEquals("Please select Picture", ShadowToast.getTextOfLatestToast());
        addPicture(form);
        AppRun.type(form, R.id.et_person_intro, "英语角主持人");
        AppRun.type(form, R.id.et_speciality, "英语");
        AppRun.click(form.findViewById(R.id.bt_check));
        AppRun.await(form::isFinishing);
        // the application is stored with the uploaded cover; my live closes to be opened again
        AppRun.await(my::isFinishing);
        List<Map<String, Object>> lives = CourseRoutes.livesOf(app.server, user.get("id"));
        assertEquals(1, lives.size());
        assertEquals("英语角主持人", lives.get(0).get("introduction"));
        String cover = (String) lives.get(0).get("cover");
        // The cover must point into the server's cdn path. The part after the prefix is the key in
        // server.files, and the stored bytes must equal the picked file.
        assertTrue(cover.startsWith(app.server.url() + "cdn/"));
        assertTrue(Arrays.equals(PNG, app.server.files.get(cover.substring((app.server.url() + "cdn/").length()))));

        // an anchor sees its sessions
        CourseRoutes.recordSession(app.server, lives.get(0).get("id"), 45, "12.00");
        MyLiveActivity again = openMine(main, MyLiveActivity.class, R.id.rel_live);
        AppRun.await(() -> again.getSupportFragmentManager().getFragments().size() > 0);
        LiveStreamingFragment mine = AppRun.fragment(again, LiveStreamingFragment.class);
        // The line view shows the anchor's sessions view instead of the apply button.
        AppRun.await(() -> mine.getView() != null && mine.getView().findViewById(R.id.line).getVisibility() == View.VISIBLE);
        RecyclerView sessions = mine.getView().findViewById(R.id.irv);
        awaitRows(sessions, R.id.tv_total_revenue, 1);
        assertEquals("12.00 yuan", AppRun.texts(sessions, R.id.tv_total_revenue).get(0));
        assertEquals("45", AppRun.texts(sessions, R.id.tv_duration).get(0));

        // without the camera and the microphone the push screen opens and its buttons do nothing
        AppRun.click(mine.getView().findViewById(R.id.bt_online));
        LivePushActivity denied = AppRun.next(again, LivePushActivity.class);
        AppRun.click(denied.findViewById(R.id.publish));
        AppRun.click(denied.findViewById(R.id.swCam));
        assertEquals(denied.getString(R.string.push_stream), ((TextView) denied.findViewById(R.id.publish)).getText().toString());

        // going live pushes to the address the setting names
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppRun.click(mine.getView().findViewById(R.id.bt_online));
        LivePushActivity push = AppRun.next(again, LivePushActivity.class);
        android.widget.Button publish = push.findViewById(R.id.publish);
        AppRun.click(publish);
        shadowOf(Looper.getMainLooper()).idle();
        String host = app.server.url().substring("http://".length(), app.server.url().length() - 1);
        // The push target is the same rtmp address that the live home plays, built from the
        // server's host and port.
        assertTrue(ShadowToast.showedToast("connected to rtmp://" + host + "/live/show"));
        // The publish button switches between its stop and push labels, so a second click ends the
        // stream.
        assertEquals(push.getString(R.string.stop_push_stream), publish.getText().toString());
        AppRun.click(publish);
        assertEquals(push.getString(R.string.push_stream), publish.getText().toString());

        // editing the application keeps the picture and stores the new text
        AppRun.click(sessions.findViewById(R.id.tv_update_apply_data));
        ApplyAnchorActivity0 edit = AppRun.next(again, ApplyAnchorActivity0.class);
        // The edit form opens with the stored introduction filled in.
        assertEquals("英语角主持人", ((TextView) edit.findViewById(R.id.et_person_intro)).getText().toString());
        AppRun.type(edit, R.id.et_person_intro, "英语角主持人，每晚八点");
        AppRun.click(edit.findViewById(R.id.bt_check));
        AppRun.await(edit::isFinishing);
        assertEquals("英语角主持人，每晚八点", CourseRoutes.livesOf(app.server, user.get("id")).get(0).get("introduction"));
        // The stored cover URL is unchanged, because no new picture was picked.
        assertEquals(cover, CourseRoutes.livesOf(app.server, user.get("id")).get(0).get("cover"));
    }

    @Test
    public void myLiveAppliesAsAOneToOneAnchorWithPricesAndSkills() throws Exception {
        MainActivity0 main = start();
        MyLiveActivity my = openMine(main, MyLiveActivity.class, R.id.rel_live);
        AppRun.await(() -> my.getSupportFragmentManager().getFragments().size() > 0);
        ((ViewPager) my.findViewById(R.id.view_pager)).setCurrentItem(1);
        OneToOneFragment tab = AppRun.fragment(my, OneToOneFragment.class);
        AppRun.await(() -> tab.getView() != null && tab.getView().findViewById(R.id.tv_apply_anchor).getVisibility() == View.VISIBLE);
        AppRun.click(tab.getView().findViewById(R.id.tv_apply_anchor));
        ApplyAnchorActivity1 form = AppRun.next(my, ApplyAnchorActivity1.class);
        addPicture(form);
        AppRun.type(form, R.id.et_person_intro, "十年教龄");
        AppRun.type(form, R.id.et_money_audio, "5");
        // a price left out is refused
        AppRun.click(form.findViewById(R.id.bt_check));
        // Only the audio price was typed, so the missing video price is reported as an error on
        // that field.
        assertEquals("Please enter ", ((TextView) form.findViewById(R.id.et_money_video)).getError().toString());
        AppRun.type(form, R.id.et_money_video, "8");
        // Each tap adds an editable skill row; the await requires exactly one.
        AppRun.click(form.findViewById(R.id.line_add_phone));
        RecyclerView skills = form.findViewById(R.id.rv);
        AppRun.await(() -> {
            layout(skills);
            return skills.getChildCount() == 1;
        });
        ((android.widget.EditText) skills.getChildAt(0).findViewById(R.id.et_name)).setText("数学");
        ((android.widget.EditText) skills.getChildAt(0).findViewById(R.id.et_content)).setText("初中数学");
        AppRun.click(form.findViewById(R.id.bt_check));
        AppRun.await(form::isFinishing);
        List<Map<String, Object>> lives = CourseRoutes.livesOf(app.server, user.get("id"));
        assertEquals(1, lives.size());
        // The prices are stored as numbers, not as the typed strings.
        assertEquals(5, ((Number) lives.get(0).get("chat_price")).intValue());
        assertEquals(8, ((Number) lives.get(0).get("study_price")).intValue());
        assertTrue(((String) lives.get(0).get("pics")).startsWith(app.server.url() + "cdn/"));
        List<Map<String, Object>> kept = CourseRoutes.skillsOf(app.server, lives.get(0).get("id"));
        assertEquals(1, kept.size());
        assertEquals("数学", kept.get(0).get("name"));
        // A skill's name and content are stored under name and title.
        assertEquals("初中数学", kept.get(0).get("title"));
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void onlyOwnersGetLockedChaptersAndACourseIsBoughtOnceWithEnoughCoins() throws Exception {
        user.put("coin", "40");
        // Gets a token directly, without opening any screens.
        String token = app.token(PHONE, PWD);
        assertEquals("200", call(token, "GET", "api/chapter?course_id=1", null));
        com.google.gson.JsonArray chapters = lastAnswer.getAsJsonObject("data").getAsJsonArray("list");
        // Before buying, the trial section at index 1 has a file URL and the locked section at
        // index 2 an empty one; after buying, index 2 gets its own file.
        assertEquals(app.server.url() + "cdn/video/java-1-1.mp4", chapters.get(1).getAsJsonObject().get("video_file").getAsString());
        assertEquals("", chapters.get(2).getAsJsonObject().get("video_file").getAsString());
        // progress: refused on a locked chapter, let by but not kept on a trial one
        assertEquals("403", call(token, "POST", "api/chapter/user", "course_id=1&chapter_id=103"));
        assertEquals("200", call(token, "POST", "api/chapter/user", "course_id=1&chapter_id=102"));
        assertNull(CourseRoutes.progressOf(app.server, user.get("id"), 1));
        // a free course is the user's without buying
        assertEquals("200", call(token, "GET", "api/course/3", null));
        assertEquals(1, lastAnswer.getAsJsonObject("data").get("is_order").getAsInt());
        // bought once: the second order is refused and costs nothing
        assertEquals("404", call(token, "POST", "api/coin/order", "tid=99&type=course&quantity=1"));
        assertEquals("200", call(token, "POST", "api/coin/order", "tid=1&type=course&quantity=1"));
        assertEquals("409", call(token, "POST", "api/coin/order", "tid=1&type=course&quantity=1"));
        assertEquals("402", call(token, "POST", "api/coin/order", "tid=4&type=course&quantity=1"));
        assertEquals("10", String.valueOf(user.get("coin")));
        assertEquals("200", call(token, "GET", "api/chapter?course_id=1", null));
        assertEquals(app.server.url() + "cdn/video/java-1-2.mp4", lastAnswer.getAsJsonObject("data")
                .getAsJsonArray("list").get(2).getAsJsonObject().get("video_file").getAsString());
    }

    @Test
    public void anAnchorAppliesOnceForEachKindWithItsDetailsAndOnlyItEditsTheApplication() throws Exception {
        String token = app.token(PHONE, PWD);
        // A second user, so that editing someone else's application can be tested.
        app.server.addUser("86", "13900000000", PWD, "别人");
        String other = app.token("13900000000", PWD);
        // An empty introduction and a price that is not a number are both rejected with 422.
        assertEquals("422", call(token, "POST", "api/live", "type=1&cover=a.png&introduction=&tags=x"));
        assertEquals("422", call(token, "POST", "api/live", "type=2&pics=a.png&introduction=hi&chat_price=five&study_price=8"));
        assertEquals("200", call(token, "POST", "api/live", "type=1&cover=a.png&introduction=hi&tags=x"));
        // A second broadcast application from the same user is refused with 409; the first one
        // stays stored.
        assertEquals("409", call(token, "POST", "api/live", "type=1&cover=b.png&introduction=again&tags=y"));
        Object id = CourseRoutes.livesOf(app.server, user.get("id")).get(0).get("id");
        // Only the owner may edit; the other user's PUT gets 403, and the check below shows the
        // introduction unchanged.
        assertEquals("403", call(other, "PUT", "api/live/" + id, "cover=c.png&introduction=mine&tags=z"));
        assertEquals("hi", CourseRoutes.livesOf(app.server, user.get("id")).get(0).get("introduction"));
        // The live list reports the broadcast kind as applied and the one-to-one kind as not, so
        // each kind is tracked on its own.
        assertEquals("200", call(token, "GET", "api/live?uid=" + user.get("id"), null));
        assertEquals(1, lastAnswer.getAsJsonObject("data").get("is_apply_broadcast").getAsInt());
        assertEquals(0, lastAnswer.getAsJsonObject("data").get("is_apply_one2one").getAsInt());
    }
}
