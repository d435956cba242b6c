/*
 * Maps the previous cache-clear result to the outcome of clearing Glide's disk cache. The incoming
 * value is ignored, so a false from the earlier step becomes true when this clear succeeds.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import com.ma32767.common.glideUtil.GlideCacheUtil;

import rx.functions.Func1;

class ClearGlideCacheFunc implements Func1<Boolean, Boolean> {

    final SettingActivity activity;

    ClearGlideCacheFunc(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(Boolean settingAndWebViewCleanResult) {
        boolean result = false;
        try {
            GlideCacheUtil.clearDiskCache();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
