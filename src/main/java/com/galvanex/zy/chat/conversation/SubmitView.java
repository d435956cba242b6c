/*
 * View side of a form submit: it holds the current activity and any parameters still waiting for
 * an image upload; on success it drops those parameters, toasts and closes the activity, and on
 * empty text it only toasts.
 */
package com.galvanex.zy.chat.conversation;

import android.app.Activity;

import com.galvanex.zy.R;
import com.galvanex.zy.contract.FormSubmitContract;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;

import java.util.Map;

/**
 * 表单提交面板（如投诉）：文字必填，提交成功后关闭页面。
 * 带图片时 ChatInputPresenter 先把参数存在 submitParams，图片上传完成后补上 pics 再提交。
 */
public class SubmitView implements FormSubmitContract.View {

    // 当前 Activity
    public Activity activity;
    // 等待图片上传完成的表单参数
    public Map submitParams;

    /**
     * 提交成功：提示并关闭页面
     *
     * @param commonResult 提交结果
     * @return void
     */
    @Override
    public void showSubmitResult(CommonResult commonResult) {
        // Cleared first so a later submit starts without this one's pending parameters.
        submitParams = null;
        ToastUitl.showShort(R.string.send_success);
        // With no activity set, only the toast is shown.
        if (activity != null) {
            ActivityUtil.finishAndHideKeybord(activity);
        }
    }

    /**
     * 文字为空，未提交
     *
     * @return void
     */
    @Override
    public void onSubmitFailed() {
        ToastUitl.showShort(R.string.please_input_content);
    }
}
