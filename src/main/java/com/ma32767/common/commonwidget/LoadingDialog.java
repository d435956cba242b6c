/*
 * Keeps at most one loading dialog in a static field. show first dismisses the previous dialog. It
 * then builds a title-less dialog with a transparent window background around a spinner-over-text
 * layout made in code, records it, and shows it unless the host activity is finishing. dismiss
 * closes the recorded dialog if it is showing and clears the field, so calling it twice, or with
 * nothing shown, does nothing.
 */
package com.ma32767.common.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中弹框：全局只有一个，show 显示、dismiss 关闭
 */
public class LoadingDialog {

    /**
     * The dialog from the latest show call, or null after dismiss; show and dismiss are the only
     * methods that touch it.
     */
    private static Dialog mLoadingDialog;

    /**
     * 显示加载框，之前的加载框会先被关闭
     *
     * @param context                宿主 Activity
     * @param msg                    提示文字
     * @param cancelable             返回键是否可取消
     * @param cancelListener         取消监听，可为 null（也可在返回的 Dialog 上再设置）
     * @param canceledOnTouchOutside 点击外部是否取消；为 true 时加载框也随之可取消
     * @return 加载框，宿主已结束时返回一个未显示的 Dialog，方便链式调用
     */
    public static Dialog show(Activity context, String msg, boolean cancelable,
                              DialogInterface.OnCancelListener cancelListener, boolean canceledOnTouchOutside) {
        // Dismissing first keeps a single loading dialog on screen; the old dialog's cancel
        // listener is not called.
        dismiss();

        Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, otherwise the framework throws
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContentView(context, msg));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // With the window background transparent, the rounded translucent background of the
            // content is all that is seen of the dialog.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Recorded before the finishing check, so a later dismiss also clears a dialog that was
        // never shown.
        mLoadingDialog = dialog;
        // A finishing activity can no longer add a window; the dialog is returned unshown.
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 关闭加载框，没有显示时什么也不做。
     * 不触发取消监听（取消监听只在用户返回/点外部时触发）
     */
    public static void dismiss() {
        if (mLoadingDialog != null) {
            try {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                // The host window may already be gone.
                e.printStackTrace();
            }
            // Cleared even when dismissing threw, so the next show never sees a stale dialog.
            mLoadingDialog = null;
        }
    }

    // 转圈 + 文字，纯代码布局
    private static LinearLayout createContentView(Activity context, String msg) {
        // Every size goes through dp, e.g. 20dp at density 2.0 gives 40 px of padding on each
        // side.
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumWidth(dp(context, 120));
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, about 80% opaque black behind white text.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(context, 8));
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMsg.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        layout.addView(tvMsg, textParams);
        return layout;
    }

    private static int dp(Activity context, float dp) {
        // applyDimension multiplies by the display density and the cast truncates, e.g. 40dp at
        // density 1.5 is 60 px, and 10dp at 1.75 is 17.5, stored as 17.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
