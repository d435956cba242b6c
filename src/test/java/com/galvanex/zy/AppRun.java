package com.galvanex.zy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.api.HostUrls;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AppServer;

/**
 * Drives the app in Robolectric against the backend replacement on this machine: starts the
 * server on a free port, points the app's own server setting at it, opens the screens the app
 * opens and waits for answers on the main looper.
 */
public class AppRun {

    public final AppServer server;
    /** The screens this run opened; stop() destroys them, as leaving the app would. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public AppRun() throws IOException {
        // Port 0 picks a free port; server.url() gives the actual address.
        server = AppServer.start(0);
        // a new run starts as a new process would: nothing held in memory from an earlier run
        reset(com.galvanex.zy.app.UserSession.class, "instance", null);
        reset(com.ma32767.common.commonutils.SPUtils.class, "sp", null);
        reset(com.ma32767.common.commonutils.SPOUtils.class, "sp", null);
        reset(com.galvanex.zy.api.EnvConfig.class, "hostType", -1);
        // skin packages are kept in this run's files directory
        reset(com.ma32767.common.commonutils.SkinManagerOnline.class, "mSkinPkgDir", null);
        HostUrls.setHostUrls(server.url(), server.url());
        // the push channel's setting points here too
        com.ma32767.common.commonutils.SPUtils.setSharedStringData(
                com.galvanex.zy.helper.SocketClient.SOCKET_URL_KEY, stubserver.ChatRoutes.socket(server).url());
        // The socket URL is stored first so that initSocket connects to this server.
        com.galvanex.zy.helper.SocketClient.getInstance().initSocket();
        // and so do the upload host and the address uploads are read back from
        String host = server.url().substring("http://".length(), server.url().length() - 1);
        com.ma32767.common.commonutils.SPUtils.setSharedStringData(com.galvanex.zy.helper.QiniuUploader.UPLOAD_HOST_KEY, host);
        com.ma32767.common.commonutils.SPUtils.setSharedStringData(com.galvanex.zy.helper.QiniuUploader.CDN_URL_KEY, server.url() + "cdn/");
        // and the live push address (the RTMP push is a stand-in that connects nowhere)
        com.ma32767.common.commonutils.SPUtils.setSharedStringData(
                com.galvanex.zy.ui.template0.fra3.myLive.LivePushActivity.RTMP_URL_KEY, "rtmp://" + host + "/live/show");
    }

    /**
     * The program's start for a user the server holds: guide → splash → login → template0's main
     * screen, its privacy dialog agreed. Returns the main screen.
     */
    public com.galvanex.zy.ui.other.MainActivity0 start(String phone, String password) {
        return start(phone, password, com.galvanex.zy.ui.other.MainActivity0.class);
    }

    /**
     * The same start for a user whose scene's skin is template1 (e.g. placed by
     * ShellRoutes.placeInSchool in school 2): it ends on template1's main screen.
     */
    public com.galvanex.zy.ui.other.MainActivity1 start1(String phone, String password) {
        return start(phone, password, com.galvanex.zy.ui.other.MainActivity1.class);
    }

    private <T extends Activity> T start(String phone, String password, Class<T> mainClass) {
        T main = firstStart(phone, password, mainClass);
        android.app.Dialog privacy = privacyDialog();
        // Agreed only when the dialog shows.
        if (privacy != null) click(privacy.findViewById(R.id.tv_agree));
        return main;
    }

