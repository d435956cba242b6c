/*
 * Covers the first start, from GuideActivity through SplashActivity to LoginActivity, and the
 * login screen's success and failure, with a fresh AppRun for each test. The helper fill sets the
 * phone and password fields directly and taps login. The tests then wait for the outcome driven by
 * the server and inspect UserSession and the server's request log.
 */
package com.galvanex.zy.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A1 first start (guide → splash → login) and A2 log in against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private AppRun app;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own AppRun, stopped in tearDown.
        app = new AppRun();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void firstStartShowsTheGuideThenSplashAndLoginAndTheNextStartSkipsTheGuide() {
        GuideActivity guide = AppRun.open(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp);
        // The guide pager has four pages.
        assertEquals(4, pager.getAdapter().getCount());
        // its pictures show (Glide reads the app's resources)
        android.widget.ImageView first = pager.getChildAt(0).findViewById(R.id.iv);
        // Waits until Glide has put a bitmap drawable on the first page's image.
        AppRun.await(() -> first.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable);
        // The open button is on the last page, index 3; performClick returns true only if it has a
        // listener.
        pager.setCurrentItem(3);
        View open = pager.findViewById(R.id.bt_open);
        assertTrue(open.performClick());

        SplashActivity splash = AppRun.next(guide, SplashActivity.class);
        // after its delay, with no session, the splash screen opens the login screen
        AppRun.await(splash::isFinishing);
        AppRun.next(splash, LoginActivity.class);

        // a second start goes straight to the splash screen
        GuideActivity again = AppRun.open(GuideActivity.class);
        AppRun.next(again, SplashActivity.class);
        // The guide remembers it has been shown: a second open starts the splash screen and
        // finishes at once.
        assertTrue(again.isFinishing());
    }

    private static LoginActivity fill(LoginActivity login, String phone, String password) {
        // Sets the text directly instead of typing through AppRun, then clicks; returns the same
        // screen.
        login.etPhone.setText(phone);
        login.etPwd.setText(password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    @Test
    public void loginOpensTheMainScreenWithTheWorkbenchAndLaterRequestsCarryTheToken() {
        app.server.addUser("86", "13800000000", "secret123", "测试用户");
        LoginActivity login = AppRun.open(LoginActivity.class);
        fill(login, "13800000000", "secret123");
        // the main screen is started as a new task in place of everything before it
        AppRun.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertTrue(UserSession.isLogin());
        String token = UserSession.getInstance().getToken();
        // The session holds a non-empty token after login.
        assertFalse(token.isEmpty());
        MainActivity0 main = AppRun.next(login, MainActivity0.class);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab index 1, the workbench, is selected by default.
        assertEquals(1, tabs.getCurrentTab());

        // what the main screen asks for goes with the token and the language
        AppRun.await(() -> app.requested("GET /api/notice"));
        String notices;
        // The request log is read under its lock, since the server thread adds to it.
        synchronized (app.server.requests) {
            notices = app.server.requests.stream().filter(r -> r.startsWith("GET /api/notice")).findFirst().get();
        }
        // The first notice request must carry both this token and a lang parameter.
        assertTrue(notices, notices.contains("token=" + token) && notices.contains("lang="));
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithTheServersMessageAndAnEmptyPhoneIsRefusedAtOnce() {
        app.server.addUser("86", "13800000001", "secret123", "测试用户");
        LoginActivity login = AppRun.open(LoginActivity.class);
        fill(login, "13800000001", "wrong");
        // The toast shows the server's message for a wrong password.
        AppRun.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // getNextStartedActivity returns null, so the screen started nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserSession.isLogin());

        // The request count is taken before the empty-phone attempt; an unchanged count after it
        // shows the phone was refused on the client, with an error on the field.
        int sent = app.server.requests.size();
        fill(login, "", "secret123");
        assertEquals(sent, app.server.requests.size());
        assertTrue(login.etPhone.getError() != null);
    }
}
