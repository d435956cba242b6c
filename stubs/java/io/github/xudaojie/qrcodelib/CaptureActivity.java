// Replacement for QrCodeScanner (io.github.xudaojie.qrcodelib), which no registry here serves;
// written from the app's calls (ScanActivity, ScanDismissListener). The camera is a device: its
// preview is a plain stand-in (a black area under the viewfinder) that never reads a code. A
// picture from the album is decoded for real, by ZXing (com.google.zxing:core).
package io.github.xudaojie.qrcodelib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * The scanner screen: a title bar (back, title, album) over the camera area and its viewfinder.
 * The album button calls i(); a subclass picks a picture there and hands its path to a(String),
 * which reads the QR code or barcode in it and passes the text to b(String), or calls d() where
 * it finds none. Without a subclass, b(String) answers the caller with the text (extra "result")
 * and d() says so in a toast.
 */
public class CaptureActivity extends AppCompatActivity {

    /** The viewfinder over the camera area. */
    protected ViewfinderView h;
    /** The title. */
    protected TextView t;
    /** The title bar. */
    protected View u;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF333333);
        TextView back = barText("‹", 0);
        back.setOnClickListener(v -> finish());
        t = barText("", 1);
        t.setGravity(Gravity.CENTER);
        TextView album = barText(getString(R.string.qrcode_album), 0);
        album.setOnClickListener(v -> i());
        bar.addView(back);
        bar.addView(t);
        bar.addView(album);
        u = bar;
        root.addView(bar);

        FrameLayout camera = new FrameLayout(this);
        camera.setBackgroundColor(Color.BLACK);
        h = new ViewfinderView(this);
        camera.addView(h, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(camera, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        setContentView(root);
    }

    /** The album button's action. */
    protected void i() {
    }

    /** Handles the text read from a code. */
    protected void b(String result) {
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }

    /** Told that the picture from the album holds no code that could be read. */
    protected void d() {
        Toast.makeText(this, R.string.qrcode_not_found, Toast.LENGTH_SHORT).show();
    }

    /** Called when the dialog over the scanner closes: the viewfinder sweeps on. */
    public void onDialogDismiss() {
        h.invalidate();
    }

    /** Reads the QR code or barcode in the picture at imagePath: b(text), or d() if none. */
    protected void a(String imagePath) {
        String text = decode(imagePath);
        if (text == null) {
            d();
        } else {
            b(text);
        }
    }

    private static String decode(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1600) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (ReaderException e2) {
                return null;
            }
        }
    }

    private TextView barText(String text, float weight) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
