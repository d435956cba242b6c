/*
 * Drives the app under Robolectric through its settings and administration screens. Each test logs
 * a user into a fresh AppRun, then acts on views the way a person would and checks both the
 * screens and the records the server now holds. setUp builds the run, and tearDown stops it and
 * puts the locale back, so a language chosen in one test does not leak into the next. user() must
 * run before start(), because start() logs in with the credentials user() registers. The helpers
 * idle the main looper or wait through AppRun.await so that posted work and replies land before
 * anything is asserted, and they subtract the extra rows an IRecyclerView keeps when they index or
 * count data rows.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import static com.galvanex.zy.AppRun.clearTask;
import static com.galvanex.zy.AppRun.settings;
import static com.galvanex.zy.AppRun.text;
import static com.galvanex.zy.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.api.EnvConfig;
import com.galvanex.zy.api.HostUrls;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.receiver.NotificationBroadcastReceiver0;
import com.galvanex.zy.service.BgDurableService;
import com.galvanex.zy.standin.DevicePosition;
import com.galvanex.zy.ui.other.LoginActivity;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.galvanex.zy.ui.template0.fra0.Fra0Fragment;
import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity0;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra2.course.CourseActivity;
import com.galvanex.zy.ui.template0.fra3.Fra3Fragment;
import com.galvanex.zy.ui.template0.fra3.myWallet.MyWalletActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.RechargeActivity;
import com.galvanex.zy.ui.template0.fra3.setting.common.CommonActivity;
import com.galvanex.zy.ui.template0.fra3.setting.common.MultiLanguageActivity;
import com.galvanex.zy.ui.template0.fra3.setting.company.AddCompanyDataActivity;
import com.galvanex.zy.ui.template0.fra3.setting.company.CompanyDataActivity;
import com.galvanex.zy.ui.template0.fra3.setting.recommend.RecommendGiftActivity;
import com.galvanex.zy.ui.template0.fra3.setting.recommend.RecommendRecordActivity;
import com.galvanex.zy.ui.template0.fra3.setting.role.AddRoleActivity;
import com.galvanex.zy.ui.template0.fra3.setting.role.EditOrLookRoleActivity;
import com.galvanex.zy.ui.template0.fra3.setting.role.RoleManageActivity;
import com.galvanex.zy.ui.template0.fra3.setting.user.EditOrLookUserActivity;
import com.galvanex.zy.ui.template0.fra3.setting.user.UserManageActivity;
import com.galvanex.zy.ui.template0.fra4.Fra4Fragment;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.commonutils.MultiLanguageUtil;
import com.ma32767.common.commonutils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import stubserver.AdminRoutes;
import stubserver.AppServer;
import stubserver.ChatRoutes;
import stubserver.ShellRoutes;

/**
 * Settings and administration against the backend replacement, from the program's
 * start through template0's "me" tab and its settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Built fresh before each test and stopped after it; every helper reaches the server and the
     * request counts through it.
     */
    private AppRun app;
    /** The user of the run, as the server holds it. */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Granted before any screen opens, so code that checks this permission on the first screen
        // already finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        app.stop();
        // the system's language again (a choice changes the process's default locale)
        MultiLanguageUtil.setCurrentIndexAndChange(RuntimeEnvironment.getApplication(), 0);
        // Both the Java default and Android's LocaleList go back to US, so the next test's screens
        // read in English again, as the language test expects at its start.
        java.util.Locale.setDefault(java.util.Locale.US);
        android.os.LocaleList.setDefault(new android.os.LocaleList(java.util.Locale.US));
    }

    /** The user of the run; an administrator holds the seed's role 1 (every permission). */
    private void user(boolean admin) {
        // Registers the account that start() logs in with; the returned map is updated by the
        // server, so later asserts on it see what the app sent.
        me = app.server.addUser("86", "13800000000", "secret123", "测试用户");
        // Without this role the settings screen hides user and role management, as the messages
        // test checks.
        if (admin) AdminRoutes.grantRole(app.server, me, 1);
    }

    /** The program's start for the user. */
    private MainActivity0 start() {
        // Precondition: user() has run, or no account holds these credentials.
        return app.start("13800000000", "secret123");
    }

    private MainActivity0 start(boolean admin) {
        user(admin);
        return start();
    }

    /** A tap on a view that may have no click listener of its own (a radio button, a switch). */
    private static void tap(View view) {
        // Idling before the click lets pending main-thread work settle; idling after it runs
        // whatever the click posted.
        idle();
        view.performClick();
        idle();
    }

    /** Swipes the list up (as far as it goes) until the app asks for the next page. */
    private void swipeToEnd(RecyclerView rv, String request) {
        // The baseline for both the loop and the final wait, so a request sent by an earlier load
        // is not counted.
        int before = app.requests(request);
        // At most six swipes; the loop ends as soon as the request count rises, so a list that
        // loads on the first swipe gets only one.
        for (int i = 0; i < 6 && app.requests(request) == before; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            float x = rv.getWidth() / 2f;
            // Each swipe presses 10 px above the bottom edge and drags up in ten moves of (height
            // - 20) / 10; for a 1000 px list the moves land at 892, 794 and so on, down to 10.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, rv.getHeight() - 10, 0));
            for (int step = 1; step <= 10; step++) {
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x,
                        rv.getHeight() - 10 - step * (rv.getHeight() - 20) / 10f, 0));
            }
            // Released at y = 10, where the last move ended, 100 ms after it.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 10, 0));
            // One second of looper time lets the scroll and any posted load callback run before
            // the count is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Still waits after the loop, so a reply that is slower than six swipes is caught, and the
        // test fails if the page request never comes.
        AppRun.await(() -> app.requests(request) > before);
    }

    /** The "me" tab's settings row. */
    /** Taps the view and returns the screen it opens. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        // Used for every navigation in these tests (a settings row, an add button, the logo),
        // always followed by the screen of the expected class.
        AppRun.click(from.findViewById(id));
        return AppRun.next(from, cls);
    }

    /** Taps the toolbar's (only) menu action, e.g. "OK". */
    private static void menu(Activity activity) {
        // Every screen these tests confirm through has its toolbar under t_bar.
        Toolbar bar = activity.findViewById(R.id.t_bar);
        idle();
        // Runs item 0's action as a tap on it would, without opening the menu; idling first lets
        // pending work finish and idling after runs what the action posted.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        idle();
    }

    /** Row {@code position} of a list (an IRecyclerView puts two rows of its own first). */
    private static View row(RecyclerView rv, int position) {
        // Example: data row 1 of an IRecyclerView is adapter position 3, so the wait below needs
        // more than 4 items, footer included; in a plain RecyclerView it is position 1 and needs
        // more than 1 item.
        int at = position + (rv instanceof IRecyclerView ? 2 : 0);
        // the row's data has arrived (an IRecyclerView's last row is its footer)
        AppRun.await(() -> rv.getAdapter().getItemCount() > at + (rv instanceof IRecyclerView ? 1 : 0));
        // Scrolled to first, because a RecyclerView binds view holders only for rows near the
        // visible area and findViewHolderForAdapterPosition returns null for the rest.
        rv.scrollToPosition(at);
        // Waits for the layout pass the scroll requested; the holder is read again once it exists.
        AppRun.await(() -> rv.findViewHolderForAdapterPosition(at) != null);
        return rv.findViewHolderForAdapterPosition(at).itemView;
    }

    /** Waits for the screen's list in that field (the role pickers read it when tapped). */
    private static void arrived(Activity screen, String field) {
        // Polls until the field is non-null, so a tap on the picker never reads a list the server
        // has not yet sent.
        AppRun.await(() -> {
            try {
                // getDeclaredField looks only at the screen's own class, so the field must be
                // declared there and not in a base class.
                Field f = screen.getClass().getDeclaredField(field);
                f.setAccessible(true);
                return f.get(screen) != null;
            } catch (ReflectiveOperationException e) {
                // Rethrown unchecked because the lambda cannot throw a checked exception; a
                // misnamed field is a test error, not something to wait for.
                throw new IllegalStateException(e);
            }
        });
    }

    /** The device's location services: permitted, GPS on or off, no network positioning. */
    private static LocationManager location(boolean gps) {
        // Both location permissions are granted, so only the provider state decides what the punch
        // card screen does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS alone decides: with network positioning off, turning GPS off leaves the device
        // without location, which the location-off test relies on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        return lm;
    }

    /** The punch card service the screen started, created as the system would. */
    private static ServiceController<BgDurableService> punchService(Activity punch) {
        Intent started;
        do {
            // Skips any other service the screen started. Precondition: BgDurableService was
            // started, or the queue runs out and started becomes null.
            started = shadowOf(punch).getNextStartedService();
        } while (!BgDurableService.class.getName().equals(started.getComponent().getClassName()));
        // Built from the very intent the screen sent, then created and given one start command
        // with start id 1, the calls the system makes when it starts a service.
        return Robolectric.buildService(BgDurableService.class, started).create().startCommand(0, 1);
    }

    /** A file in the WebView's cache, one of the caches the settings count and clear. */
    private static File webCache(String name, int size) throws java.io.IOException {
        // The file name keeps the two tests' cache files apart; both go in a Cache folder under
        // AppConstants.WEBVIEW_CACHE_PATH.
        File file = new File(AppConstants.WEBVIEW_CACHE_PATH, "Cache/" + name);
        // mkdirs returns false when the folder already exists, so the isDirectory check keeps a
        // second call from failing.
        assertTrue(file.getParentFile().mkdirs() || file.getParentFile().isDirectory());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // size zero bytes, so the settings show a total other than 0B until the cache is
            // cleared.
            out.write(new byte[size]);
        }
        return file;
    }

    /** Waits until an IRecyclerView (three rows of its own) shows {@code count} rows of data. */
    private static void rows(RecyclerView list, int count) {
        // Example: 12 data rows are 15 adapter items, because three rows belong to the
        // IRecyclerView itself.
        AppRun.await(() -> list.getAdapter().getItemCount() - 3 == count);
    }

    private static void idle() {
        // Runs every task due now on the main looper without moving the clock, unlike swipeToEnd's
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestToast() {
        // Robolectric keeps the text of the last toast, so a check after an action that shows no
        // toast still sees an earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void messagesSwitchSetsTheUsersChatFlag() {
        // start(false) gives the user no role.
        SettingActivity setting = settings(start(false));
        // no administration for a user without the permissions
        assertEquals(View.GONE, setting.findViewById(R.id.rel_user_manage).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.rel_role_manage).getVisibility());
        MsgActivity msg = open(setting, R.id.rel_msg, MsgActivity.class);
        // For a new account rb_1 starts checked.
        assertTrue(((RadioButton) msg.findViewById(R.id.rb_1)).isChecked());

        // Choosing rb_0 and confirming turns the flag on: the server's record then holds the
        // string "1" and the session's copy the int 1.
        tap(msg.findViewById(R.id.rb_0));
        menu(msg);
        AppRun.await(msg::isFinishing);
        assertEquals("1", me.get("is_es_chat"));
        assertEquals(1, UserSession.getUserData().getIs_es_chat());

        // shown again as chosen; leaving it as it is sends nothing
        MsgActivity again = open(setting, R.id.rel_msg, MsgActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_0)).isChecked());
        // PUTs are counted before the unchanged confirm; an equal count afterwards proves the
        // screen closed without sending.
        int puts = app.requests("PUT /api/user/");
        menu(again);
        assertTrue(again.isFinishing());
        assertEquals(puts, app.requests("PUT /api/user/"));
    }

    @Test
    public void punchCardPostsTheDevicePositionAndShowsTheResult() {
        SettingActivity setting = settings(start(false));
        // the device's position (AMap can't locate here: the stand-in DevicePosition reports it)
        location(true);
        // A comma-separated position; its first two fields come back below as latitude and
        // longitude, and its last is the address the screen and the notification show.
        SPUtils.setSharedStringData(DevicePosition.POSITION_KEY, "39.9042,116.4074,北京市,东城区正义路2号");
        PunchCardActivity punch = open(setting, R.id.rel_punch_card, PunchCardActivity.class);
        // The label shows the service state: start while stopped, stop while running.
        assertEquals(punch.getString(R.string.start_punch_card), text(punch, R.id.tv_punch_card));
        AppRun.click(punch.findViewById(R.id.tv_punch_card));
        assertEquals(punch.getString(R.string.stop_punch_card), text(punch, R.id.tv_punch_card));
        // The service is created from the screen's own intent; the finally block destroys it so it
        // does not outlive the test.
        ServiceController<BgDurableService> service = punchService(punch);
        try {
            // the first fix at once, posted; the result on the screen and in the notification
            AppRun.await(() -> punch.getString(R.string.punch_card_ing).equals(text(punch, R.id.tv_state)));
            assertEquals("东城区正义路2号", text(punch, R.id.tv_content));
            List<Map<String, Object>> punches = AdminRoutes.punchesOf(app.server, me);
            // Exactly one punch is stored, from the first fix, with the coordinates kept as
            // strings.
            assertEquals(1, punches.size());
            assertEquals("39.9042", punches.get(0).get("latitude"));
            assertEquals("116.4074", punches.get(0).get("longitude"));
            android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            android.app.Notification shown = shadowOf(nm).getNotification(-1);
            assertEquals(punch.getString(R.string.punch_card_ing), shown.extras.getString(android.app.Notification.EXTRA_TITLE));
            assertEquals("东城区正义路2号", shown.extras.getString(android.app.Notification.EXTRA_TEXT));
            // A tap on the notification goes to NotificationBroadcastReceiver0, not straight to a
            // screen.
            assertEquals(NotificationBroadcastReceiver0.class.getName(),
                    shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

            // stopped from the screen
            AppRun.click(punch.findViewById(R.id.tv_punch_card));
            assertEquals(punch.getString(R.string.start_punch_card), text(punch, R.id.tv_punch_card));
            // Stopping from the screen shows up as a stopService call for the same service class.
            assertEquals(BgDurableService.class.getName(), shadowOf(punch).getNextStoppedService().getComponent().getClassName());

            // its notification tapped when no screen is left starts the app again
            AppExitManager.getInstance().finishAllActivity();
            new NotificationBroadcastReceiver0().onReceive(punch, shadowOf(shown.contentIntent).getSavedIntent());
            Intent launch;
            do {
                launch = shadowOf(punch).getNextStartedActivity();
            } while (launch != null && !launch.hasCategory(Intent.CATEGORY_LAUNCHER));
            assertNotNull(launch);
        } finally {
            service.destroy();
        }
    }

    @Test
    public void punchCardOffersTheLocationSettingsWhenLocationIsOff() {
        SettingActivity setting = settings(start(false));
        // GPS is off before the screen opens, so the first tap already finds location disabled.
        location(false);
        PunchCardActivity punch = open(setting, R.id.rel_punch_card, PunchCardActivity.class);

        // location off: the location settings are offered, nothing starts
        AppRun.click(punch.findViewById(R.id.tv_punch_card));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button leads to the system's location source settings.
        AppRun.click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(punch).getNextStartedActivity().getAction());
        // The label still says start: no service was started.
        assertEquals(punch.getString(R.string.start_punch_card), text(punch, R.id.tv_punch_card));
    }

    @Test
    public void languageChoiceRestartsTheMainScreenInItAndRequestsSendIt() throws Exception {
        // the screens read in English, the system's language
        Map<String, Object> li = app.server.addUser("86", "13900000000", "secret456", "李四");
        user(false);
        // a chat with a message of now, whose time the chat list tells in words
        ChatRoutes.send(app.server, li, ChatRoutes.single(app.server, me, li).get("id"), "你好");
        // readIn checks the English screens first, then returns a fresh main screen after logging
        // in again.
        SettingActivity setting = settings(readIn(start(), false));
        assertEquals("Settings", text(setting, R.id.tv_title));
        CommonActivity common = open(setting, R.id.rel_common, CommonActivity.class);
        MultiLanguageActivity language = open(common, R.id.rel_multi_language, MultiLanguageActivity.class);
        // rb_0 is index 0, the current choice.
        assertTrue(((RadioButton) language.findViewById(R.id.rb_0)).isChecked());

        tap(language.findViewById(R.id.rb_1));
        menu(language);
        // peek leaves the intent in the queue, so the restarted main screen can still be reached
        // from it.
        Intent restart = shadowOf(language).peekNextStartedActivity();
        assertEquals(MainActivity0.class.getName(), restart.getComponent().getClassName());
        clearTask();
        MainActivity0 main = AppRun.next(language, MainActivity0.class);
        SettingActivity again = settings(main);
        // The new main screen's settings title is now in Chinese.
        assertEquals("设置", text(again, R.id.tv_title));
        // the requests the new main screen sends say so; those before did not
        int chinese = app.requests("GET /api/notice?limit=10&lang=zhCN");
        assertTrue(chinese > 0);
        assertTrue(app.requests("GET /api/notice?limit=10&lang=enUS") > 0);
        // Index 1 is saved under this key, which is how the choice outlasts the restart.
        assertEquals(1, SPUtils.getSharedIntData("multi_language_index", 0));
        // and in Chinese
        readIn(main, true);
    }

    /**
     * Checks that the workbench, courses, a card, pay online, settings and (logged out) the login
     * screen read in Chinese or in English only; logs in again and returns the main screen.
     */
    private MainActivity0 readIn(MainActivity0 main, boolean chinese) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab 1 is the workbench that Fra4Fragment holds.
        tap(tabs.getChildAt(1));
        oneLanguage(main, chinese);
        AppRun.click(AppRun.fragment(main, Fra4Fragment.class).getView().findViewById(R.id.rel_course));
        oneLanguage(AppRun.next(main, CourseActivity.class), chinese);
        // a card found by its phone number, through the chat tab's "+"
        AppRun.click(tabs.getChildAt(0));
        RecyclerView chats = AppRun.fragment(main, Fra0Fragment.class).getView().findViewById(R.id.rv);
        // Relative times of the message sent at setup, just now or a number of minutes, in the
        // chosen language.
        Pattern now = Pattern.compile(chinese ? "刚刚|\\d+分钟前" : "Just now|\\d+ min ago");
        // Exactly one chat with a matching time; this also waits for the chat list to load.
        AppRun.await(() -> chats.getChildCount() == 1 && now.matcher(AppRun.text(chats.getChildAt(0), R.id.tv_time)).matches());
        AppRun.click(AppRun.fragment(main, Fra0Fragment.class).getView().findViewById(R.id.iv_add));
        // The "+" opens a popup window, and its add-card entry is read from the latest popup
        // Robolectric recorded.
        AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.line_add_card));
        AddCardActivity add = AppRun.next(main, AddCardActivity.class);
        ((SearchView) add.findViewById(R.id.sv_content)).setQuery("13900000000", true);
        // Waits until the search result opens the card detail.
        AppRun.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        // The card owner's nickname comes from the server, so it is cut out before the language
        // check.
        oneLanguage(AppRun.next(add, CardDetailActivity0.class), chinese, "李四");
        // pay online for a top-up of the wallet
        AppRun.click(tabs.getChildAt(3));
        AppRun.click(Fra3Fragment.getInstance().getView().findViewById(R.id.rel_wallet));
        MyWalletActivity wallet = AppRun.next(main, MyWalletActivity.class);
        AppRun.click(wallet.findViewById(R.id.rel_recharge));
        RechargeActivity recharge = AppRun.next(wallet, RechargeActivity.class);
        // toggle_b is chosen and 50 typed; the recharge button then opens the pay online screen.
        tap(recharge.findViewById(R.id.toggle_b));
        type(recharge, R.id.et_money, "50");
        AppRun.click(recharge.findViewById(R.id.bt_go_recharge));
        AppRun.await(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        oneLanguage(AppRun.next(recharge, PayOnlineActivity.class), chinese);
        // settings, and the login screen they log out to
        SettingActivity setting = settings(main);
        oneLanguage(setting, chinese);
        // Logging out asks first; the dialog's positive button confirms, and the login screen
        // opens.
        AppRun.click(setting.findViewById(R.id.bt_logout));
        AppRun.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.await(() -> shadowOf(setting).peekNextStartedActivity() != null);
        LoginActivity login = AppRun.next(setting, LoginActivity.class);
        oneLanguage(login, chinese);
        // Logging in again and clearing the task leave one main screen, which is returned to the
        // caller.
        AppRun.login(login, "13800000000", "secret123");
        clearTask();
        return AppRun.next(login, MainActivity0.class);
    }

    /**
     * Checks that the screen's visible texts (a field's hint while it is empty) read in one
     * language: no Chinese in English, no English word in Chinese. The rows of its lists and the
     * {@code data} within a text are the server's, in the language they were written in.
     */
    private static void oneLanguage(Activity screen, boolean chinese, String... data) {
        List<String> texts = new ArrayList<>();
        shown(screen.getWindow().getDecorView(), texts);
        for (String text : texts) {
            // Server text is cut out of each string first, so only the app's own words are judged.
            for (String d : data) text = text.replace(d, "");
            assertFalse(screen.getClass().getSimpleName() + ": " + text,
                    Pattern.compile(chinese ? "[A-Za-z]{3}" : "\\p{IsHan}").matcher(text).find());
        }
    }

    /** Collects the texts of the visible TextViews under the view, leaving out the lists (the workbench's too). */
    private static void shown(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole; lists and the workbench's notice and statistics blocks hold server text.
        if (!view.isShown() || view instanceof RecyclerView
                || view.getId() == R.id.line_notice || view.getId() == R.id.line_stat) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty field is judged by its hint; a null hint adds nothing.
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null) texts.add(text.toString());
        } else if (view instanceof ViewGroup) {
            // Depth-first over the children, in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void templateOneSettingsClearTheCacheAndSwitchTheLanguage() throws Exception {
        user(false);
        // the user's school has template1's skin
        ShellRoutes.placeInSchool(app.server, me, 2);
        MainActivity1 main1 = app.start1("13800000000", "secret123");
        File webCache = webCache("data_1", 2048);
        com.galvanex.zy.ui.template1.fra3.setting.SettingActivity setting = settings1(main1);
        TextView cache = setting.findViewById(R.id.tv_cache);
        // The size appears after the screen shows, so the wait covers both an empty text and an
        // early 0B.
        AppRun.await(() -> cache.getText().length() > 0 && !"0B".equals(cache.getText().toString()));
        AppRun.click(setting.findViewById(R.id.rel_clear_cache));
        AppRun.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.await(() -> "0B".equals(cache.getText().toString()));
        // Clearing deleted the file written before the screen opened.
        assertFalse(webCache.exists());

        com.galvanex.zy.ui.template1.fra3.setting.common.CommonActivity common = open(setting, R.id.rel_common, com.galvanex.zy.ui.template1.fra3.setting.common.CommonActivity.class);
        com.galvanex.zy.ui.template1.fra3.setting.common.MultiLanguageActivity language = open(common, R.id.rel_multi_language, com.galvanex.zy.ui.template1.fra3.setting.common.MultiLanguageActivity.class);
        // the same language again is refused
        menu(language);
        assertEquals(language.getString(R.string.please_cut_other_language), latestToast());
        tap(language.findViewById(R.id.rb_1));
        menu(language);
        clearTask();
        MainActivity1 main = AppRun.next(language, MainActivity1.class);
        // Template1's settings now read in Chinese as well.
        assertEquals("设置", text(settings1(main), R.id.tv_title));
    }

    /** Template1's "me" tab and its settings row. */
    private static com.galvanex.zy.ui.template1.fra3.setting.SettingActivity settings1(MainActivity1 main) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab 3 is the "me" tab here, as in template0.
        AppRun.click(tabs.getChildAt(3));
        AppRun.click(com.galvanex.zy.ui.template1.fra3.Fra3Fragment.getInstance().getView().findViewById(R.id.rel_setting));
        return AppRun.next(main, com.galvanex.zy.ui.template1.fra3.setting.SettingActivity.class);
    }

    @Test
    public void aboutShowsVersionAndLogoClearingEmptiesTheCachesAndPrivacyOpens() throws Exception {
        MainActivity0 main = start(false);
        File webCache = webCache("data_0", 4096);
        SettingActivity setting = settings(main);
        TextView cache = setting.findViewById(R.id.tv_cache);
        // the WebView's and the other caches the code names, added up
        AppRun.await(() -> cache.getText().length() > 0 && !"0B".equals(cache.getText().toString()));

        AppRun.click(setting.findViewById(R.id.rel_clear_cache));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.await(() -> "0B".equals(cache.getText().toString()));
        assertFalse(webCache.exists());
        // A success toast after the clear; a second tap, with nothing left, shows the no-cache
        // toast instead.
        assertEquals(setting.getString(R.string.clear_success), latestToast());
        // nothing left to clear
        AppRun.click(setting.findViewById(R.id.rel_clear_cache));
        assertEquals(setting.getString(R.string.no_cache_clear), latestToast());

        // about: the installed version (the manifest's) and the logo of the skin's style (1)
        AboutOurActivity about = open(setting, R.id.rel_about_our, AboutOurActivity.class);
        assertEquals("1.0", text(about, R.id.tv_version_code));
        // The logo is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.logo_0, shadowOf(((android.widget.ImageView) about.findViewById(R.id.iv_logo)).getDrawable()).getCreatedFromResId());

        // the privacy page in the in-app browser
        ShowWebActivity page = open(setting, R.id.rel_protocol, ShowWebActivity.class);
        // Built from the running server's URL, so the expected address follows whatever host the
        // run uses.
        String privacy = app.server.url() + "h5/page/privacy?is_top=0";
        // The WebView is looked up first, since the page may add it after the screen starts.
        AppRun.await(() -> webView(page.getWindow().getDecorView()) != null);
        AppRun.await(() -> privacy.equals(shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl()));
    }

    private static android.webkit.WebView webView(View view) {
        // Depth-first; the first WebView found is returned, and null means there is none.
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void fourTapsOnTheLogoOfferTheServersAndPickingOneSendsTheNextRequestsThere() throws Exception {
        // A second server, registered with the first one under a name; the finally block stops it
        // whatever happens.
        AppServer other = AppServer.start(0);
        try {
            // Both its API host and its H5 host point at the second server, as the asserts on both
            // hosts below check.
            AdminRoutes.addServer(app.server, "备用服务器", other.url(), other.url());
            SettingActivity setting = settings(start(false));
            AboutOurActivity about = open(setting, R.id.rel_about_our, AboutOurActivity.class);
            // four taps within the time the code gives
            for (int i = 0; i < 3; i++) AppRun.click(about.findViewById(R.id.iv_logo));
            CutOnlineHostActivity cut = open(about, R.id.iv_logo, CutOnlineHostActivity.class);
            RecyclerView list = cut.findViewById(R.id.irv);
            // Row 0 is the list's first entry and row 1 the server just added.
            assertEquals("正式服务器", text(row(list, 0), R.id.tv_name));
            assertEquals("备用服务器", text(row(list, 1), R.id.tv_name));

            // Confirming with no row chosen only shows a toast.
            menu(cut);
            assertEquals(cut.getString(R.string.please_select), latestToast());
            AppRun.click(row(list, 1));
            menu(cut);
            // The choice sets both hosts for the current environment.
            assertEquals(other.url(), HostUrls.getHostUrl(EnvConfig.getEnv()));
            assertEquals(other.url(), HostUrls.getH5HostUrl(EnvConfig.getEnv()));
            clearTask();
            AppRun.next(cut, MainActivity0.class);
            // After the restart, the main screen's notice request reaches the second server; its
            // request list is read under its own lock.
            AppRun.await(() -> {
                synchronized (other.requests) {
                    return other.requests.stream().anyMatch(r -> r.startsWith("GET /api/notice"));
                }
            });
        } finally {
            other.stop();
        }
    }

    @Test
    public void recommendShowsTodayAndTotalFiguresSharesAProjectAndPagesTheRecords() {
        user(false);
        // Seconds since the epoch, the unit the times below are given in; three days back is now
        // minus 259200.
        long now = System.currentTimeMillis() / 1000;
        // 8 registrations (3 of them today) and 4 authentications of earlier days
        for (int i = 0; i < 12; i++) {
            // i from 0 to 7 are registrations and 8 to 11 authentications; only i from 0 to 2 are
            // dated now, so today shows 3 registrations and 0 authentications.
            AdminRoutes.recordPromo(app.server, me, i < 8 ? "register" : "auth", "好友" + i, 10, 0, i < 3 ? now : now - 3 * 86400);
        }
        SettingActivity setting = settings(start());
        RecommendGiftActivity gift = open(setting, R.id.rel_recommend_gift, RecommendGiftActivity.class);
        // The today figures show first; tapping tv_recommend_total switches to the totals, 8 and
        // 4.
        AppRun.await(() -> "3".equals(text(gift, R.id.tv_register_count)));
        assertEquals("0", text(gift, R.id.tv_auth_count));
        AppRun.click(gift.findViewById(R.id.tv_recommend_total));
        assertEquals("8", text(gift, R.id.tv_register_count));
        assertEquals("4", text(gift, R.id.tv_auth_count));

        // the newest three records, and more to look at
        RecyclerView records = gift.findViewById(R.id.irv);
        // The record added last comes first although it is dated three days back, so this order
        // follows the records, not their times.
        assertEquals("好友11", text(row(records, 0), R.id.tv_nick));
        // This screen shows only three records, with tv_look_more leading to the rest.
        assertEquals(3, records.getAdapter().getItemCount() - 3);
        assertEquals(View.VISIBLE, gift.findViewById(R.id.tv_look_more).getVisibility());

        // a project shared: the share board, then the system's share sheet with its link
        RecyclerView projects = gift.findViewById(R.id.rv);
        assertEquals("智云会员", text(row(projects, 0), R.id.tv_name));
        AppRun.click(row(projects, 0).findViewById(R.id.tv_share));
        android.app.AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the share board leads to the system's chooser.
        shadowOf(board).clickOnItem(2);
        Intent chooser = shadowOf(gift).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text, wrapped in the chooser's EXTRA_INTENT, ends with the promo link for
        // project 1.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.endsWith(app.server.url() + "h5/promo?id=1"));

        // all records, ten a page
        RecommendRecordActivity all = open(gift, R.id.tv_look_more, RecommendRecordActivity.class);
        RecyclerView list = all.findViewById(R.id.irv);
        // The first page holds ten records; swiping to the end loads the remaining two.
        rows(list, 10);
        swipeToEnd(list, "GET /api/promo/record");
        rows(list, 12);
        synchronized (app.server.requests) {
            // If the records hold ids 1 to 12, newest first, the first page ends at id 3, so the
            // next page is asked for with min_id=3.
            assertTrue(app.server.requests.stream().anyMatch(r -> r.startsWith("GET /api/promo/record") && r.contains("min_id=3")));
        }
    }

    @Test
    public void rolesAreListedCreatedWithPermissionsViewedEditedAndDeleted() {
        // An administrator, so role management is shown.
        SettingActivity setting = settings(start(true));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.rel_role_manage).getVisibility());
        RoleManageActivity roles = open(setting, R.id.rel_role_manage, RoleManageActivity.class);
        IRecyclerView list = roles.findViewById(R.id.irv);
        // The seed's two roles, in rows 0 and 1.
        assertEquals("教师", text(row(list, 0), R.id.tv_name));
        assertEquals("管理员", text(row(list, 1), R.id.tv_name));

        // a new role needs a name and at least one permission
        AddRoleActivity add = open(roles, R.id.bt_add, AddRoleActivity.class);
        RecyclerView tree = add.findViewById(R.id.rv);
        // Row 2 of the permission tree is a group, and each group's row holds a nested list of its
        // permissions.
        assertEquals("工作台", ((TextView) row(tree, 2).findViewById(R.id.rb)).getText().toString());
        menu(add);
        // An empty name is flagged on the field itself.
        assertNotNull(((EditText) add.findViewById(R.id.et_role_name)).getError());
        type(add, R.id.et_role_name, "班主任");
        menu(add);
        assertEquals(add.getString(R.string.please_select), latestToast());
        // Neither refused attempt reached the server.
        assertEquals(0, app.requests("POST /api/role"));
        // The first permission in the nested list of group row 2.
        tap(row((RecyclerView) row(tree, 2).findViewById(R.id.rv), 0).findViewById(R.id.rb));
        menu(add);
        AppRun.await(add::isFinishing);
        assertEquals("班主任", AdminRoutes.role(app.server, "4").get("name"));
        // The new role got id 4 and stores the group's id together with the chosen permission's
        // id.
        assertEquals("3,31", AdminRoutes.role(app.server, "4").get("perid"));

        // pulled down, the list shows it; a tap shows it read-only
        list.setRefreshing(true);
        AppRun.await(() -> "班主任".equals(text(row(list, 0), R.id.tv_name)));
        // A tap on the row's content opens the role read-only; right_menu_1 opens it for editing
        // and right_menu_0 deletes it.
        AppRun.click(row(list, 0).findViewById(R.id.content));
        EditOrLookRoleActivity look = AppRun.next(roles, EditOrLookRoleActivity.class);
        AppRun.await(() -> "班主任".equals(text(look, R.id.et_role_name)));
        // Read-only: the name field is disabled, and the saved permission shows checked.
        assertFalse(look.findViewById(R.id.et_role_name).isEnabled());
        RecyclerView lookTree = look.findViewById(R.id.rv);
        assertTrue(((RadioButton) row((RecyclerView) row(lookTree, 2).findViewById(R.id.rv), 0).findViewById(R.id.rb)).isChecked());

        // edited: renamed, one more permission
        AppRun.click(row(list, 0).findViewById(R.id.right_menu_1));
        EditOrLookRoleActivity edit = AppRun.next(roles, EditOrLookRoleActivity.class);
        AppRun.await(() -> "班主任".equals(text(edit, R.id.et_role_name)));
        type(edit, R.id.et_role_name, "年级主任");
        // Adds the second permission of the same group.
        tap(row((RecyclerView) row((RecyclerView) edit.findViewById(R.id.rv), 2).findViewById(R.id.rv), 1).findViewById(R.id.rb));
        menu(edit);
        AppRun.await(edit::isFinishing);
        assertEquals("年级主任", AdminRoutes.role(app.server, "4").get("name"));
        // the group the role already held is sent again with its permissions
        assertEquals("3,31,32", AdminRoutes.role(app.server, "4").get("perid"));

        // deleted; the administrators' own role, still held, is not
        AppRun.click(row(list, 0).findViewById(R.id.right_menu_0));
        AppRun.await(() -> AdminRoutes.role(app.server, "4") == null);
        rows(list, 2);
        // Role 1 is still held by the administrator, so the server refuses with a toast and the
        // list keeps both rows.
        AppRun.click(row(list, 1).findViewById(R.id.right_menu_0));
        AppRun.await(() -> "还有用户属于该角色".equals(latestToast()));
        assertNotNull(AdminRoutes.role(app.server, "1"));
        assertEquals(2, list.getAdapter().getItemCount() - 3);
    }

    @Test
    public void usersAreSearchedViewedEditedAndDeleted() {
        user(true);
        Map<String, Object> li = app.server.addUser("86", "13800000001", "secret123", "李雷");
        Map<String, Object> han = app.server.addUser("86", "13800000002", "secret123", "韩梅梅");
        // Moved to school 2 after creation, so only the other three users are listed.
        app.server.addUser("86", "13800000003", "secret123", "王五").put("sid", 2);
        SettingActivity setting = settings(start());
        UserManageActivity users = open(setting, R.id.rel_user_manage, UserManageActivity.class);
        RecyclerView list = users.findViewById(R.id.irv);
        // the users of the same school, newest first
        assertEquals("韩梅梅", text(row(list, 0), R.id.tv_name));
        // Added first, the administrator is last of the three; the position column shows the name
        // of its role.
        assertEquals("测试用户", text(row(list, 2), R.id.tv_name));
        assertEquals("管理员", text(row(list, 2), R.id.tv_position));
        assertEquals(3, list.getAdapter().getItemCount() - 3);

        ((SearchView) users.findViewById(R.id.sv_content)).setQuery("李", false);
        AppRun.await(() -> list.getAdapter().getItemCount() - 3 == 1 && "李雷".equals(text(row(list, 0), R.id.tv_name)));
        AppRun.click(row(list, 0).findViewById(R.id.content));
        EditOrLookUserActivity look = AppRun.next(users, EditOrLookUserActivity.class);
        AppRun.await(() -> "李雷".equals(text(look, R.id.et_nick)));
        assertFalse(look.findViewById(R.id.et_nick).isEnabled());

        // renamed, given the role "教师", disabled
        AppRun.click(row(list, 0).findViewById(R.id.right_menu_1));
        EditOrLookUserActivity edit = AppRun.next(users, EditOrLookUserActivity.class);
        AppRun.await(() -> "李雷".equals(text(edit, R.id.et_nick)));
        type(edit, R.id.et_nick, "李雷雷");
        // The role picker reads roleList when tapped, so the list must have arrived first.
        arrived(edit, "roleList");
        AppRun.click(edit.findViewById(R.id.rel_set_role));
        android.app.Dialog wheel = ShadowDialog.getLatestDialog();
        // Confirming the wheel without moving it takes the role it starts on.
        AppRun.click(wheel.findViewById(R.id.tv_sure));
        assertEquals("教师", text(edit, R.id.tv_set_role));
        // The switch turns the account off; the server stores this as state "-1".
        tap(edit.findViewById(R.id.switch_compat));
        menu(edit);
        AppRun.await(edit::isFinishing);
        assertEquals("李雷雷", li.get("nickname"));
        assertEquals(2, li.get("role_id"));
        assertEquals("教师", li.get("role_name"));
        // The server copies the role's id, name and permission list onto the user.
        assertEquals("notice_list,stat_list", li.get("permission"));
        assertEquals("-1", li.get("state"));

        // deleted
        ((SearchView) users.findViewById(R.id.sv_content)).setQuery("", false);
        AppRun.await(() -> list.getAdapter().getItemCount() - 3 == 3 && "韩梅梅".equals(text(row(list, 0), R.id.tv_name)));
        AppRun.click(row(list, 0).findViewById(R.id.right_menu_0));
        // Deleting the first row leaves two, and the account is gone from the server.
        rows(list, 2);
        assertFalse(AdminRoutes.isUser(app.server, han.get("id")));
        // but not oneself
        assertEquals("测试用户", text(row(list, 1), R.id.tv_name));
        // The administrator's own row: the server refuses with a toast and keeps the account.
        AppRun.click(row(list, 1).findViewById(R.id.right_menu_0));
        AppRun.await(() -> "不能删除自己".equals(latestToast()));
        assertTrue(AdminRoutes.isUser(app.server, me.get("id")));
        assertEquals(2, list.getAdapter().getItemCount() - 3);

        // the disabled user's login is refused with the server's message
        AppRun.click(setting.findViewById(R.id.bt_logout));
        AppRun.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        com.galvanex.zy.ui.other.LoginActivity login = AppRun.next(setting, com.galvanex.zy.ui.other.LoginActivity.class);
        // The disabled account's credentials are typed by hand rather than through AppRun.login,
        // so the refusal can be checked.
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "secret123");
        AppRun.click(login.findViewById(R.id.bt_login));
        AppRun.await(() -> "该账号已被禁用".equals(latestToast()));
        // The refused login leaves no session behind.
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void companyDataLinksAStatisticToARoleAndDeletesTheLink() {
        MainActivity0 main = start(true);
        // the workbench shows the administrator's role's statistics only: none yet
        View workbench = AppRun.fragment(main, com.galvanex.zy.ui.template0.fra4.Fra4Fragment.class).getView();
        // The administrator's role has no statistics yet, so the workbench shows its empty view.
        AppRun.await(() -> workbench.findViewById(R.id.tv_stat_empty).getVisibility() == View.VISIBLE);
        SettingActivity setting = settings(main);
        CompanyDataActivity data = open(setting, R.id.rel_company_data, CompanyDataActivity.class);
        RecyclerView list = data.findViewById(R.id.irv);
        // Waits for the list's first load, a single request, before anything is added.
        AppRun.await(() -> app.requests("GET /api/stat/role/tree") == 1);

        AddCompanyDataActivity add = open(data, R.id.bt_add, AddCompanyDataActivity.class);
        RecyclerView stats = add.findViewById(R.id.rv);
        // Row 0 of the statistics list offers the first statistic.
        assertEquals("今日签到", ((TextView) row(stats, 0).findViewById(R.id.rb)).getText().toString());
        // a role and a statistic must be chosen
        menu(add);
        // The checks run in order, role first and statistic second, each with its own toast.
        assertEquals(add.getString(R.string.please_select) + add.getString(R.string.role), latestToast());
        // The role picker reads roles when tapped.
        arrived(add, "roles");
        AppRun.click(add.findViewById(R.id.rel_role));
        // Confirming the dialog without moving it takes the role it starts on, role 2.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("教师", text(add, R.id.tv_role));
        menu(add);
        assertEquals(add.getString(R.string.please_select) + add.getString(R.string.show_data), latestToast());
        tap(row(stats, 0).findViewById(R.id.rb));
        menu(add);
        AppRun.await(add::isFinishing);
        // Role 2 now has exactly the one statistic.
        assertEquals(java.util.Collections.singletonList("今日签到"), AdminRoutes.statTitlesOf(app.server, 2));

        ((IRecyclerView) list).setRefreshing(true);
        rows(list, 1);
        assertEquals("教师", ((TextView) row(list, 0).findViewById(R.id.rb)).getText().toString());
        // Rows are grouped by role, with the role's statistics in a nested list.
        assertEquals("今日签到", ((TextView) row((RecyclerView) row(list, 0).findViewById(R.id.rv), 0).findViewById(R.id.rb)).getText().toString());

        // the link deleted (the domain "stat/role" travels percent-encoded)
        AppRun.click(row(list, 0).findViewById(R.id.right_menu_0));
        AppRun.await(() -> AdminRoutes.statTitlesOf(app.server, 2).isEmpty());
        rows(list, 0);
        // Exactly one DELETE, with the slash in the domain sent as %2F.
        assertEquals(1, app.requests("DELETE /api/stat%2Frole/"));
    }

    @Test
    public void trustedSourcesAreChosenSavedAndShownAgain() {
        SettingActivity setting = settings(start(false));
        TrustSourceActivity sources = open(setting, R.id.rel_trust_source, TrustSourceActivity.class);
        RecyclerView list = sources.findViewById(R.id.irv);
        assertEquals("学校官方", text(row(list, 0), R.id.tv_name));
        // A new user starts with every source switched off.
        assertFalse(((Checkable) row(list, 0).findViewById(R.id.switch_compat)).isChecked());
        tap(row(list, 0).findViewById(R.id.switch_compat));
        tap(row(list, 2).findViewById(R.id.switch_compat));
        menu(sources);
        AppRun.await(sources::isFinishing);
        // Switching on rows 0 and 2 saves ids 1 and 3, joined by a comma.
        assertEquals("1,3", me.get("source_ids"));

        TrustSourceActivity again = open(setting, R.id.rel_trust_source, TrustSourceActivity.class);
        RecyclerView shown = again.findViewById(R.id.irv);
        // Reopened, the screen checks the switches that match the saved ids.
        assertTrue(((Checkable) row(shown, 0).findViewById(R.id.switch_compat)).isChecked());
        assertFalse(((Checkable) row(shown, 1).findViewById(R.id.switch_compat)).isChecked());
        assertTrue(((Checkable) row(shown, 2).findViewById(R.id.switch_compat)).isChecked());
        // none chosen is saved too
        tap(row(shown, 0).findViewById(R.id.switch_compat));
        tap(row(shown, 2).findViewById(R.id.switch_compat));
        menu(again);
        AppRun.await(again::isFinishing);
        // With no source on, an empty string is saved rather than nothing sent.
        assertEquals("", me.get("source_ids"));
    }
}
