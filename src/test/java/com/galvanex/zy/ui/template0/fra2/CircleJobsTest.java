/*
 * Robolectric tests that drive the app from its login through the circle feed, pay and receipt
 * codes, amount entry, the shake screen, web tiles with their JavaScript bridges, and the
 * favourites and works lists of the me tab, all against the server that app.server holds. setUp
 * builds a fresh AppRun per test and registers the main user, and tearDown stops it. The tests act
 * through the screens, while api() calls the server directly, as a client would, both to prepare
 * data and to check what it stored. IRecyclerViewRows turns row indexes into adapter positions
 * past the list's leading rows and lays each row out before it is read.
 */
package com.galvanex.zy.ui.template0.fra2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra2.circle.CircleActivity;
import com.galvanex.zy.ui.template0.fra2.circle.PublishCircleActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.PayCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ReceiptCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.SetAmountActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ShakeActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyWorkActivity;
import com.galvanex.zy.ui.template0.fra3.myCollect.CollectDetail0Activity;
import com.galvanex.zy.ui.template0.fra3.myCollect.MyCollectActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import stubserver.ChatRoutes;
import stubserver.CircleRoutes;
import stubserver.ShellRoutes;

/**
 * The discover jobs (circle, pay and receipt codes, shake, H5 tiles and the in-app browser) and
 * "my favourites" and "my works" of the me tab, from the program's start against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {

    /** A 1×1 PNG, the picture the image picker hands back. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Rebuilt in setUp for every test, so no server data carries over between tests; stopped in
     * tearDown.
     */
    private AppRun app;
    /**
     * The main user's record as addUser returns it; placeInSchool, ChatRoutes.single and
     * addJobApply take this map to tie their data to that user.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        // Must come first, because the grant and addUser below both need the application and the
        // server that AppRun sets up.
        app = new AppRun();
        // the splash screen asks for storage; the user allows it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every test starts the app with this phone and password, and login() reuses the same
        // password for token calls.
        me = app.server.addUser("86", "13800000000", "secret123", "测试用户");
    }

    @After
    public void tearDown() {
        // Pairs with the new AppRun in setUp, one per test.
        app.stop();
    }

    // ---- E4 circle ----

    /** The workbench's circle tile: the circle's first page of moments, newest first. */
    private CircleActivity openCircle(MainActivity0 main) {
        // The workbench of the main screen carries the circle tile that opens CircleActivity.
        AppRun.click(main.findViewById(R.id.rel_circle));
        CircleActivity circle = AppRun.next(main, CircleActivity.class);
        IRecyclerViewRows rows = new IRecyclerViewRows(circle.findViewById(R.id.irv));
        // The first page arrives asynchronously; size() counts only the moment rows, so anything
        // above zero means the page has been bound.
        AppRun.await(() -> rows.size() > 0);
        return circle;
    }

    @Test
    public void circle_publishesAMomentWithAPicture() throws Exception {
        CircleActivity circle = openCircle(app.start("13800000000", "secret123"));
        IRecyclerViewRows rows = new IRecyclerViewRows(circle.findViewById(R.id.irv));
        // The server holds twelve moments in circle 1, as the count checks further down show, but
        // the first page shows only ten; the other two come by paging.
        assertEquals(10, rows.size());
        assertEquals("欢迎新同学", rows.text(0, R.id.expand_tv));

        // The circle's toolbar menu opens the publish screen.
        menu(circle, R.id.t_bar);
        PublishCircleActivity publish = AppRun.next(circle, PublishCircleActivity.class);
        // the grid's add slot opens the picker; it hands back one picture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With no pictures chosen yet, child 0 of the grid is the add slot, whose photo view
        // starts the picker.
        AppRun.click(((android.view.ViewGroup) publish.findViewById(R.id.gv_pic)).getChildAt(0).findViewById(R.id.img_photo));
        pick(publish, picture("moment.png"));
        ((EditText) publish.findViewById(R.id.et_content)).setText("我的第一条动态");
        // Publishing uploads the picture and then posts the moment; the screen finishes only once
        // that succeeds, which the await waits for.
        menu(publish, R.id.t_bar);
        AppRun.await(publish::isFinishing);

        // the picture went up to the upload host, the moment names it
        JsonObject mine = moments().get(0).getAsJsonObject();
        assertEquals("我的第一条动态", mine.get("content").getAsString());
        // The storage key is whatever follows the server URL plus "cdn/" in the moment's pics URL;
        // for "<server>cdn/k1", the key is "k1".
        String key = mine.get("pics").getAsString().substring((app.server.url() + "cdn/").length());
        // The bytes stored under that key must equal the PNG the picker returned, which shows the
        // upload went through unchanged.
        assertTrue(Arrays.equals(PNG, app.server.files.get(key)));
        // the circle was told to reload: the new moment is first, with its delete icon
        AppRun.await(() -> "我的第一条动态".equals(rows.text(0, R.id.expand_tv)));
        // Each moment row holds a nested list of its pictures.
        RecyclerView pics = (RecyclerView) rows.view(0, R.id.rv_pics);
        assertEquals(1, pics.getAdapter().getItemCount());
        // and shows the picture the server holds
        AppRun.await(() -> pics.getChildCount() == 1 && showsPicture(pics.getChildAt(0).findViewById(R.id.iv_cover)));
        // The delete icon appears only on the user's own moment; row 1 is one of the moments
        // already on the server, which belong to others.
        assertEquals(View.VISIBLE, rows.view(0, R.id.iv_delete).getVisibility());
        assertEquals(View.GONE, rows.view(1, R.id.iv_delete).getVisibility());
    }

    /** Whether the view shows the picture Glide loaded (its cross-fade ends on it), not ic_loading or ic_error. */
    private static boolean showsPicture(android.widget.ImageView view) {
        // Reads the drawable Glide left on the view.
        android.graphics.drawable.Drawable d = view.getDrawable();
        // When Glide cross-fades, it wraps the old and new drawables in a TransitionDrawable, and
        // layer 1 is the one it fades to.
        if (d instanceof android.graphics.drawable.TransitionDrawable) d = ((android.graphics.drawable.TransitionDrawable) d).getDrawable(1);
        // A GlideBitmapDrawable means a bitmap really loaded, not a placeholder or error resource.
        return d instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
    }

    @Test
    public void circle_likesCommentsAndDeletesOwnMoment() throws Exception {
        // Posted through the API before the app starts, so it is the newest moment and shows as
        // row 0 on the first page.
        api("POST", "api/moment", login("13800000000"), "content", "周末去爬山", "circle_id", "1");
        CircleActivity circle = openCircle(app.start("13800000000", "secret123"));
        IRecyclerViewRows rows = new IRecyclerViewRows(circle.findViewById(R.id.irv));
        assertEquals("周末去爬山", rows.text(0, R.id.expand_tv));

        // like: the user appears under the moment, the server counts it
        AppRun.click(rows.view(0, R.id.iv_agree));
        // The server's agree_count confirms the tap reached it, while the next line checks that
        // the row shows the like.
        AppRun.await(() -> moments().get(0).getAsJsonObject().get("agree_count").getAsInt() == 1);
        AppRun.await(() -> rows.view(0, R.id.rel_agree).getVisibility() == View.VISIBLE);
        // a second tap withdraws it
        AppRun.click(rows.view(0, R.id.iv_agree));
        // Likes toggle, so tapping again brings the server count back to zero.
        AppRun.await(() -> moments().get(0).getAsJsonObject().get("agree_count").getAsInt() == 0);

        // comment: the bar opens, the comment is sent and shown
        AppRun.click(rows.view(0, R.id.iv_comment));
        // The comment icon opens the shared send bar at the bottom of the circle screen.
        assertEquals(View.VISIBLE, circle.findViewById(R.id.line_send).getVisibility());
        ((EditText) circle.findViewById(R.id.et_content)).setText("一起去");
        AppRun.click(circle.findViewById(R.id.tv_send));
        // The bar hides once the comment has been sent.
        AppRun.await(() -> circle.findViewById(R.id.line_send).getVisibility() != View.VISIBLE);
        JsonArray comments = moments().get(0).getAsJsonObject().getAsJsonArray("comment_list");
        assertEquals("一起去", comments.get(0).getAsJsonObject().get("content").getAsString());
        RecyclerView commentList = (RecyclerView) rows.view(0, R.id.rv_comment);
        assertEquals(1, commentList.getAdapter().getItemCount());

        // delete after confirming
        AppRun.click(rows.view(0, R.id.iv_delete));
        // Deleting asks first; confirm() presses the positive button of the latest dialog.
        confirm();
        AppRun.await(() -> !"周末去爬山".equals(rows.text(0, R.id.expand_tv)));
        // The twelve moments from before this test remain: one was added and then removed, 12 + 1
        // − 1 = 12.
        assertEquals(12, moments().size());
        assertFalse(moments().toString().contains("周末去爬山"));
    }

    @Test
    public void circle_changesItsCoverWithAnUploadedPicture() throws Exception {
        CircleActivity circle = openCircle(app.start("13800000000", "secret123"));
        IRecyclerViewRows rows = new IRecyclerViewRows(circle.findViewById(R.id.irv));
        // header() returns the row above the moments, whose background image starts the picker for
        // the cover.
        AppRun.click(rows.header().findViewById(R.id.iv_bg));
        pick(circle, picture("cover.png"));
        // The cover starts empty, so the await lasts until the upload and the circle update have
        // both landed; the circle sits under data.data in the reply.
        AppRun.await(() -> !api("GET", "api/circle/1", login("13800000000")).getAsJsonObject("data").getAsJsonObject("data")
                .get("cover").getAsString().isEmpty());
        String cover = api("GET", "api/circle/1", login("13800000000")).getAsJsonObject("data").getAsJsonObject("data").get("cover").getAsString();
        assertTrue(cover.startsWith(app.server.url() + "cdn/"));
        // As with moments, the cover URL names a file whose bytes must match the picked PNG.
        assertTrue(Arrays.equals(PNG, app.server.files.get(cover.substring((app.server.url() + "cdn/").length()))));
    }

    /** Cursor paging: ten moments, then the rest below the last one's id once the list is scrolled to its end. */
    @Test
    public void circle_loadsTheNextPageAtTheEnd() {
        CircleActivity circle = openCircle(app.start("13800000000", "secret123"));
        IRecyclerViewRows rows = new IRecyclerViewRows(circle.findViewById(R.id.irv));
        assertEquals(10, rows.size());
        // A slow drag past the end of the list triggers loading the next page.
        rows.dragToEnd();
        // Ten rows from the first page plus the two that remain make twelve.
        AppRun.await(() -> rows.size() == 12);
        assertEquals("今天的讲座很精彩", rows.text(11, R.id.expand_tv));
        // The next page is asked for by cursor, with min_id set from the last moment shown rather
        // than a page number.
        assertTrue(app.requested("GET /api/circle/moment?circle_id=1&min_id=3"));
    }

    @Test
    public void circle_refusesEmptyMomentsAndOthersDeletes() throws Exception {
        CircleActivity circle = openCircle(app.start("13800000000", "secret123"));
        menu(circle, R.id.t_bar);
        PublishCircleActivity publish = AppRun.next(circle, PublishCircleActivity.class);
        // Tapping publish with the content field still empty.
        menu(publish, R.id.t_bar);
        // an empty moment isn't sent: the field says so
        assertNotNull(((EditText) publish.findViewById(R.id.et_content)).getError());
        assertFalse(publish.isFinishing());
        // The check in the screen stops the request before it is sent.
        assertFalse(app.requested("POST /api/moment"));

        String token = login("13800000000");
        // the server refuses an empty moment or comment, others' moments, unknown circles
        assertEquals("422", api("POST", "api/moment", token, "content", " ", "circle_id", "1").get("code").getAsString());
        assertEquals("422", api("POST", "api/comment", token, "type", "moment", "content", "", "pid", "0", "tid", "1").get("code").getAsString());
        // Moment 1 belongs to another user, so deleting it is refused.
        assertEquals("403", api("DELETE", "api/moment/1", token).get("code").getAsString());
        // Circle 9 doesn't exist, so posting to it gives 404 rather than 422.
        assertEquals("404", api("POST", "api/moment", token, "content", "x", "circle_id", "9").get("code").getAsString());
        // Changing the cover of a circle the user isn't in is refused.
        assertEquals("403", api("PUT", "api/circle/2", token, "cover", "x").get("code").getAsString());
        // None of the refused calls stored anything, so the twelve moments from the start are
        // unchanged.
        assertEquals(12, moments().size());
    }

    // ---- E2 pay code, receipt code, amount ----

    @Test
    public void receiptCode_carriesTheAmountSetAndPayCodeShows() throws Exception {
        MainActivity0 main = app.start("13800000000", "secret123");
        // The pay tile is on the main screen.
        AppRun.click(main.findViewById(R.id.line_pay));
        PayCodeActivity pay = AppRun.next(main, PayCodeActivity.class);
        // The pay code's QR content is read back from its pixels with ZXing.
        assertEquals("666", decode((ImageView) pay.findViewById(R.id.iv_qrcode)));
        assertNotNull(((ImageView) pay.findViewById(R.id.iv_barcode)).getDrawable());

        // Clicks the main screen again; the pay screen opened above it doesn't block this under
        // Robolectric.
        AppRun.click(main.findViewById(R.id.line_receipt));
        ReceiptCodeActivity receipt = AppRun.next(main, ReceiptCodeActivity.class);
        TextView money = receipt.findViewById(R.id.tv_money);
        TextView amountButton = receipt.findViewById(R.id.tv_clear_amount);
        // While no amount is set, the amount line stays hidden.
        assertEquals(View.GONE, money.getVisibility());
        assertEquals("666", decode((ImageView) receipt.findViewById(R.id.iv_qrcode)));

        // With no amount set, this button opens the amount screen; once an amount is set, the same
        // button clears it.
        AppRun.click(amountButton);
        SetAmountActivity set = AppRun.next(receipt, SetAmountActivity.class);
        ((EditText) set.findViewById(R.id.et_money)).setText("12.5");
        AppRun.click(set.findViewById(R.id.bt_ok));
        assertTrue(set.isFinishing());
        // Runs the queued main-thread work so the result from the amount screen reaches the
        // receipt screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, money.getVisibility());
        assertEquals(receipt.getString(R.string.rmb) + "12.50", money.getText().toString());
        // The QR content becomes the plain content with the formatted amount appended, "666"
        // followed by "12.50".
        assertEquals("66612.50", decode((ImageView) receipt.findViewById(R.id.iv_qrcode)));
        assertEquals(receipt.getString(R.string.clear_amount), amountButton.getText().toString());
        // saved as a picture once storage is allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Saving needs write permission, which is granted just before.
        AppRun.click(receipt.findViewById(R.id.tv_save_receipt_code));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(com.ma32767.common.imagePager.ImageSaver.FOLDER_NAME));
        // Exactly one picture lands in the folder that ImageSaver names.
        assertEquals(1, new File(com.ma32767.common.imagePager.ImageSaver.getSaveDir(receipt)).list().length);

        // the same button clears it again
        AppRun.click(amountButton);
        assertEquals(View.GONE, money.getVisibility());
        // Clearing brings the QR code back to its content without an amount.
        assertEquals("666", decode((ImageView) receipt.findViewById(R.id.iv_qrcode)));
    }

    @Test
    public void setAmount_refusesEmptyAndZero() {
        app.start("13800000000", "secret123");
        // Opened directly, without a receipt screen below it.
        SetAmountActivity set = AppRun.open(SetAmountActivity.class);
        EditText money = set.findViewById(R.id.et_money);
        // An empty amount only sets an error on the field.
        AppRun.click(set.findViewById(R.id.bt_ok));
        assertNotNull(money.getError());
        money.setText("0");
        AppRun.click(set.findViewById(R.id.bt_ok));
        // A zero amount gets a specific message, built from two string resources joined together.
        assertEquals(set.getString(R.string.receipt_amount) + set.getString(R.string.must_gt_zero), money.getError().toString());
        // Both refusals keep the screen open.
        assertFalse(set.isFinishing());
    }

    // ---- E3 shake, E8 H5 tiles (template1's discover tab) ----

    /** Template1's discover tab, for a user whose school has template1's skin. */
    private Fragment discover() {
        // Putting the user in school 2 makes the app start with the skin of template1, which
        // start1 expects.
        ShellRoutes.placeInSchool(app.server, me, 2);
        MainActivity1 main = app.start1("13800000000", "secret123");
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab index 2 is the discover tab.
        AppRun.click(tabs.getChildAt(2));
        // Runs the queued main-thread work so the tab's fragment transaction finishes before the
        // fragments are listed.
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the discover fragment by type, since the manager may hold other tabs' fragments
        // too.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.galvanex.zy.ui.template1.fra2.Fra2Fragment) return f;
        }
        throw new AssertionError("no discover tab");
    }

    @Test
    public void shake_vibratesAndSaysNothingWasFound() {
        // The accelerometer is registered before the shake screen opens, so the screen finds a
        // sensor to listen to.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        Fragment discover = discover();
        AppRun.click(discover.getView().findViewById(R.id.line_shake_one_shake));
        ShakeActivity shake = AppRun.next(discover.getActivity(), ShakeActivity.class);
        // The top line stays hidden until a shake has started the cycle.
        assertEquals(View.GONE, shake.findViewById(R.id.main_shake_top_line).getVisibility());

        // a gentle move does nothing, a shake starts the cycle
        shadowSensors.sendSensorEventToListeners(event(accelerometer, 3f));
        shadowOf(Looper.getMainLooper()).idle();
        // A sideways reading of 3 gives no toast, so nothing has started.
        assertNull(ShadowToast.getLatestToast());
        shadowSensors.sendSensorEventToListeners(event(accelerometer, 20f));
        // A reading of 20 starts the cycle, which ends in a toast saying nothing was found.
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(shake.getString(R.string.shake_no), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, shake.findViewById(R.id.main_shake_top_line).getVisibility());
        // Accepts either a vibration still running or one that was asked for with 300 ms, since
        // the shadow can be checked after it ends.
        assertTrue(shadowOf((android.os.Vibrator) shake.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating()
                || shadowOf((android.os.Vibrator) shake.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds() == 300);
    }

    /**
     * Builds a reading with the given sideways value and 9.8 on z, close to gravity for a phone
     * lying flat.
     */
    private static SensorEvent event(Sensor sensor, float x) {
        return SensorEventBuilder.newBuilder(sensor, new float[]{x, 0f, 9.8f}).build();
    }

    @Test
    public void h5Tiles_openTheServersPagesWhoseBridgesAct() throws Exception {
        Fragment discover = discover();
        AppRun.click(discover.getView().findViewById(R.id.rel_book));
        ShowWebActivity web = AppRun.next(discover.getActivity(), ShowWebActivity.class);
        // The tile's URL is the server's h5/nav page for the book module, flagged as opened in the
        // app, with the cached session token appended.
        String url = app.server.url() + "h5/nav?m=book&is_app=1&token=" + UserSession.getCache().getToken();
        assertEquals(url, web.getIntent().getStringExtra("content"));
        // The screen's own WebView field, whose loaded URL and bridges the shadow exposes.
        WebView view = web.webView;
        AppRun.await(() -> url.equals(shadowOf(view).getLastLoadedUrl()));
        // the server serves that page, which calls the bridges
        String page = get(url);
        assertTrue(page.contains("JsCommonListener.call") && page.contains("jsInterface.openPayOnline"));

        // the page opens a card
        ((com.galvanex.zy.jsListener.JsCommonListener) shadowOf(view).getJavascriptInterface("JsCommonListener"))
                .call("{\"action\":\"OpenCardDetail\",\"data\":{\"is_card\":1,\"tcid\":7,\"card_id\":8}}");
        // Each bridge call starts an activity; getNextStartedActivity returns those intents in
        // order.
        Intent card = shadowOf(web).getNextStartedActivity();
        assertEquals(CardDetailActivity1.class.getName(), card.getComponent().getClassName());
        assertEquals(8, card.getIntExtra("id", 0));
        // the page pays an order
        ((com.galvanex.zy.jsListener.WebViewPayListener) shadowOf(view).getJavascriptInterface("jsInterface"))
                .openPayOnline("{\"id\":31,\"amount\":\"9.90\",\"title\":\"图书\"}");
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(PayOnlineActivity.class.getName(), pay.getComponent().getClassName());
        // The extras are checked through their string form, so this needs only the amount and the
        // order id to appear, not particular keys.
        assertTrue(String.valueOf(pay.getExtras()).contains("9.90") && String.valueOf(pay.getExtras()).contains("31"));
        // the page's own buttons show in the "more" menu
        ((com.galvanex.zy.jsListener.WebButtonMenuListener) shadowOf(view).getJavascriptInterface("jsButtonMenu"))
                .receiveData("[{\"name\":\"收藏\"}]");
        menu(web, R.id.t_bar);
        // The toolbar's more item opens the menu panel, which now lists the page's button.
        assertEquals(View.VISIBLE, web.findViewById(R.id.line_menu).getVisibility());
        assertEquals(1, ((RecyclerView) web.findViewById(R.id.rv_button_menu)).getAdapter().getItemCount());
        // the page sends the user to switch school: the page closes
        ((com.galvanex.zy.jsListener.JsCommonListener) shadowOf(view).getJavascriptInterface("JsCommonListener"))
                .call("{\"action\":\"OpenChangeSchool\"}");
        assertTrue(web.isFinishing());
        // The target is matched by class-name suffix.
        assertTrue(shadowOf(web).getNextStartedActivity().getComponent().getClassName().endsWith(".ChangeSchoolActivity"));
    }

    // ---- G6 my favourites, G9 my works (template0's me tab) ----

    private <T extends Activity> T fromMe(int row, Class<T> cls) {
        MainActivity0 main = app.start("13800000000", "secret123");
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab index 3 is the me tab on the main screen of template0.
        AppRun.click(tabs.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idle();
        // The row id picks which entry of the me tab to open.
        AppRun.click(main.findViewById(row));
        return AppRun.next(main, cls);
    }

    @Test
    public void myFavourites_opensAndDeletesWhatWasFavouritedInChat() throws Exception {
        // another user writes to this one; this one favourites the message in the chat
        String friend = login(other());
        String mine = login("13800000000");
        // A one-to-one chat between the second user and the main user, created straight on the
        // server.
        String chatId = String.valueOf(ChatRoutes.single(app.server, otherUser, me).get("id"));
        // The friend sends the message, and its id is what the main user favourites.
        JsonObject message = api("POST", "api/chat/message", friend, "chat_id", chatId, "type", "1", "content", "明天八点集合").getAsJsonObject("data");
        assertEquals("200", api("POST", "api/favorite", mine, "type", "chat_message", "tid", message.get("id").getAsString()).get("code").getAsString());

        MyCollectActivity collect = fromMe(R.id.rel_collect, MyCollectActivity.class);
        IRecyclerViewRows rows = new IRecyclerViewRows(collect.findViewById(R.id.irv));
        AppRun.await(() -> rows.size() == 1);
        assertEquals("明天八点集合", rows.text(0, R.id.tv_content));
        // The row names the message's sender, not the user who favourited it.
        assertEquals("朋友", rows.text(0, R.id.tv_name));

        // Tapping a row's content opens the detail of that favourite.
        AppRun.click(rows.view(0, R.id.content));
        CollectDetail0Activity detail = AppRun.next(collect, CollectDetail0Activity.class);
        assertEquals("明天八点集合", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_title)).getText().toString().contains("朋友"));

        // right_menu_0 is the delete action in the row's swipe menu.
        AppRun.click(rows.view(0, R.id.right_menu_0));
        AppRun.await(() -> rows.size() == 0);
        // The server list is empty too, so the delete reached it.
        assertEquals(0, api("GET", "api/favorite", mine).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void myFavourites_refuseWhatCantBeFavouritedOrIsOthers() throws Exception {
        String mine = login("13800000000");
        // Moments can't be favourited, only the types the server accepts.
        assertEquals("422", api("POST", "api/favorite", mine, "type", "moment", "tid", "1").get("code").getAsString());
        // Message 999 doesn't exist, so the server answers 404.
        assertEquals("404", api("POST", "api/favorite", mine, "type", "chat_message", "tid", "999").get("code").getAsString());
        // an empty list shows its empty page
        MyCollectActivity collect = fromMe(R.id.rel_collect, MyCollectActivity.class);
        // The list request is waited for before the empty page is looked up.
        AppRun.await(() -> app.requested("GET /api/favorite"));
        // The empty page is only added to the layout when the list comes back empty, so the test
        // waits for its view to exist.
        AppRun.await(() -> collect.findViewById(R.id.tv_default) != null);
        assertEquals(collect.getString(R.string.my_collect_tips), ((TextView) collect.findViewById(R.id.tv_default)).getText().toString());
    }

    @Test
    public void myWorks_deletesAnApplicationAfterConfirming() throws Exception {
        CircleRoutes.addJobApply(app.server, me, "应聘前端工程师", "智云科技", "前端工程师");
        // Added second, so it is listed first.
        Map<String, Object> second = CircleRoutes.addJobApply(app.server, me, "应聘产品经理", "智云科技", "产品经理");
        MyWorkActivity works = fromMe(R.id.rel_work, MyWorkActivity.class);
        IRecyclerViewRows rows = new IRecyclerViewRows(works.findViewById(R.id.irv));
        AppRun.await(() -> rows.size() == 2);
        assertEquals("应聘产品经理", rows.text(0, R.id.tv_title));
        assertEquals("产品经理", rows.text(0, R.id.tv_position));

        // "no" keeps it, "yes" deletes it
        AppRun.click(rows.view(0, R.id.iv_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the negative answer, both rows remain.
        assertEquals(2, rows.size());
        AppRun.click(rows.view(0, R.id.iv_delete));
        confirm();
        AppRun.await(() -> rows.size() == 1);
        assertEquals("应聘前端工程师", rows.text(0, R.id.tv_title));
        // The delete went out for the application that was shown in row 0.
        assertTrue(app.requested("DELETE /api/job/apply/" + second.get("id")));
        JsonArray left = api("GET", "api/job/apply", login("13800000000")).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, left.size());
    }

    @Test
    public void myWorks_showsOnlyOwnAndRefusesDeletingOthers() throws Exception {
        // Added through addUser directly for another user; no application belongs to the main
        // user.
        Map<String, Object> theirs = CircleRoutes.addJobApply(app.server, app.server.addUser("86", "13900000000", "secret123", "朋友"),
                "应聘设计师", "智云科技", "设计师");
        MyWorkActivity works = fromMe(R.id.rel_work, MyWorkActivity.class);
        // Only the other user's application exists, so the main user sees the empty page.
        AppRun.await(() -> works.findViewById(R.id.tv_default) != null);
        assertEquals(works.getString(R.string.my_work_tips), ((TextView) works.findViewById(R.id.tv_default)).getText().toString());
        assertEquals("403", api("DELETE", "api/job/apply/" + theirs.get("id"), login("13800000000")).get("code").getAsString());
        // The refused delete left the owner's list as it was.
        assertEquals(1, api("GET", "api/job/apply", login("13900000000")).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    // ---- helpers ----

    private Map<String, Object> otherUser;

    /** A second user, "朋友"; returns its phone. */
    private String other() {
        // Adds the second user only once, so repeated calls don't register the phone twice.
        if (otherUser == null) otherUser = app.server.addUser("86", "13900000000", "secret123", "朋友");
        return "13900000000";
    }

    private String login(String phone) {
        // Every user in these tests shares one password, so only the phone is needed.
        return app.token(phone, "secret123");
    }

    /** The first page of the circle's moments as the server lists them to this user. */
    private JsonArray moments() {
        // Circle 1 with limit 100, so every moment comes back in one page and the count reflects
        // the whole circle.
        return api("GET", "api/circle/moment?circle_id=1&limit=100", login("13800000000")).getAsJsonObject("data").getAsJsonArray("list");
    }

    /** Calls the server as a client would: form fields as name/value pairs, the token as the app sends it. */
    private JsonObject api(String method, String path, String token, String... form) {
        // Builds an urlencoded form body from name/value pairs; an odd count of strings throws on
        // form[i + 1].
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            // Values are UTF-8 percent-encoded, so Chinese text and spaces survive;
            // "content","x","circle_id","9" gives content=x&circle_id=9.
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        // With no form fields the body is null, as for GET and DELETE; the reply is parsed as a
        // JSON object carrying code and data.
        return JsonParser.parseString(app.http(method, path, form.length > 0 ? body.toString() : null, token)).getAsJsonObject();
    }

    private static String get(String url) throws IOException {
        // Reads the whole page as UTF-8 text for the checks on its content.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the toolbar's (first) menu item. */
    private static void menu(Activity activity, int toolbar) {
        // Idles first so the toolbar has inflated its menu before item 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = activity.findViewById(toolbar);
        // performIdentifierAction returns true only if the item's action was handled, so a missing
        // handler fails here.
        assertTrue(bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0));
        // Idles again so whatever the item started, such as a new activity or a request, has been
        // queued and run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the most recent dialog; a dialog must already be showing.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static File picture(String name) throws IOException {
        // Written to the app's cache dir, so the screen can read it back from the path the picker
        // returns.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    /** The image picker the screen opened hands back the picture. */
    private static void pick(Activity activity, File picture) {
        // Takes the request the screen started for a result, expected to be the picker.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", request);
        // Returns the path in the "result" list extra, the same shape the picker's result is read
        // from.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(picture.getAbsolutePath()))));
        // Runs the result handling on the main thread before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the QR code the view shows says. */
    private static String decode(ImageView view) throws Exception {
        // Expects the view to hold a BitmapDrawable, which the generated code uses.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the ARGB pixels row by row for ZXing's luminance source.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the pixels into black and white for the reader; if no QR code is
        // found, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The rows of an IRecyclerView list: its adapter's items, laid out on demand. */
    private static final class IRecyclerViewRows {
        /** The refresh header and the header views come before the adapter's rows. */
        private static final int ROWS_BEFORE = 2;
        /**
         * The list whose adapter wraps the moment rows with its own leading and trailing rows.
         */
        final com.aspsine.irecyclerview.IRecyclerView list;

        IRecyclerViewRows(com.aspsine.irecyclerview.IRecyclerView list) {
            this.list = list;
        }

        int size() {
            // Takes away the two leading rows and one trailing row; an adapter with 13 items gives
            // 10 rows, and a missing adapter counts as 0.
            return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - ROWS_BEFORE - 1;
        }

        View header() {
            // Index −1 maps to adapter position 1, the header views row, just above the first
            // moment.
            return row(-1);
        }

        View row(int position) {
            // Scrolls first, since only rows on screen have a view holder.
            list.scrollToPosition(position + ROWS_BEFORE);
            // Gives the list time to lay out the scrolled-to row before its holder is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + ROWS_BEFORE);
            assertNotNull("row " + position + " isn't laid out", holder);
            // The row's view, in which child views are then found by id.
            return holder.itemView;
        }

        View view(int position, int id) {
            return row(position).findViewById(id);
        }

        String text(int position, int id) {
            return ((TextView) view(position, id)).getText().toString();
        }

        /** Drags the list up to its end and lets go slowly, as a reader does. */
        void dragToEnd() {
            // size() + 2 is the trailing row past the last moment, so the list sits at its end
            // before the drag.
            list.scrollToPosition(size() + ROWS_BEFORE);
            shadowOf(Looper.getMainLooper()).idle();
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
            for (int i = 1; i <= 10; i++) {
                // Ten moves of 50 px, 500 ms apart, from y 600 up to y 100, making a slow drag
                // rather than a quick swipe.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE, 100, 600 - i * 50, 0));
            }
            // Releasing at the last position lets the list see it was pulled past its end, and the
            // idle runs the load that follows.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, 100, 100, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
