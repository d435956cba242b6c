/*
 * Shows toasts from any thread by passing each request through runOnMain, which runs it at once on
 * the main thread or posts it to a Handler bound to the main Looper. Text toasts share one static
 * Toast, and each new one cancels the last. Image toasts build their own centred view and are not
 * stored, so later calls do not cancel them.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ma32767.common.baseapp.BaseApplication;

/**
 * Toast统一管理类
 */
public class ToastUitl {
    /**
     * Only read and written inside runOnMain tasks, so every access happens on the main thread.
     */
    private static Toast toast;
    /**
     * Bound to the main Looper, so posted tasks run on the UI thread even when this class is first
     * loaded from a background thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 短时间显示Toast
     * <p>
     * A new message cancels the one still showing instead of queueing behind it. Calls from a
     * background thread are posted to the main thread.
     */
    public static void showShort(final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
                // Uses the application context, so the toast holds no reference to an Activity.
                toast = Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * 短时间显示Toast
     *
     * @param strResId 字符串资源id
     */
    public static void showShort(int strResId) {
        showShort(BaseApplication.getAppContext().getString(strResId));
    }

    /**
     * 显示带图片的Toast
     *
     * @param msg     文字
     * @param imgName 图片资源名(drawable 或 mipmap),找不到时只显示文字
     */
    public static void showToastWithImg(final String msg, final String imgName) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = BaseApplication.getAppContext();
                float density = context.getResources().getDisplayMetrics().density;
                // 16dp in pixels, for example 48 px at density 3.0, and half of it separates the
                // image from the text.
                int padding = (int) (16 * density);

                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                layout.setPadding(padding, padding, padding, padding);
                GradientDrawable background = new GradientDrawable();
                // Alpha CC over black gives a mostly opaque dark box behind the white text.
                background.setColor(Color.parseColor("#CC000000"));
                background.setCornerRadius(8 * density);
                layout.setBackground(background);

                int imgId = getImageId(context, imgName);
                if (imgId != 0) {
                    ImageView imageView = new ImageView(context);
                    imageView.setImageResource(imgId);
                    layout.addView(imageView);
                }
                TextView textView = new TextView(context);
                textView.setText(msg);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                // Adds space above the text only when an image sits over it.
                if (imgId != 0) {
                    textView.setPadding(0, padding / 2, 0, 0);
                }
                layout.addView(textView);

                Toast imgToast = new Toast(context);
                imgToast.setGravity(Gravity.CENTER, 0, 0);
                imgToast.setDuration(Toast.LENGTH_SHORT);
                imgToast.setView(layout);
                imgToast.show();
            }
        });
    }

    /**
     * Returns 0 when no drawable or mipmap has that name.
     */
    private static int getImageId(Context context, String name) {
        if (FormatUtil.stringIsEmpty(name)) {
            return 0;
        }
        Resources res = context.getResources();
        // drawable is searched first, so when a drawable and a mipmap share a name, the drawable
        // is used.
        int id = res.getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = res.getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id;
    }

    private static void runOnMain(Runnable runnable) {
        // Checking the current Looper lets main-thread callers show the toast at once instead of
        // waiting for the next message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
