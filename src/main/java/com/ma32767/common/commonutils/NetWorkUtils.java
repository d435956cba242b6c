/*
 * Reports whether the active network is connected, and answers false when there is no context, no
 * ConnectivityManager or no active network.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具
 */
public class NetWorkUtils {

    /**
     * 是否有可用网络(已连接)
     */
    public static boolean isNetConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // null here means no network is active, for example in airplane mode.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
