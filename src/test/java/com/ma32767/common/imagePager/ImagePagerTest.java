/*
 * Runs the picture pager and GIF viewer under Robolectric against a local HTTP server that serves
 * fixed PNG and GIF bytes; setUp starts a fresh server and tearDown stops it. Each test launches a
 * screen through its static launch helper from a plain host activity. `started` then rebuilds that
 * screen from the intent the host recorded. Glide loads on background threads, so `await`
 * alternates idling the main looper with short sleeps until a condition holds. Saving is checked
 * by counting files with a given suffix in the save directory before and after choosing the
 * dialog's first entry.
 */
package com.ma32767.common.imagePager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ma32767.common.R;
import com.ma32767.common.commonwidget.ViewPagerFixed;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import uk.co.senab.photoview.PhotoView;

/**
 * The picture and GIF viewers, started as the app starts them, with pictures from the test's own
 * server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    /** A 1×1 PNG. */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a, 0, 0, 0, 0x0d, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 0x1f, 0x15, (byte) 0xc4, (byte) 0x89, 0, 0, 0, 0x0d, 'I', 'D', 'A', 'T', 0x78, (byte) 0x9c, 0x63, (byte) 0xf8, (byte) 0xcf, (byte) 0xc0, (byte) 0xf0, 0x1f, 0, 0x05, 0, 0x01, (byte) 0xff, (byte) 0x89, (byte) 0x99, 0x3d, 0x1d, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};
    /** A 1×1 GIF of two frames (Glide shows a GIF of one frame as a still picture). */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            '!', (byte) 0xf9, 4, 0, 10, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0,
            '!', (byte) 0xf9, 4, 0, 10, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'L', 1, 0, ';'};

    /**
     * Created per test on a free port; `base` is its root URL with a trailing slash, so tests
     * append file names to it.
     */
    private HttpServer server;
    private String base;
    /**
     * The activity whose startActivity calls `started` reads; the GIF test repoints it to the
     * pager screen.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below when `base` is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is chosen by suffix alone, so "a.png" and "c.png" both get PNG, "anim.gif"
            // gets GIF, and any other suffix gets none.
            byte[] body = path.endsWith(".png") ? PNG : path.endsWith(".gif") ? GIF : null;
            // A path containing "missing" gets a 404 even with a known suffix, which is how
            // "missing.png" drives the failure case.
            if (path.contains("missing") || body == null) {
                // A length of -1 tells HttpServer that the response has no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                // Declaring the exact byte count sends a fixed-length response.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Closing after both branches ends the exchange, including the 404 case where no body
            // stream was opened.
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, since the tests save pictures to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the host through create, start and resume, so it can start other
        // activities.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The screen that the host's last startActivity call opens. */
    private <T extends Activity> T started(Class<T> cls) {
        // getNextStartedActivity consumes the recorded intent, so each launch can be read only
        // once; with none recorded it returns null and the next line throws.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so the screen gets the extras its launch helper put in.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds; idling lets results that Glide posts to
        // the main looper run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Checking once more after the loop turns a timeout into an assertion failure.
        assertTrue(condition.getAsBoolean());
    }

    private static File[] savedFiles(String suffix) {
        File dir = new File(ImageSaver.getSaveDir(RuntimeEnvironment.getApplication()));
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix));
        // listFiles gives null when the directory does not exist yet, so the count is then zero.
        return files == null ? new File[0] : files;
    }

    @Test
    public void pagesThroughPicturesAndSavesOnLongPress() throws Exception {
        List<String> urls = Arrays.asList(base + "a.png", base + "b.png", base + "c.png");
        // Opens on index 1 of three pictures, which is why dot 1 must start out selected.
        BigImagePagerActivity.launchAt(host, urls, 1);
        BigImagePagerActivity pager = started(BigImagePagerActivity.class);

        ViewPagerFixed viewPager = pager.findViewById(R.id.pager);
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(3, pager.guideViews.size());
        assertTrue(pager.guideViews.get(1).isSelected());

        // Moving to page 2 must move the selection from dot 1 to dot 2.
        viewPager.setCurrentItem(2);
        assertTrue(pager.guideViews.get(2).isSelected());
        assertFalse(pager.guideViews.get(1).isSelected());

        // the pictures load and their spinners go away
        PhotoView[] images = pageImages(viewPager);
        await(() -> Arrays.stream(images).allMatch(ImagePagerTest::loaded));
        // Any held page will do for the long press; the first child is used.
        PhotoView image = images[0];

        // a long press offers to save; choosing it writes the picture
        longPress(image);
        // The dialog comes from the long-press timer that fires while longPress idles the looper.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, dialog.getListView().getAdapter().getCount());
        // Counted before the click, so files left in the directory by earlier runs don't affect
        // the check.
        int before = savedFiles(".jpg").length;
        // A null view at position 0 chooses the first entry of the list.
        dialog.getListView().performItemClick(null, 0, 0);
        // The PNG save is counted after a single idle with no waiting, unlike the GIF save below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, savedFiles(".jpg").length);
    }

    @Test
    public void pictureThatCannotBeLoadedShowsTheFailure() throws Exception {
        BigImagePagerActivity.launchSingle(host, base + "missing.png", false);
        BigImagePagerActivity pager = started(BigImagePagerActivity.class);
        ViewPagerFixed viewPager = pager.findViewById(R.id.pager);
        // a single picture shows no position dots
        assertTrue(pager.guideViews.isEmpty());

        PhotoView image = pageImages(viewPager)[0];
        // For the 404 the spinner must still hide and the view must get a drawable, and the screen
        // must stay open.
        await(() -> spinnerOf(image).getVisibility() == View.GONE && image.getDrawable() != null);
        assertFalse(pager.isFinishing());
    }

    @Test
    public void gifViewerShowsTheGifAndSavesIt() throws Exception {
        BigImagePagerActivity.launchSingle(host, base + "a.png", false);
        BigImagePagerActivity screen = started(BigImagePagerActivity.class);
        // Repointed so `started` reads the GIF viewer's intent from the pager screen that launches
        // it.
        host = screen;
        GifImagePagerActivity.launch(screen, base + "anim.gif");
        GifImagePagerActivity gif = started(GifImagePagerActivity.class);

        await(() -> gif.progressBar.getVisibility() == View.GONE);
        // Glide's cross-fade ends on the GIF's animation, both frames (it runs while its window
        // shows; Robolectric's windows report GONE)
        assertTrue(picture(gif.imageView) instanceof GifDrawable);
        // A count of 2 matches the two frames served, so the GIF was not shown as a still picture.
        assertEquals(2, ((GifDrawable) picture(gif.imageView)).getFrameCount());

        // performLongClick returns true only when a long-click listener handled the click.
        assertTrue(gif.imageView.performLongClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int before = savedFiles(".gif").length;
        dialog.getListView().performItemClick(null, 0, 0);
        // The GIF save is awaited rather than checked after one idle.
        await(() -> savedFiles(".gif").length == before + 1);
        // the saved file is the GIF itself, byte for byte in length
        assertTrue(Arrays.stream(savedFiles(".gif")).allMatch(f -> f.length() == GIF.length));

        // a PNG shows in it too
        GifImagePagerActivity.launch(screen, base + "a.png");
        GifImagePagerActivity png = started(GifImagePagerActivity.class);
        await(() -> png.progressBar.getVisibility() == View.GONE);
        assertTrue(picture(png.imageView) instanceof GlideBitmapDrawable);
    }

    /** What Glide shows in the view: the picture its cross-fade ends on, or its placeholder or error image. */
    private static Drawable picture(ImageView view) {
        Drawable d = view.getDrawable();
        // In the cross-fade, layer 1 is the incoming picture and layer 0 the one it replaces.
        return d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
    }

    /** The picture of a page that the pager holds (the current one and its neighbours). */
    private static PhotoView[] pageImages(ViewPagerFixed viewPager) {
        // getChildCount counts only the pages the pager keeps built, not every adapter item.
        PhotoView[] images = new PhotoView[viewPager.getChildCount()];
        for (int i = 0; i < images.length; i++) {
            images[i] = viewPager.getChildAt(i).findViewById(R.id.image);
        }
        return images;
    }

    /** A finger held down on the view past the long-press time. */
    private static void longPress(View view) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent and never an UP, so the press stays held until the long-press
        // time runs out.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the looper clock 100 ms past the long-press timeout lets the pending
        // long-press callback run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    }

    private static boolean loaded(PhotoView image) {
        return image.getDrawable() != null && spinnerOf(image).getVisibility() == View.GONE;
    }

    private static ProgressBar spinnerOf(PhotoView image) {
        // The spinner is looked for among the siblings of the picture in the same page layout.
        android.view.ViewGroup page = (android.view.ViewGroup) image.getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof ProgressBar) return (ProgressBar) page.getChildAt(i);
        }
        // A page layout with no ProgressBar fails the test here.
        throw new AssertionError("no spinner");
    }
}
