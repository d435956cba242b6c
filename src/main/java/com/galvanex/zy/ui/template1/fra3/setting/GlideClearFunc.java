/*
 * Map step that clears Glide's disk cache after preInit moves the chain to the io scheduler. It
 * returns true when clearDiskCache finishes without throwing, and false after a printed exception.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import com.ma32767.common.glideUtil.GlideCacheUtil;

import rx.functions.Func1;

class GlideClearFunc implements Func1<Boolean, Boolean> {

    final SettingActivity activity;

    GlideClearFunc(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(Boolean aBoolean) {
        boolean isSuccess = false;
        try {
            GlideCacheUtil.clearDiskCache();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }
}
