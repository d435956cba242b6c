/*
 * Asks each home-screen widget of this app to redraw. It sends each of the app's providers the
 * standard update broadcast, carrying the ids of that provider's placed widgets. Providers from
 * other packages, and providers with no placed widgets, get nothing.
 */
package com.ma32767.common.commonwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * 桌面小部件刷新：切换语言等之后让本应用的所有 AppWidget 重新绘制
 */
public class WidgetRefresher {

    /**
     * Sends ACTION_APPWIDGET_UPDATE to each widget provider of this package that has widgets on
     * the home screen; does nothing when there are none.
     */
    public static void refresh(Context context) {
        if (context == null) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        List<AppWidgetProviderInfo> providers = manager.getInstalledProviders();
        if (providers == null) {
            return;
        }
        for (AppWidgetProviderInfo info : providers) {
            ComponentName provider = info.provider;
            // getInstalledProviders lists providers from every installed app, so the package name
            // check keeps only this app's.
            if (provider == null || !context.getPackageName().equals(provider.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(provider);
            if (ids == null || ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // The explicit component delivers the broadcast to this one provider, so it updates
            // exactly the ids attached below.
            intent.setComponent(provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }
}
