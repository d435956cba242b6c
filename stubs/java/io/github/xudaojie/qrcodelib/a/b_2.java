// Replacement for QrCodeScanner (io.github.xudaojie.qrcodelib), which no registry here serves;
// written from the app's calls (ReceiptCodeActivity, PayCodeActivity). b_2 is the shrunk name of
// its QR utility; the codes are drawn by ZXing (com.google.zxing:core).
package io.github.xudaojie.qrcodelib.a;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class b_2 {

    /** createQRCode: a 400×400 QR code of the text (UTF-8), or null where it cannot hold it. */
    public static Bitmap b(String text) {
        return encode(text, BarcodeFormat.QR_CODE, 400, 400);
    }

    /** createBarcode: a 600×200 Code 128 barcode of the text, or null where it cannot hold it. */
    public static Bitmap a(String text) {
        return encode(text, BarcodeFormat.CODE_128, 600, 200);
    }

    private static Bitmap encode(String text, BarcodeFormat format, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, format, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
