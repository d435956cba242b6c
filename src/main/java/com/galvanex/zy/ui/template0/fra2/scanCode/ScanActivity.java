/*
 * Extends CaptureActivity with skin colours, gallery picking and result routing. onCreate runs the
 * parent's set-up, then colours the status bar and the fields t, u and h with the skin's main
 * colour. i opens an image picker with request code 1000, and onActivityResult passes the first
 * returned path to a. b sends any non-null result to ScanResultActivity, and a null or non-null
 * result both close the screen. d shows a message dialog that is built once and then reused.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.galvanex.zy.R;
import com.galvanex.zy.helper.AppUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonwidget.StatusBarHelper;

import io.github.xudaojie.qrcodelib.CaptureActivity;

public class ScanActivity extends CaptureActivity {

    /**
     * Assigned again at the start of onCreate, before the parent's onCreate runs.
     */
    protected Activity host = this;
    private AlertDialog resultDialog;


    @Override
    protected void i() {
        // The 1000 here is the request code onActivityResult tests for. The other arguments are
        // passed as they stand.
        AppUtil.pickMultiImagesOptionalCamera(host, 1, 1000, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        host = this;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and calls methods on t, u and h, so those fields must be set
        // by then.
        applyThemeColor();
    }

    // 换皮肤
    private void applyThemeColor(){
        // 动态指定皮肤色
        int mainColor = com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
        StatusBarHelper.setStatusBarColor(this, mainColor);

        // 布局里的文本控件
        t.setText(R.string.scan_code);
        u.setBackgroundColor(mainColor);
        h.setAngleColor(mainColor);
        h.setLaserColor(mainColor);
        h.invalidate();
    }


    @Override
    protected void b(String result) {
        // Both branches close the scanner. Only a non-null result first starts ScanResultActivity
        // with the text.
        if (result == null) {
            ActivityUtil.finish(host);
        } else {
            ScanResultActivity.start(host, result);
            ActivityUtil.finish(host);
        }
    }

    @Override
    protected void d() { // 相册图片没识别到
        // The dialog is created on the first call and kept. The isShowing check stops a repeated
        // call from showing it twice.
        if (resultDialog == null) {
            resultDialog = DialogHelp.getMessageDialog(host, getString(R.string.image_not_identify)).create();
            resultDialog.setOnDismissListener(new ScanDismissListener(this));
        }
        if (!resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 多图选择返回
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // 取返回的第一张图片路径
            String path = data.getStringArrayListExtra("result").get(0);

            // Only the first path is used, even if the list holds more.
            a(path);

        } else {
            // Other request codes, a cancelled pick or a null intent fall through to the parent.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(ScanActivity.class);
    }
}
