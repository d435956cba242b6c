/*
 * handle passes each launch intent, the first one and later ones, to the SDK, which then calls
 * onReq or onResp. Both of those finish the page, and an intent the SDK does not handle finishes
 * it at once.
 */
package com.galvanex.zy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.ma32767.common.rx.ProgressHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页面：微信付款结束后打开（类名与包名是微信 SDK 规定的 包名.wxapi.WXPayEntryActivity），
 * 把结果以 PayResultEvent（errCode：0 成功，-1 失败，-2 取消）发给 PayOnlineActivity，然后关闭。没有界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No app id is passed, since the API is only used here to parse incoming intents.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // 不是微信发来的 intent 时没有回调，直接关闭
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not served; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted, under the key PayOnlineActivity.EVENT_WX_PAY_RESULT; any
        // other response just closes the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            new ProgressHelper().post(PayOnlineActivity.EVENT_WX_PAY_RESULT, new PayResultEvent(resp.errCode, resp.errStr));
        }
        finish();
    }
}
