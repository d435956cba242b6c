/*
 * Exercises template0's main screen and settings. Each test seeds a fresh AppRun's server with
 * users, chats or releases, then starts the app through firstStart or restart. Several checks
 * cover state the app keeps between starts: the privacy choice, the new_card flag in SPUtils keyed
 * by the user id, and the session. The tests restart with AppRun.restart and look at which screen
 * or dialog appears. loginToMain is shared by the update and logout tests, and it returns with the
 * privacy dialog still showing, so each caller agrees to it first.
 */
package com.galvanex.zy.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.ui.template0.fra0.Fra0Fragment;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.ChatRoutes;
import stubserver.ShellRoutes;

/**
 * Template0's shell against the backend replacement: the main screen (tabs, workbench, privacy
 * dialog, badges), the update check and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Built anew for each test and stopped in tearDown; its server holds the seeded data and the
     * request log.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Granted on the Robolectric application before the app is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Runs after every test, including a failed one.
        app.stop();
    }

    /** The program's start with no session, a login, and template0's main screen (its privacy dialog showing). */
    private MainActivity0 loginToMain() {
        app.server.addUser("86", "13800000000", "secret123", "测试用户");
        // Logs in as this user from a start with no session and returns the main screen while its
        // privacy dialog is still open.
        return app.firstStart("13800000000", "secret123", MainActivity0.class);
    }

    @Test
    public void mainScreenSwitchesTabsShowsTheWorkbenchAsksAboutPrivacyOnceAndFollowsBadges() {
        Map<String, Object> me = app.server.addUser("86", "13800000000", "secret123", "测试用户");
        // li has sent me three messages, unread
        Map<String, Object> li = app.server.addUser("86", "13800000001", "secret123", "李雷");
        // A single chat between the two users; its id is the conversation the three messages below
        // are sent into.
        Object withLi = ChatRoutes.single(app.server, me, li).get("id");
        // Three unread messages from the second user, so the chat tab should later show a badge of
        // 3.
        for (String message : new String[]{"你好", "在吗", "明天见"}) ChatRoutes.send(app.server, li, withLi, message);
        MainActivity0 main = app.firstStart("13800000000", "secret123", MainActivity0.class);
        // The user id is part of the new_card flag's key used further down.
        String uid = UserSession.getCache().getUserId();

        // first run: the privacy dialog; refusing leaves the app and stores nothing
        Dialog privacy = AppRun.privacyDialog();
        assertNotNull(privacy);
        AppRun.click(privacy.findViewById(R.id.tv_not_agree));
        assertFalse(privacy.isShowing());
        // Refusing both closes the dialog and finishes the main screen.
        assertTrue(main.isFinishing());

        // the next start asks again; agreeing is remembered
        SplashActivity splash = AppRun.restart();
        main = AppRun.next(splash, MainActivity0.class);
        privacy = AppRun.privacyDialog();
        assertNotNull(privacy);
        AppRun.click(privacy.findViewById(R.id.tv_agree));
        assertFalse(privacy.isShowing());
        assertFalse(main.isFinishing());
        // A third start after agreeing shows no privacy dialog.
        main = AppRun.next(AppRun.restart(), MainActivity0.class);
        assertNull(AppRun.privacyDialog());

        // the workbench (default tab) shows the notices and this role's statistics from the server
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab index 1, the workbench, is selected by default.
        assertEquals(1, tabs.getCurrentTab());
        Fra4Fragment workbench = AppRun.fragment(main, Fra4Fragment.class);
        LinearLayout notices = workbench.getView().findViewById(R.id.line_notice);
        LinearLayout stats = workbench.getView().findViewById(R.id.line_stat);
        // Both lists are filled from server answers, with one row each.
        AppRun.await(() -> notices.getChildCount() == 1 && stats.getChildCount() == 1);
        assertEquals("欢迎使用智云", ((TextView) notices.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("今日签到", ((TextView) stats.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertTrue(app.requested("GET /api/stat/role?") && app.requested("GET /api/notice?"));
        // a notice without a link opens its text; the course entry opens the courses
        AppRun.click(notices.getChildAt(0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissed before the next clicks on the workbench.
        ShadowDialog.getLatestDialog().dismiss();
        AppRun.click(workbench.getView().findViewById(R.id.rel_course));
        assertEquals(CourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // each tab shows its own fragment
        Class<?>[] pages = {Fra0Fragment.class, Fra4Fragment.class, Fra5Fragment.class, Fra3Fragment.class};
        // The pages array is in tab order 0 to 3; the loop visits 0, 2 and 3 and ends on 1, so the
        // workbench is current again afterwards.
        for (int i : new int[]{0, 2, 3, 1}) {
            AppRun.click(tabs.getChildAt(i));
            assertEquals(i, tabs.getCurrentTab());
            // Idles so that the fragments' show and hide transactions have run before their
            // visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < pages.length; j++) {
                @SuppressWarnings("unchecked")
                Fragment page = AppRun.fragment(main, (Class<? extends Fragment>) pages[j]);
                // Only the selected tab's fragment is visible and all the others are hidden; the
                // class name labels a failed assertion.
                assertEquals(pages[j].getSimpleName(), i == j, !page.isHidden());
            }
        }
        AppRun.await(() -> app.requested("GET /api/chat") && app.requested("GET /api/service"));
        assertEquals("测试用户", ((TextView) AppRun.fragment(main, Fra3Fragment.class).getView().findViewById(R.id.tv_nick)).getText().toString());

        // li's unread messages badge the chat tab, and reading them clears it; a new card request dots the workbench tab
        AppRun.await(() -> tabs.getMsgView(0).getVisibility() == View.VISIBLE && "3".equals(tabs.getMsgView(0).getText().toString()));
        AppRun.click(tabs.getChildAt(0));
        RecyclerView chats = AppRun.fragment(main, Fra0Fragment.class).getView().findViewById(R.id.rv);
        AppRun.await(() -> AppRun.row(chats, "李雷") != null);
        AppRun.click(AppRun.row(chats, "李雷").findViewById(R.id.content));
        AppRun.next(main, SingleChatDetailActivity.class);
        // Opening the conversation marks it read, and the chat badge is hidden.
        AppRun.await(() -> tabs.getMsgView(0).getVisibility() == View.GONE);

        assertEquals(View.GONE, tabs.getMsgView(1).getVisibility());
        // The dot on tab 1 follows the new_card flag for this user, which is read again when
        // contact_top_update is posted.
        SPUtils.setSharedBooleanData("new_card" + uid, true);
        main.progressHelper.post("contact_top_update", null);
        // Idles so that the posted event is handled before the dot is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tabs.getMsgView(1).getVisibility());
        // and a start with the request still new shows the dot at once
        MainActivity0 again = AppRun.next(AppRun.restart(), MainActivity0.class);
        // A start with the flag still true shows the dot without any event being posted.
        assertEquals(View.VISIBLE, ((CommonTabLayout) again.findViewById(R.id.tab_layout)).getMsgView(1).getVisibility());
        SPUtils.setSharedBooleanData("new_card" + uid, false);
        again.progressHelper.post("contact_top_update", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((CommonTabLayout) again.findViewById(R.id.tab_layout)).getMsgView(1).getVisibility());
    }

    @Test
    public void theUpdateCheckOffersANewerReleaseAndSaysTheSameOneIsCurrent() throws Exception {
        // The versionCode of the installed app, read through the package manager.
        long installed = PackageInfoCompat.getLongVersionCode(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0));
        String apk = app.server.url() + "download/zy.apk";
        // the manifest's versionCode, the seed release's; the server's releases are withdrawn,
        // then replaced by one of the installed version
        assertEquals(1, installed);
        // Starts with no release on the server.
        ShellRoutes.withdrawReleases(app.server);

        // the start asks and, with no release, offers nothing
        MainActivity0 main = loginToMain();
        // The start checks for an update by itself; with nothing published, no offer dialog
        // appears.
        AppRun.await(() -> app.requested("GET /api/release/android"));
        AppRun.click(AppRun.privacyDialog().findViewById(R.id.tv_agree));
        SettingActivity setting = AppRun.settings(main);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // the settings' check says it is current, with no release and with the installed one
        for (boolean published : new boolean[]{false, true}) {
            // The second pass publishes a release whose version equals the installed versionCode,
            // which must still count as current.
            if (published) ShellRoutes.publishRelease(app.server, (int) installed, "1.0.0", apk, "当前版本", false);
            // Toasts are counted before the click because both passes expect the same text, so
            // only a higher count proves a new toast.
            int toasts = ShadowToast.shownToastCount();
            AppRun.click(setting.findViewById(R.id.rel_check_update));
            AppRun.await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(setting.getString(R.string.update_newest), ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // a newer release is offered, and its download opens
        ShellRoutes.publishRelease(app.server, (int) installed + 1, "1.0.1", apk, "新版本", false);
        AppRun.click(setting.findViewById(R.id.rel_check_update));
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        AppRun.click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Accepting the offer starts an ACTION_VIEW intent for the apk address.
        assertEquals(apk, download.getDataString());

        // the next start of the main screen offers a forced one: its download opens and it stays
        ShellRoutes.publishRelease(app.server, (int) installed + 2, "1.0.2", apk, "必须更新", true);
        // Clears the shadow's record of the last alert dialog, so the wait below only sees a
        // dialog opened by the new start.
        ShadowAlertDialog.reset();
        MainActivity0 again = AppRun.next(AppRun.restart(), MainActivity0.class);
        AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        AppRun.click(forced.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(apk, shadowOf(again).getNextStartedActivity().getDataString());
        // A forced offer stays showing after its download is opened.
        assertTrue(forced.isShowing());
    }

    @Test
    public void logoutClearsTheSessionShowsTheLoginScreenAndTheNextStartGoesThere() {
        MainActivity0 main = loginToMain();
        AppRun.click(AppRun.privacyDialog().findViewById(R.id.tv_agree));
        SettingActivity setting = AppRun.settings(main);
        AppRun.click(setting.findViewById(R.id.bt_logout));
        // The logout confirmation is an AndroidX AlertDialog, so it is read through ShadowDialog
        // rather than ShadowAlertDialog.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idles so that the logout has been handled before the session is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserSession.isLogin());
        AppRun.next(setting, LoginActivity.class);
        // Both the settings screen and the main screen are finished.
        assertTrue(setting.isFinishing() && main.isFinishing());

        // With the session cleared, the next start goes to the login screen.
        AppRun.next(AppRun.restart(), LoginActivity.class);
    }
}
