/*
 * Drives the account screens end to end under Robolectric. Each test opens LoginActivity through
 * AppRun, types into fields, clicks, and uses AppRun.await to wait for the server's asynchronous
 * answer before it checks UserSession and what app.server recorded. Every test builds its own
 * AppRun in setUp and stops it in tearDown. Two helpers are shared: smsCode goes through a
 * screen's code button and reads back the code the server stored under that phone, and login calls
 * the API directly so a test can check which password the server now holds.
 */
package com.galvanex.zy.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.views.TimeButtonV1;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.basebean.BaseRespose;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A3 register, A4 reset password, A5 complete the profile, the country pick and A6 the privacy
 * page, from the login screen against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Built anew before each test; its server field is what the tests seed with addUser and
     * inspect through smsCodes and requests.
     */
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Granted on the Robolectric application before any activity is opened by a test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including a failed one, so each AppRun is stopped.
        app.stop();
    }

    private static void click(Activity activity, int id) {
        // Looks the view up by id on the given screen and clicks it through AppRun.click rather
        // than calling performClick directly.
        AppRun.click(activity.findViewById(id));
    }

    /** Asks for a code for the phone typed on the screen and returns the code the phone got. */
    private String smsCode(Activity screen, String phone) {
        AppRun.type(screen, R.id.et_phone, phone);
        click(screen, R.id.tb_obtain_code);
        TimeButtonV1 send = screen.findViewById(R.id.tb_obtain_code);
        // Right after the tap the button must be disabled, and its text must start with 60 and
        // then a non-digit, so a countdown from 60 has begun; the text itself is the failure
        // message.
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString(), send.getText().toString().matches("60\\D.*"));
        // The code reaches the server asynchronously, so this waits until one is stored under this
        // phone before reading it.
        AppRun.await(() -> app.server.smsCodes.containsKey(phone));
        return app.server.smsCodes.get(phone);
    }

    private static BaseRespose<?> login(String intCode, String phone, String password) {
        // Every login, register and reset call in this file passes 2 as its last argument;
        // toBlocking().first() waits on the calling thread for the Observable's first answer.
        return ApiClient.getApiService().login(intCode, phone, password, 2).toBlocking().first();
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserInAndLeadsToCompletingTheProfile() {
        LoginActivity login = AppRun.open(LoginActivity.class);
        click(login, R.id.tv_register);
        // Returns the RegisterActivity that the tap on tv_register started.
        RegisterActivity register = AppRun.next(login, RegisterActivity.class);

        // a malformed phone gets no code and leaves the button as it was
        AppRun.type(register, R.id.et_phone, "12a");
        click(register, R.id.tb_obtain_code);
        assertNotNull(register.etPhone.getError());
        assertTrue(register.tbObtainCode.isEnabled());
        // An empty smsCodes map shows that no code request reached the server for the malformed
        // phone.
        assertTrue(app.server.smsCodes.isEmpty());

        String code = smsCode(register, "13900000000");
        AppRun.type(register, R.id.et_pwd, "newpass1");
        // a wrong code is refused with the server's message
        AppRun.type(register, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.bt_register);
        AppRun.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration must not leave anyone logged in.
        assertFalse(UserSession.isLogin());

        AppRun.type(register, R.id.et_verify_code, code);
        click(register, R.id.bt_register);
        // A successful registration shows up as the screen starting its next activity, so the test
        // waits for that.
        AppRun.await(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertTrue(UserSession.isLogin());
        // The new user has no school yet (school_id 0), and the screen started next is
        // PerfectUserDataActivity.
        assertEquals(0, UserSession.getUserData().getSchool_id());
        AppRun.next(register, PerfectUserDataActivity.class);
        // The password chosen on the screen is the one the server now accepts.
        assertTrue(login("86", "13900000000", "newpass1").success());
    }

    @Test
    public void theServerRefusesAnExistingPhoneAndAUsedOrOldCode() {
        app.server.addUser("86", "13800000005", "secret123", "老用户");
        // The server refuses to send a register code to a phone that already has an account.
        assertFalse(ApiClient.getApiService().sendSms("86", "13800000005", "register").toBlocking().first().success());
        // even with a good code, a registered phone is not registered again
        assertTrue(ApiClient.getApiService().sendSms("86", "13800000005", "findpwd").toBlocking().first().success());
        // A findpwd code is still sent to that phone and stored under the same key, so the
        // registration below is tried with a genuine code and is still refused.
        String good = app.server.smsCodes.get("13800000005");
        assertEquals("该手机号已注册", ApiClient.getApiService().register("86", "13800000005", "p1", good, 2).toBlocking().first().message);

        assertTrue(ApiClient.getApiService().sendSms("86", "13900000001", "register").toBlocking().first().success());
        String code = app.server.smsCodes.get("13900000001");
        assertTrue(ApiClient.getApiService().register("86", "13900000001", "p1", code, 2).toBlocking().first().success());
        // the same code, once used, does not hold again
        assertFalse(ApiClient.getApiService().resetPassword("zhCN", "86", "13900000001", "p2", code, 2).toBlocking().first().success());
        // The password was not changed to p2, because p1 still logs in.
        assertTrue(login("86", "13900000001", "p1").success());

        // With a validity of 0 every code has already expired by the time register sends it.
        app.server.smsValidMillis = 0;
        assertTrue(ApiClient.getApiService().sendSms("86", "13900000003", "register").toBlocking().first().success());
        String old = app.server.smsCodes.get("13900000003");
        BaseRespose<?> answer = ApiClient.getApiService().register("86", "13900000003", "p1", old, 2).toBlocking().first();
        assertEquals("验证码错误或已过期", answer.message);
        // The refused registration created no account.
        assertFalse(login("86", "13900000003", "p1").success());
    }

    @Test
    public void resetPasswordWithTheSmsCodeReplacesTheOldPasswordAndLogsIn() {
        app.server.addUser("86", "13800000002", "oldpass1", "测试用户");
        LoginActivity login = AppRun.open(LoginActivity.class);
        click(login, R.id.tv_find_pwd);
        FindPwdActivity find = AppRun.next(login, FindPwdActivity.class);

        String code = smsCode(find, "13800000002");
        AppRun.type(find, R.id.et_verify_code, code);
        AppRun.type(find, R.id.et_pwd, "newpass2");
        click(find, R.id.bt_commit);
        // A successful reset shows up as the screen starting another activity.
        AppRun.await(() -> shadowOf(find).peekNextStartedActivity() != null);
        assertTrue(UserSession.isLogin());
        // After a reset the user is taken straight to MainActivity0, logged in, and not back to
        // the login screen.
        AppRun.next(find, MainActivity0.class);

        // The old password no longer logs in.
        assertFalse(login("86", "13800000002", "oldpass1").success());
        assertTrue(login("86", "13800000002", "newpass2").success());
    }

    /** Confirms the year-month picker the screen showed last. */
    private static void confirmPicker(PerfectUserDataActivity screen) {
        // Runs pending main-looper tasks so that the picker fragment is attached and its dialog
        // shown before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The enrol picker and the leave picker are both found under the tag "leave", so this
        // confirms whichever picker was opened last.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("leave");
        Dialog dialog = picker.getDialog();
        // Clicks the view showing the platform's OK text; performClick returns true only if a
        // listener handled the click.
        assertTrue(AppRun.find(dialog.getWindow().getDecorView(), screen.getString(android.R.string.ok)).performClick());
        // Idles again so that the picked month reaches the screen's text view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aUserWithoutSchoolCompletesTheProfileAndReachesTheMainScreen() {
        Map<String, Object> user = app.server.addUser("86", "13800000003", "secret123", "新同学");
        // Setting school_id to 0 in the server's user map means the login answer carries no
        // school.
        user.put("school_id", 0);
        LoginActivity login = AppRun.open(LoginActivity.class);
        AppRun.type(login, R.id.et_phone, "13800000003");
        AppRun.type(login, R.id.et_pwd, "secret123");
        click(login, R.id.bt_login);
        AppRun.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        PerfectUserDataActivity perfect = AppRun.next(login, PerfectUserDataActivity.class);

        // back is refused here
        perfect.onBackPressed();
        // Back must not finish this screen.
        assertFalse(perfect.isFinishing());

        click(perfect, R.id.line_school);
        SelectSchoolActivity select = AppRun.next(perfect, SelectSchoolActivity.class);
        // Waits for the whole school list, three entries from the server.
        AppRun.await(() -> select.adapter.getItemCount() == 3);
        // a school with template1's skin
        ((SearchView) select.findViewById(R.id.sv_content)).setQuery("东方", false);
        AppRun.await(() -> select.adapter.getItemCount() == 1);
        // The request log is read under its own lock, because the server adds to it from another
        // thread.
        synchronized (app.server.requests) {
            // The search request's sk parameter carries the typed query URL-encoded as UTF-8.
            assertTrue(app.server.requests.stream().anyMatch(r -> r.startsWith("GET /api/school?") && r.contains("sk=%E4%B8%9C%E6%96%B9")));
        }
        AppRun.clickRow(select.irv, "东方理工学院");
        Toolbar bar = select.findViewById(R.id.t_bar);
        // Runs the toolbar's first menu action, which confirms the picked school and closes the
        // list screen.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        assertTrue(select.isFinishing());
        // The picked school reaches the profile screen asynchronously, so the test waits for its
        // text.
        AppRun.await(() -> "东方理工学院".equals(perfect.tvSchool.getText().toString()));

        click(perfect, R.id.line_enrol);
        confirmPicker(perfect);
        assertFalse(perfect.tvEnrol.getText().toString().isEmpty());

        // The identity choices load from the server, so the test waits for them before it opens
        // the wheel.
        AppRun.await(() -> perfect.identities != null);
        click(perfect, R.id.line_identity);
        Dialog identity = ShadowDialog.getLatestDialog();
        ((WheelView) identity.findViewById(R.id.wheel)).setValue(1);
        identity.findViewById(R.id.tv_sure).performClick();
        assertEquals("校友", perfect.tvIdentity.getText().toString());

        // a graduate gives the leave month
        click(perfect, R.id.line_leave);
        confirmPicker(perfect);
        String leave = perfect.tvLeave.getText().toString();
        assertFalse(leave.isEmpty());

        click(perfect, R.id.bt_ok);
        AppRun.await(() -> shadowOf(perfect).peekNextStartedActivity() != null);
        // the answer carries the school's skin, as the login's does: template1 at once
        AppRun.next(perfect, MainActivity1.class);
        // The session now holds school 2, the school picked above.
        assertEquals(2, UserSession.getUserData().getSchool_id());
        // The wheel's index 1 reaches the server as enroll_type "2".
        assertEquals("2", user.get("enroll_type"));
        // quit_year is the first four characters of the leave text, which is the year of the
        // picked month.
        assertEquals(leave.substring(0, 4), user.get("quit_year"));
    }

    @Test
    public void theCountryPickedOnLoginAndRegisterIsTheOneTheNextRequestSends() {
        // This user exists only under country code 852, so a successful login shows that the
        // picked code was sent.
        app.server.addUser("852", "61234567", "secret123", "香港用户");
        LoginActivity login = AppRun.open(LoginActivity.class);
        click(login, R.id.line_country_area);
        SelectCountryActivity countries = AppRun.next(login, SelectCountryActivity.class);
        // Waits for the three countries the server returns before filtering them.
        AppRun.await(() -> countries.countries.size() == 3);
        ((SearchView) countries.findViewById(R.id.sv_content)).setQuery("香港", false);
        AppRun.clickRow(countries.rv, "中国香港");
        // The pick reaches the login screen asynchronously, as the shown code +852.
        AppRun.await(() -> "+852".equals(login.tvCountryCode.getText().toString()));
        AppRun.type(login, R.id.et_phone, "61234567");
        AppRun.type(login, R.id.et_pwd, "secret123");
        click(login, R.id.bt_login);
        AppRun.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(UserSession.isLogin());
        AppRun.next(login, MainActivity0.class);

        click(login, R.id.tv_register);
        RegisterActivity register = AppRun.next(login, RegisterActivity.class);
        click(register, R.id.line_country_area);
        SelectCountryActivity again = AppRun.next(register, SelectCountryActivity.class);
        AppRun.clickRow(again.rv, "美国");
        AppRun.await(() -> "+1".equals(register.tvCountryCode.getText().toString()));
        String code = smsCode(register, "2025550100");
        AppRun.type(register, R.id.et_verify_code, code);
        AppRun.type(register, R.id.et_pwd, "usapass1");
        click(register, R.id.bt_register);
        AppRun.await(() -> shadowOf(register).peekNextStartedActivity() != null);
        // The account was stored under country code 1: a login with 1 works, and the same phone
        // under 86 is refused.
        assertTrue(login("1", "2025550100", "usapass1").success());
        assertFalse(login("86", "2025550100", "usapass1").success());
    }

    @Test
    public void theProtocolLinksOpenThePrivacyPageInTheAppsBrowser() throws Exception {
        LoginActivity login = AppRun.open(LoginActivity.class);
        click(login, R.id.tv_protocol);
        Intent intent = shadowOf(login).peekNextStartedActivity();
        // The page address travels in the Intent extra "content" and points at app.server.
        String url = intent.getStringExtra("content");
        assertTrue(url, url.startsWith(app.server.url() + "h5/page/privacy"));
        AppRun.next(login, ShowWebActivity.class);

        click(login, R.id.tv_register);
        RegisterActivity register = AppRun.next(login, RegisterActivity.class);
        click(register, R.id.tv_protocol);
        // The register screen's link carries exactly the same address as the login screen's.
        assertEquals(url, shadowOf(register).peekNextStartedActivity().getStringExtra("content"));
        AppRun.next(register, ShowWebActivity.class);

        // Fetches the address over HTTP from the test server and checks the page's title.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<title>隐私政策</title>"));
        }
    }
}
