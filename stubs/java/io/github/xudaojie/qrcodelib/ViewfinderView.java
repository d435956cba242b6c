// Replacement for QrCodeScanner (io.github.xudaojie.qrcodelib), which no registry here serves;
// written from the app's calls (ScanActivity).
package io.github.xudaojie.qrcodelib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The scanner's frame: a dimmed screen with a clear square in the middle, corner angles in the
 * angle colour and a laser line in the laser colour that sweeps down the square.
 */
public class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int angleColor = 0xFF00FF00;
    private int laserColor = 0xFF00FF00;
    private int laserY;

    public ViewfinderView(Context context) {
        super(context);
    }

    public void setAngleColor(int color) {
        angleColor = color;
    }

    public void setLaserColor(int color) {
        laserColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int side = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);

        int len = side / 10;
        int thick = Math.max(4, side / 60);
        paint.setColor(angleColor);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, paint);

        if (side > 0) {
            laserY = (laserY + Math.max(1, side / 50)) % side;
            paint.setColor(laserColor);
            canvas.drawRect(frame.left + thick, frame.top + laserY, frame.right - thick,
                    frame.top + laserY + thick / 2 + 1, paint);
            postInvalidateDelayed(20, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
