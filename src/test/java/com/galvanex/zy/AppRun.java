package com.galvanex.zy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galvanex.zy.api.HostUrls;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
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
        com.galvanex.zy.ui.other.GuideActivity guide = open(com.galvanex.zy.ui.other.GuideActivity.class);
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.vp);
        pager.setCurrentItem(3);
        click(pager.findViewById(R.id.bt_open));
        com.galvanex.zy.ui.other.SplashActivity splash = next(guide, com.galvanex.zy.ui.other.SplashActivity.class);
        await(splash::isFinishing);
        com.galvanex.zy.ui.other.LoginActivity login = next(splash, com.galvanex.zy.ui.other.LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.findViewById(R.id.bt_login));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        T main = next(login, mainClass);
        android.app.Dialog privacy = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.tv_agree) != null) {
            click(privacy.findViewById(R.id.tv_agree));
        }
        return main;
    }

    /** Clicks a view as a user would: ButterKnife takes one click per looper turn. */
    public static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.performClick());
    }

    private static void reset(Class<?> cls, String field, Object value) {
        try {
            Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        clearTask();
        server.stop();
    }

    /**
     * Leaves the app, or starts a screen with NEW_TASK|CLEAR_TASK: the system destroys the screens
     * opened so far (after running what they left queued, e.g. ButterKnife's re-enabling of clicks).
     */
    public static void clearTask() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Opens a screen as the launcher or a test would. */
    public static <T extends Activity> T open(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Builds and shows the screen that {@code from} started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
