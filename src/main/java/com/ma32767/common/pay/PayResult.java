/*
 * parse copies the three known keys from the raw map into fields and ignores every other key.
 * Before parse, when the map is null, or for a key the map lacks, the field stays null.
 */
package com.ma32767.common.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果解析：resultStatus（9000 成功，8000 处理中，6001 用户取消，4000 失败…）、result、memo。
 * 先 parse() 再取值。
 */
public class PayResult {

    private final Map<String, String> rawResult;

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        if (rawResult == null) {
            return;
        }
        // TextUtils.equals compares null-safely, so a null key in the map matches none of the
        // three names.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. resultStatus={6001};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
