package com.galvanex.zy.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.helper.UnreadBadgeManager;
import com.galvanex.zy.receiver.NotificationBroadcastReceiver;
import com.ma32767.common.base.BaseService;
import com.ma32767.common.commonutils.ChangeLogoUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.glideUtil.GlideLoader;

/**
 * Shows one notification per conversation for new messages and keeps the launcher badge count. All
 * notifications and the badge are cleared on destroy.
 */
public class NotificationAndBadgeService extends BaseService {
    public static void stop(Context context) {
        stopService(context, NotificationAndBadgeService.class);
    }

    public static void launch(Context context) {
        startService(context, NotificationAndBadgeService.class);
    }


    private final String TAG = "NotificationAndBadgeService";

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private RemoteViews remoteViews;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    protected void initService() {
        LogUtils.logi(TAG + "===initData");
        String name = context.getString(R.string.conversation);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("conversation_channel", name, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(mChannel);
            builder = new NotificationCompat.Builder(context.getApplicationContext(), "conversation_channel");
        } else {
            builder = new NotificationCompat.Builder(context.getApplicationContext(), null);
        }
        // One RemoteViews instance is shared by every notification. showNotification overwrites
        // its title, text and avatar each time.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_message);
        builder.setCustomContentView(remoteViews);
        registerListeners();
    }

    private void registerListeners() {
        // Event names must match the posting side exactly, including the spelling
        // "cancle_notification".
        progressHelper.on("message_new", new MessageNewListener(this));
        progressHelper.on("on_logo_changed", new BadgeResetListener(this));
        progressHelper.on("cancle_notification", new UnreadCountListener(this));
    }


    void loadAvatar(ConversationItem item) {
        GlideLoader.loadBitmapWithError(context, item.getCover(), R.mipmap.default_avatar, new AvatarLoadCallback(this, item));
    }

    /**
     * Only types 1 and 2 fill title and content; other types show empty text. A type 2 message is
     * prefixed with the sender's nickname and a colon.
     */
    void showNotification(Bitmap bitmap, ConversationItem item) {
        String title = "", content = "";
        switch (item.getType()) {
            case 1:
                title = FormatUtil.stringIsEmpty(item.getName()) ? item.getNickname() : item.getName();
                content = item.getMessage_content();
                break;
            case 2:
                title = FormatUtil.stringIsEmpty(item.getName()) ? item.getMember_name() : item.getName();
                content = item.getNickname() + context.getString(R.string.colon) + item.getMessage_content();
                break;
        }
        Intent intentContent = new Intent(context, NotificationBroadcastReceiver.class);
        intentContent.setAction("click");
        intentContent.putExtra("value", item);
        // Both PendingIntents share the request code but differ by action, so they stay distinct.
        // FLAG_UPDATE_CURRENT refreshes the "value" extra for later messages in the same
        // conversation.
        PendingIntent pendingIntentContent = PendingIntent.getBroadcast(context, item.getMyId(),
                intentContent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent intentDelete = new Intent(context, NotificationBroadcastReceiver.class);
        intentDelete.setAction("dismiss");
        intentDelete.putExtra("value", item);
        PendingIntent pendingIntentDelete = PendingIntent.getBroadcast(context, item.getMyId(),
                intentDelete, PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setTextViewText(R.id.tv_title, title);
        remoteViews.setTextViewText(R.id.tv_content, content);
        remoteViews.setImageViewBitmap(R.id.iv_avatar, bitmap);
        builder.setContentIntent(pendingIntentContent)
                .setDeleteIntent(pendingIntentDelete)
                .setTicker(content)
                .setDefaults(0)
                .setAutoCancel(true)
                .setOngoing(false)
                .setPriority(1)
                .setSmallIcon(ChangeLogoUtil.getCurrentLogoId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setCustomBigContentView(remoteViews);
        }
        // The notification id is the conversation id, so a new message replaces that
        // conversation's notification. cancelNotification expects the same id.
        notificationManager.notify(item.getMyId(), builder.build());
    }

    void cancelNotification(int id) {
        notificationManager.cancel(id);
    }

    private void cancelAll() {
        notificationManager.cancelAll();
    }

    @Override
    public void onDestroy() {
        LogUtils.logi(TAG + "===onDestroy");
        cancelAll();
        // The badge is reset to 0, and 0 is posted so any red dot in the UI clears too.
        UnreadBadgeManager.setUnreadCount(context, 0);
        progressHelper.post("un_read_red_dot", 0);
        remoteViews = null;
        notificationManager = null;
        builder = null;
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent, int startId, int flags) {
        LogUtils.logi(TAG + "===onStartCommand");
    }
}
