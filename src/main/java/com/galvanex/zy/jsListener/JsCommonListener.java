/*
 * Receives JSON commands from page script, parses each into a CommonJsEntiy field and dispatches
 * on its action string. One action leaves the host activity for the school-changing screen. The
 * other parses the data string and opens one of two card-detail screens. Unrecognised actions do
 * nothing.
 */
package com.galvanex.zy.jsListener;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.entity.common.CommonJsEntiy;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.JsonUtils;
import com.ma32767.common.commonutils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Js在Android上调用系统方法
 *
 */
public class JsCommonListener {
    public static final String KEY = "JsCommonListener";

    /** 切换学校 */
    public static final String ACTION_0 = "OpenChangeSchool";
    /** 打开卡片详情 */
    public static final String ACTION_1 = "OpenCardDetail";

    private Activity mContext;
    private CommonJsEntiy entiy;

    public JsCommonListener(Activity mContext) {
        this.mContext = mContext;
    }

    @JavascriptInterface
    public void call(String content) {
        LogUtils.logi("call===" + content);
        // handleAction reads this field, so it is set before dispatch.
        entiy = JsonUtils.fromJson(content, CommonJsEntiy.class);

        // Dispatch errors, such as a JSONException for malformed data or a missing key, are only
        // logged.
        try {
            handleAction();
        } catch (Exception e) {
            LogUtils.logi("call===Exception===" + e.getMessage());
        }
    }

    private void handleAction() throws JSONException {
        switch (entiy.getAction()) {
            case ACTION_0:
                ActivityUtil.finishAndHideKeybord(mContext);
                AppUtil.openChangeSchoolActivity(mContext);
                break;

            case ACTION_1:
                JSONObject jsonObject = new JSONObject(entiy.getData());

                int is_card = jsonObject.getInt("is_card");
                // An is_card of 0 opens CardDetailActivity3 with tcid, so {"is_card":0,"tcid":5}
                // passes 5. Any other value opens CardDetailActivity1 with card_id.
                if (is_card == 0) {
                    CardDetailActivity3.start(mContext, jsonObject.getInt("tcid"));
                } else {
                    CardDetailActivity1.start(mContext, jsonObject.getInt("card_id"));
                }
                break;
        }

    }
}
