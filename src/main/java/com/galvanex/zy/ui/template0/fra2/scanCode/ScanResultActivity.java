/*
 * Shows what a scan returned. initView reads the "content" extra, wires the back arrow and sends
 * the text to the parseQrcode call, adding the subscription to progressHelper. The subscriber
 * ScanResultCallback is built with this activity. handleResult then chooses the outcome: type
 * "url" opens ShowWebActivity with the returned URL and closes this screen, and any other or empty
 * type shows the raw text under the scan_result title.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra2.ParseQrcodeResult;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;

// 处理扫码结果
public class ScanResultActivity extends MyBaseActivity {

    /**
     * Null until readIntentAndSetup runs. preInit and preInitHook both read it, so it must be set
     * first.
     */
    private String content;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_content)
    TextView tvContent;


    private void preInit(){
        // 向服务器发请求，解析二维码
        progressHelper.add(ApiClient.getApiService().parseQrcode(content)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ScanResultCallback(this, true, activity))
        );
    }

    private void preInitHook(){
        tvTitle.setText(R.string.scan_result);
        tvContent.setText(content);
    }

    private void readIntentAndSetup(){
        // 参数
        content = getIntent().getStringExtra("content");

        tBar.setNavigationOnClickListener(new ScanResultBackListener(this));
    }

    @Override
    public void initView() {
        readIntentAndSetup();
        // The request is sent only after content has been read on the line above.
        preInit();

    }

    public static void start(Context context, String content){
        Bundle bundle = new Bundle();
        // The key must match the "content" extra that readIntentAndSetup reads.
        bundle.putString("content", content);

        Intent intent = new Intent(context, ScanResultActivity.class).putExtras(bundle);
        context.startActivity(intent);
    }

    void handleResult(ParseQrcodeResult result){
        // An empty type takes the same path as an unknown one: the raw content is shown and the
        // screen stays open.
        if (FormatUtil.stringIsEmpty(result.getType())) {
            preInitHook();
            return;
        }

        switch (result.getType()) {
            case "url":// URL
                ShowWebActivity.start(activity, result.getUrl());
                // The url case is the only branch that closes this screen.
                ActivityUtil.finish(activity);
                break;
            default:
                preInitHook();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_scan_result;
    }

}