    /**
     * The program's first start: guide → splash → login → the main screen the login opens
     * ({@code mainClass}), its privacy dialog left as it shows.
     */
    public <T extends Activity> T firstStart(String phone, String password, Class<T> mainClass) {
        com.galvanex.zy.ui.other.GuideActivity guide = open(com.galvanex.zy.ui.other.GuideActivity.class);
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.vp);
        // bt_open is looked up on page index 3.
        pager.setCurrentItem(3);
        click(pager.findViewById(R.id.bt_open));
        com.galvanex.zy.ui.other.SplashActivity splash = next(guide, com.galvanex.zy.ui.other.SplashActivity.class);
        // The splash screen starts the login as it finishes; next() then takes that intent.
        await(splash::isFinishing);
        com.galvanex.zy.ui.other.LoginActivity login = next(splash, com.galvanex.zy.ui.other.LoginActivity.class);
        login(login, phone, password);
        return next(login, mainClass);
    }

    /** Logs in on the login screen and waits for the screen it opens. */
    public static void login(com.galvanex.zy.ui.other.LoginActivity login, String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        click(login.findViewById(R.id.bt_login));
        // peek leaves the intent in place for next() to take.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    /** Template0's settings, opened from the "me" tab. */
    public static com.galvanex.zy.ui.template0.fra3.setting.SettingActivity settings(com.galvanex.zy.ui.other.MainActivity0 main) {
        click(((com.flyco.tablayout.CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(3));
        click(fragment(main, com.galvanex.zy.ui.template0.fra3.Fra3Fragment.class).getView().findViewById(R.id.rel_setting));
        return next(main, com.galvanex.zy.ui.template0.fra3.setting.SettingActivity.class);
    }

    /** The privacy dialog the main screen shows until it is agreed, if showing. */
    public static android.app.Dialog privacyDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Recognized by tv_agree, so another dialog that showed last is not taken for it.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_agree) != null ? dialog : null;
    }

    /** A later start of the program (the screens so far destroyed): past the guide, the splash screen, ended. */
    public static com.galvanex.zy.ui.other.SplashActivity restart() {
        // Screens from before are destroyed first, as a new launch after leaving the app would
        // find them.
        clearTask();
        com.galvanex.zy.ui.other.GuideActivity guide = open(com.galvanex.zy.ui.other.GuideActivity.class);
        com.galvanex.zy.ui.other.SplashActivity splash = next(guide, com.galvanex.zy.ui.other.SplashActivity.class);
        await(splash::isFinishing);
        return splash;
    }

    /** Clicks a view as a user would: ButterKnife takes one click per looper turn. */
    public static void click(android.view.View view) {
        // Idling first runs ButterKnife's queued re-enabling, because its listener ignores a click
        // before that. assertTrue fails only when the view has no click listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    private static void reset(Class<?> cls, String field, Object value) {
        try {
            // Only fields declared on cls itself, and static ones, since set is called with a null
            // target.
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        // Screens go first while the server still answers whatever they left queued.
        clearTask();
        server.stop();
    }

    /**
     * Leaves the app, or starts a screen with NEW_TASK|CLEAR_TASK: the system destroys the screens
     * opened so far (after running what they left queued, e.g. ButterKnife's re-enabling of clicks).
     */
    public static void clearTask() {
        // Queued work runs while the screens are still alive.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : opened) {
            // Screens the app already destroyed are skipped.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        // opened is static; clearing it keeps a later run from touching these controllers.
        opened.clear();
    }

    /** Opens a screen as the launcher or a test would. */
    public static <T extends Activity> T open(Class<T> cls) {
        // setup() takes the screen through create, start and resume, so its views and listeners
        // exist on return.
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Builds and shows the screen that {@code from} started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // This consumes the intent: a second next() for the same start finds none and fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        // Needs an explicit intent, since its component's class name is compared.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        // Up to 400 rounds of idle plus 25 ms sleep, about ten seconds. Sleeping lets io and
        // OkHttp threads post back. A condition already true returns at once.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A timeout surfaces as an assertion failure.
        assertTrue(condition.getAsBoolean());
    }

    /** The fragment of the class the screen holds. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The text the TextView {@code id} of the screen shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text the TextView {@code id} under the view shows. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types the text into the field {@code id} of the screen. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The row of a list that shows the text (in any of its TextViews), or null. */
    public static View row(RecyclerView list, String text) {
        // lays out what the list was last given
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently laid out are searched; the first match wins.
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The TextView under the view (or the view itself) that shows the text, or null. */
    public static View find(View view, String text) {
        // The whole text must match exactly; the search is depth-first and returns the first hit.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row of a list that shows the text, once the list shows it. */
    public static void clickRow(RecyclerView list, String text) {
        await(() -> row(list, text) != null);
        // row() is called again because await only reports the condition, not the view.
        click(row(list, text));
    }

    /** The texts of the views {@code id} in the rows the list shows, top to bottom. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> found = new ArrayList<>();
        // Only laid-out rows; rows without a TextView under id are skipped, so the list can be
        // shorter than the row count.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) found.add(((TextView) v).getText().toString());
        }
        return found;
    }

    /** Whether the server got a request starting with the prefix (e.g. "GET /api/notice?"). */
    public boolean requested(String prefix) {
        return requests(prefix) > 0;
    }

    /** How many requests starting with the prefix the server got. */
    public int requests(String prefix) {
        // The server's threads add to this list, so it is read under its lock.
        synchronized (server.requests) {
            return (int) server.requests.stream().filter(r -> r.startsWith(prefix)).count();
        }
    }

    /**
     * What the server answers a request of the app's API made as the app makes it: the user of
     * the token (null: no token) and the form (null: none) sent urlencoded.
     */
    public String http(String method, String path, String form, String token) {
        try {
            // E.g. path "api/x?a=1" with token "t" gives "api/x?a=1&token=t". url() already ends
            // with "/", so paths start without one.
            String url = server.url() + path + (token == null ? "" : (path.contains("?") ? "&" : "?") + "token=" + token);
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For a status of 400 or more getInputStream throws, so the caller gets an
            // UncheckedIOException instead of the body.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String get(String path, String token) {
        return http("GET", path, null, token);
    }

    public String post(String path, String form, String token) {
        return http("POST", path, form, token);
    }

    /** Logs the user (+86) in through the API as another device would: its session's token. */
    public String token(String phone, String password) {
        // phone and password go into the form unencoded, so "&" or "+" in them would change the
        // fields sent.
        String answer = post("api/login", "int_code=86&phone=" + phone + "&password=" + password + "&line_type=2", null);
        com.google.gson.JsonElement data = com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("data");
        // On failure the message is the server's whole answer.
        assertTrue(answer, data != null && data.isJsonObject() && data.getAsJsonObject().has("token"));
        return data.getAsJsonObject().get("token").getAsString();
    }
}
