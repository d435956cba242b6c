/*
 * Keeps the unread count in a static field and pushes every change to the launcher icon badge
 * through ShortcutBadger, using the application context.
 */
package com.galvanex.zy.helper;

import android.content.Context;

/**
 * 未读消息角标管理器
 * Unread badge manager
 */
public class UnreadBadgeManager {
    /**
     * Lives only in memory, so it starts at 0 in each new process until setUnreadCount is called.
     */
    private static int unreadCount = 0;

    public static void setUnreadCount(Context context, int count) {
        Context appContext = context.getApplicationContext();
        unreadCount = count;
        me.leolin.shortcutbadger.ShortcutBadger.applyCount(appContext, unreadCount);
    }

    public static void incrementUnreadCount(Context context) {
        Context appContext = context.getApplicationContext();
        unreadCount++;
        me.leolin.shortcutbadger.ShortcutBadger.applyCount(appContext, unreadCount);
    }

    public static void decrementUnreadCount(Context context, int count) {
        Context appContext = context.getApplicationContext();
        // Subtracts count, e.g. 5 unread minus 2 leaves 3 on the badge.
        unreadCount -= count;
        me.leolin.shortcutbadger.ShortcutBadger.applyCount(appContext, unreadCount);
    }

    public static int getUnreadCount() {
        return unreadCount;
    }
}
