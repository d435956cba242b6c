package com.galvanex.zy.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.ui.template0.fra0.Fra0Fragment;
import com.galvanex.zy.ui.template0.fra2.course.CourseActivity;
import com.galvanex.zy.ui.template0.fra3.Fra3Fragment;
import com.galvanex.zy.ui.template0.fra3.setting.SettingActivity;
import com.galvanex.zy.ui.template0.fra4.Fra4Fragment;
import com.galvanex.zy.ui.template0.fra5.Fra5Fragment;
import com.ma32767.common.commonutils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ShellRoutes;

/**
 * Template0's shell against the backend replacement: the main screen (tabs, workbench, privacy
 * dialog, badges), the update check and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        quit();
        app.stop();
    }

    /** The screens this test opened past the splash screen, which quit() destroys. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Builds and shows the screen that {@code from} started last, checking its class. */
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Leaves the app: the system destroys its screens (the "me" tab is one instance while alive). */
    private void quit() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : screens) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        screens.clear();
    }

    /** The program's start with no session, a login, and template0's main screen. */
    private MainActivity0 loginToMain() {
        app.server.addUser("86", "13800000000", "secret123", "测试用户");
        // the first start shows the guide, whose last page opens the splash screen
        GuideActivity guide = AppRun.open(GuideActivity.class);
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.vp);
        pager.setCurrentItem(3);
        assertTrue(pager.findViewById(R.id.bt_open).performClick());
        SplashActivity splash = next(guide, SplashActivity.class);
        AppRun.await(splash::isFinishing);
        LoginActivity login = next(splash, LoginActivity.class);
        login.etPhone.setText("13800000000");
        login.etPwd.setText("secret123");
        assertTrue(login.findViewById(R.id.bt_login).performClick());
        AppRun.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity0.class);
    }

    /** A later start of the program, which goes past the guide to the splash screen. */
    private SplashActivity restart() {
        quit();
        GuideActivity guide = AppRun.open(GuideActivity.class);
        SplashActivity splash = next(guide, SplashActivity.class);
        AppRun.await(splash::isFinishing);
        return splash;
    }

    private boolean requested(String prefix) {
        synchronized (app.server.requests) {
            return app.server.requests.stream().anyMatch(r -> r.startsWith(prefix));
        }
    }

    private static <T extends Fragment> T fragment(Activity main, Class<T> cls) {
        for (Fragment f : ((MainActivity0) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static void click(View view) {
        // ButterKnife takes one click per looper turn
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    /** The privacy dialog the main screen shows on its first start, if showing. */
    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_agree) != null ? dialog : null;
    }

    private SettingActivity openSettings(MainActivity0 main) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        click(tabs.getChildAt(3));
        click(fragment(main, Fra3Fragment.class).getView().findViewById(R.id.rel_setting));
        return next(main, SettingActivity.class);
    }

    @Test
    public void mainScreenSwitchesTabsShowsTheWorkbenchAsksAboutPrivacyOnceAndFollowsBadges() {
        MainActivity0 main = loginToMain();
        String uid = UserSession.getCache().getUserId();

        // first run: the privacy dialog; refusing leaves the app and stores nothing
        Dialog privacy = privacyDialog();
        assertNotNull(privacy);
        click(privacy.findViewById(R.id.tv_not_agree));
        assertFalse(privacy.isShowing());
        assertTrue(main.isFinishing());

        // the next start asks again; agreeing is remembered
        SplashActivity splash = restart();
        main = next(splash, MainActivity0.class);
        privacy = privacyDialog();
        assertNotNull(privacy);
        click(privacy.findViewById(R.id.tv_agree));
        assertFalse(privacy.isShowing());
        assertFalse(main.isFinishing());
        main = next(restart(), MainActivity0.class);
        assertNull(privacyDialog());

        // the workbench (default tab) shows the notices and this role's statistics from the server
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getCurrentTab());
        Fra4Fragment workbench = fragment(main, Fra4Fragment.class);
        LinearLayout notices = workbench.getView().findViewById(R.id.line_notice);
        LinearLayout stats = workbench.getView().findViewById(R.id.line_stat);
        AppRun.await(() -> notices.getChildCount() == 1 && stats.getChildCount() == 1);
        assertEquals("欢迎使用智云", ((TextView) notices.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("今日签到", ((TextView) stats.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertTrue(requested("GET /api/stat/role?") && requested("GET /api/notice?"));
        // a notice without a link opens its text; the course entry opens the courses
        click(notices.getChildAt(0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(workbench.getView().findViewById(R.id.rel_course));
        assertEquals(CourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // each tab shows its own fragment
        Class<?>[] pages = {Fra0Fragment.class, Fra4Fragment.class, Fra5Fragment.class, Fra3Fragment.class};
        for (int i : new int[]{0, 2, 3, 1}) {
            click(tabs.getChildAt(i));
            assertEquals(i, tabs.getCurrentTab());
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < pages.length; j++) {
                @SuppressWarnings("unchecked")
                Fragment page = fragment(main, (Class<? extends Fragment>) pages[j]);
                assertEquals(pages[j].getSimpleName(), i == j, !page.isHidden());
            }
        }
        AppRun.await(() -> requested("GET /api/chat") && requested("GET /api/service"));
        assertEquals("测试用户", ((TextView) fragment(main, Fra3Fragment.class).getView().findViewById(R.id.tv_nick)).getText().toString());

        // unread messages badge the chat tab; a new card request dots the workbench tab
        main.progressHelper.post("un_read_red_dot", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tabs.getMsgView(0).getVisibility());
        assertEquals("3", tabs.getMsgView(0).getText().toString());
        main.progressHelper.post("un_read_red_dot", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tabs.getMsgView(0).getVisibility());

        assertEquals(View.GONE, tabs.getMsgView(1).getVisibility());
        SPUtils.setSharedBooleanData("new_card" + uid, true);
        main.progressHelper.post("contact_top_update", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tabs.getMsgView(1).getVisibility());
        // and a start with the request still new shows the dot at once
        MainActivity0 again = next(restart(), MainActivity0.class);
        assertEquals(View.VISIBLE, ((CommonTabLayout) again.findViewById(R.id.tab_layout)).getMsgView(1).getVisibility());
        SPUtils.setSharedBooleanData("new_card" + uid, false);
        again.progressHelper.post("contact_top_update", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((CommonTabLayout) again.findViewById(R.id.tab_layout)).getMsgView(1).getVisibility());
    }

    @Test
    public void theUpdateCheckOffersANewerReleaseAndSaysTheSameOneIsCurrent() throws Exception {
        long installed = PackageInfoCompat.getLongVersionCode(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0));
        String apk = app.server.url() + "download/zy.apk";
        // under Robolectric the manifest sets no versionCode: 0, older than the seed's release,
        // so the server's releases are replaced by one of the installed version
        assertEquals(0, installed);
        ShellRoutes.withdrawReleases(app.server);
        ShellRoutes.publishRelease(app.server, (int) installed, "1.0.0", apk, "当前版本", false);

        // the start asks and, the release being the installed one, offers nothing
        MainActivity0 main = loginToMain();
        AppRun.await(() -> requested("GET /api/release/android"));
        click(privacyDialog().findViewById(R.id.tv_agree));
        SettingActivity setting = openSettings(main);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // the settings' check says it is current
        int toasts = ShadowToast.shownToastCount();
        click(setting.findViewById(R.id.rel_check_update));
        AppRun.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // a newer release is offered, and its download opens
        ShellRoutes.publishRelease(app.server, (int) installed + 1, "1.0.1", apk, "新版本", false);
        click(setting.findViewById(R.id.rel_check_update));
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(apk, download.getDataString());

        // and the next start of the main screen offers it too
        ShadowAlertDialog.reset();
        next(restart(), MainActivity0.class);
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void logoutClearsTheSessionShowsTheLoginScreenAndTheNextStartGoesThere() {
        MainActivity0 main = loginToMain();
        click(privacyDialog().findViewById(R.id.tv_agree));
        SettingActivity setting = openSettings(main);
        click(setting.findViewById(R.id.bt_logout));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserSession.isLogin());
        next(setting, LoginActivity.class);
        assertTrue(setting.isFinishing() && main.isFinishing());

        next(restart(), LoginActivity.class);
    }
}
