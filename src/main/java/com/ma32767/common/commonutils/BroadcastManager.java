/*
 * Wraps a Context so a caller can register one BroadcastReceiver for one or more actions, send
 * action broadcasts with optional extras, and unregister in destroy. The receiver field is the
 * only state. While it is set, both addAction overloads return null without registering anything,
 * so destroy must run before this instance can take another receiver. Errors are printed rather
 * than thrown.
 */
package com.ma32767.common.commonutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * 功    能： 广播管理
 */

public class BroadcastManager {

    private Context mContext;
    /**
     * Holds the registered receiver; null means none is registered.
     */
    private BroadcastReceiver receiver;

    public BroadcastManager(Context context) {
        mContext = context;
    }

    /**
     * 添加广播
     *
     * @param action 广播消息
     * @param r      消息接收器
     */
    public Intent addAction(String action, BroadcastReceiver r) {
        if (receiver != null) {
            return null;
        }
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(action);
            receiver = r;
            // Returns whatever registerReceiver returns, which for a non-sticky action is null, so
            // a null result does not by itself mean failure.
            return mContext.registerReceiver(this.receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Intent addAction(String[] actions, BroadcastReceiver r) {
        if (receiver != null) {
            return null;
        }
        try {
            IntentFilter filter = new IntentFilter();
            for (String action : actions) {
                filter.addAction(action);
            }
            receiver = r;
            return mContext.registerReceiver(this.receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 销毁时清除改管理者
     */
    public void destroy() {
        try {
            if (receiver != null && mContext != null) {
                mContext.unregisterReceiver(receiver);
                // Clearing it lets addAction register again on this instance.
                receiver = null;
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            LogUtils.logd("Broadcastmanager%s", ex.toString());
        }
    }

    /**
     * 发送广播
     */
    public void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    public void sendBroadcast(String action, Bundle bundle) {
        try {
            Intent intent = new Intent();
            // The intent has only an action and no target component, so any receiver registered
            // for that action can get it.
            intent.setAction(action);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
