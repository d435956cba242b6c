package com.ma32767.common.commonutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class KeyBordUtil {

    /**
     * 弹出软键盘
     * <p>
     * The view is given focus first, since the keyboard only opens for the focused view.
     */
    public static void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        // A plain layout is not focusable by default; without these two calls requestFocus would
        // fail.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With SHOW_IMPLICIT the system may decline to show the keyboard.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘(根据输入框)
     */
    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Only the view's window token is used. Flag 0 hides the keyboard however it was
            // opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘(根据页面)
     * <p>
     * Uses the focused view of the Activity, or its window's decor view when nothing has focus.
     * A Context that is not an Activity has no window, so nothing happens.
     */
    public static void hideSoftKeyboard(Context context) {
        // The context is not unwrapped, so a ContextWrapper around an Activity does nothing here.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null && activity.getWindow() != null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftKeyboard(view);
    }
}
