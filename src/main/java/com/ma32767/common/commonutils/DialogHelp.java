/*
 * Builds appcompat AlertDialog builders for plain, themed, confirm, list and message dialogs
 * without showing them, so callers can still add a title or other settings before create() or
 * show(). The confirm, list and message variants all start from getAlertDialog(context), so they
 * use the context's default dialog theme.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 对话框辅助类,返回 Builder,由调用方 create()/show()
 */
public class DialogHelp {

    /**
     * 获取一个普通的对话框
     */
    public static AlertDialog.Builder getAlertDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * 获取一个指定主题的对话框
     *
     * @param themeResId 主题,如 R.style.Dialog_NoTitle
     */
    public static AlertDialog.Builder getAlertDialog(Context context, int themeResId) {
        return new AlertDialog.Builder(context, themeResId);
    }

    /**
     * 获取一个确认对话框
     *
     * @param message         内容
     * @param okString        确定按钮文字
     * @param cancelString    取消按钮文字
     * @param onOkListener    确定按钮监听
     * @param onCancelListener 取消按钮监听,null 时只关闭对话框
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message, String okString,
                                                       String cancelString,
                                                       DialogInterface.OnClickListener onOkListener,
                                                       DialogInterface.OnClickListener onCancelListener) {
        // A null listener on either button still closes the dialog when pressed, because
        // AlertDialog dismisses itself after a button click.
        return getAlertDialog(context)
                .setMessage(message)
                .setPositiveButton(okString, onOkListener)
                .setNegativeButton(cancelString, onCancelListener);
    }

    /**
     * 获取一个列表选择对话框,点击某项后关闭
     *
     * @param arrays          选项
     * @param onClickListener 点击监听,which 为选项下标
     */
    public static AlertDialog.Builder getSelectDialog(Context context, String[] arrays,
                                                      DialogInterface.OnClickListener onClickListener) {
        // The listener receives the tapped position as which, for example 1 for arrays[1].
        return getAlertDialog(context).setItems(arrays, onClickListener);
    }

    /**
     * 获取一个提示对话框,按钮文字为系统的"确定"
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String message) {
        // android.R.string.ok is the platform's own OK text, so it follows the device language
        // instead of the app's strings.
        return getMessageDialog(context, message, context.getString(android.R.string.ok));
    }

    /**
     * 获取一个提示对话框,点击按钮只关闭对话框
     *
     * @param message    内容
     * @param buttonText 按钮文字
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String message, String buttonText) {
        return getAlertDialog(context)
                .setMessage(message)
                .setPositiveButton(buttonText, null);
    }
}
