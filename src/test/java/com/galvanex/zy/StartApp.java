/*
 * Runs the app's launcher flow in Robolectric against the local server, printing each screen's
 * visible texts. The flow goes guide, then splash, then login, then the main screen. AppRun
 * supplies the server, the screen tracking and the waiting; stop() in finally tears it all down.
 */
package com.galvanex.zy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvanex.zy.ui.other.GuideActivity;
import com.galvanex.zy.ui.other.LoginActivity;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): starts the backend replacement on this machine, runs the app in Robolectric
 * from its launcher screen and prints each screen it shows with the texts on it — guide, splash,
 * login, and after a login with a user stored on the server, the main screen.
 * Run with {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The constructor starts the server and resets static app state; the finally block stops
        // the server even if an assertion fails.
        AppRun app = new AppRun();
        try {
            // The permission is granted before any screen is opened.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            System.out.println("server: " + app.server.url());

            GuideActivity guide = AppRun.open(GuideActivity.class);
            show(guide);
            ViewPager pager = guide.findViewById(R.id.vp);
            // Moves to the last page by adapter count, where bt_open is then looked up.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            // Clicks directly, without AppRun.click's looper idle first.
            pager.findViewById(R.id.bt_open).performClick();

            SplashActivity splash = AppRun.next(guide, SplashActivity.class);
            show(splash);
            // The splash finishing is the signal that it has started the login screen, which
            // next() then reads from its started intent.
            AppRun.await(splash::isFinishing);

            LoginActivity login = AppRun.next(splash, LoginActivity.class);
            show(login);
            // The user is stored on the server before the login click sends its request.
            app.server.addUser("86", "13800000000", "secret123", "演示用户");
            System.out.println("logging in as +86 13800000000 / secret123");
            ((TextView) login.findViewById(R.id.et_phone)).setText("13800000000");
            ((TextView) login.findViewById(R.id.et_pwd)).setText("secret123");
            login.findViewById(R.id.bt_login).performClick();
            // peek leaves the intent in place so next() can consume it.
            AppRun.await(() -> shadowOf(login).peekNextStartedActivity() != null);

            MainActivity0 main = AppRun.next(login, MainActivity0.class);
            // Waits until the main screen's notice request reaches the server.
            AppRun.await(() -> app.requested("GET /api/notice"));
            AppRun.await(() -> true);
            show(main);
        } finally {
            app.stop();
        }
    }

    /**
     * Prints one line per screen, for example "== LoginActivity: a | b".
     */
    private static void show(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree; texts are
        // trimmed, blank ones dropped, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
