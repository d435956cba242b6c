/*
 * Runs a foreground service that takes a single location fix on a timer and uploads the
 * coordinates and address as an attendance location. initService builds the notification, starts
 * the foreground state, prepares the location client and then subscribes the timer, whose ticks
 * call startLocation on that client. LocationResultListener routes each fix to
 * handleLocationSuccess or handleLocationFailure, and the upload outcome comes back through
 * PunchCardCallback. Every outcome goes through showPunchResult, which updates the one shared
 * PunchCardEntity, posts it as an event and refreshes the notification; bound clients read the
 * same entity through MyBinder.
 */
package com.galvanex.zy.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.other.PunchCardEntity;
import com.galvanex.zy.receiver.NotificationBroadcastReceiver0;
import com.ma32767.common.base.BaseService;
import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.rx.RxSchedulers;

import rx.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class BgDurableService extends BaseService {
    /**
     * Static so isRunning can answer without an instance; set in initService and cleared in
     * onDestroy.
     */
    private static boolean running;
    /**
     * Creates the client and wires the option and listener but does not start locating;
     * PunchTimerListener calls startLocation on each tick, so this must run before the timer is
     * subscribed.
     */
    private void startLocation() {
        // AMap 在这里定不了位：由 DeviceLocationClient（stubs/java）给出设备的位置
        locationClient = new DeviceLocationClient(BaseApplication.getInstance());
        clientOption = createLocationOption();
        locationClient.setLocationOption(clientOption);
        locationClient.setLocationListener(locationListener);
    }

    private void stopLocation() {
        if (locationClient != null) {
            // Releases the client; the fields are nulled so a second call does nothing.
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

    /**
     * 设置定位参数
     */
    private AMapLocationClientOption createLocationOption() {

        AMapLocationClientOption option = new AMapLocationClientOption();

        // 高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30 * 1000L);
        option.setInterval(2 * 1000L);
        option.setNeedAddress(true);
        // Each startLocation call yields a single fix, so the timer in initService supplies the
        // repetition.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        // Static setter: the protocol applies to the location library as a whole, not only to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

        return option;
    }

    public static void stop(Context context) {
        stopService(context, BgDurableService.class);
    }

    public static void launch(Context context) {
        startService(context, BgDurableService.class);
    }
    /**
     * A client bound here receives the MyBinder returned by onBind.
     */
    public static void bind(Context context, ServiceConnection connection) {
        bindService(context, BgDurableService.class, connection);
    }

    public static boolean isRunning() {
        return running;
    }


    @Override
    protected void initService() {
        LogUtils.logi("BgDurableService===initData");
        running = true;
        punchCard = new PunchCardEntity();
        binder = new MyBinder(this);
        String name = context.getString(R.string.punch_card);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android O, so there the low-importance channel is
        // created before the builder refers to its id; older versions get a builder with no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("punch_card_channel", name, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), "punch_card_channel");
        } else {
            notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), null);
        }
        Intent intent = new Intent(context, NotificationBroadcastReceiver0.class);
        // Tapping the notification sends a broadcast to NotificationBroadcastReceiver0;
        // FLAG_UPDATE_CURRENT lets an existing PendingIntent with the same request code take this
        // intent's extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 291, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.logo_0)
                .setAutoCancel(false);
        // The builder must carry a title before startForeground posts it, so the start message is
        // set first.
        showPunchResult(context.getString(R.string.start_punch_card), null);
        // Uses the same id as the notify call in showPunchResult, so later results replace the
        // foreground notification instead of adding new ones.
        startForeground(-1, notificationBuilder.build());
        startLocation();
        // 每隔 interval 毫秒重新触发一次定位
        progressHelper.add(Observable.interval(0L, interval, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PunchTimerListener(this)));
    }

    /**
     * The shared entity is changed in place, so an entity already handed out by MyBinder sees the
     * new title and content; the event and the notification carry the same values.
     */
    void showPunchResult(String title, String content) {
        punchCard.setTitle(title);
        punchCard.setContent(content);
        progressHelper.post("punch_card_commit_result", punchCard);
        notificationBuilder.setContentTitle(title).setContentText(content);
        // Requires initService to have created the builder and the manager first.
        notificationManager.notify(-1, notificationBuilder.build());
    }


    /**
     * Field initializer runs at construction, before initService passes the listener to the
     * client.
     */
    AMapLocationListener locationListener = new LocationResultListener(this);

    private final int interval = 10 * 60 * 1000;
    private final int defaultId = -1;
    private PunchCardEntity punchCard;

    AMapLocationClient locationClient = null;

    // 高德地图 定位参数设置
    AMapLocationClientOption clientOption = null;

    public static class MyBinder extends Binder {
        /**
         * Weak so a client holding the binder does not keep the service object reachable.
         */
        private WeakReference<BgDurableService> serviceRef;

        public PunchCardEntity getPunchCard() {
            if (serviceRef.get() != null) {
                return serviceRef.get().punchCard;
            }
            // Once the service is gone, an empty entity is returned instead of null.
            return new PunchCardEntity();
        }

        private MyBinder(BgDurableService service) {
            serviceRef = new WeakReference<>(service);
        }
    }


    private MyBinder binder;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;


    @Override
    protected void onHandleIntent(Intent intent, int startId, int flags) {
        // Start requests carry no work here; all setup happens in initService.
        LogUtils.logi("BgDurableService===onMyStartCommand");
    }

    void handleLocationSuccess(AMapLocation aMapLocation) {
        LogUtils.logi("BgDurableService===locationResultSuccess===" + aMapLocation.getAddress());
        // Latitude and longitude are turned into decimal strings by concatenation; the request
        // goes out without a dialog and its result is handled by PunchCardCallback with the
        // location that was sent.
        progressHelper.add("locationResultSuccess", false, ApiClient.getApiService()
                .createAttendanceLocation(aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "", aMapLocation.getAddress()
                )
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new PunchCardCallback(this, false, false, context, aMapLocation)));
    }

    void handleLocationFailure(String msg) {
        LogUtils.logi("BgDurableService===locationResultFailed===" + msg);
        // A failure shows the failed title with the given reason as the notification text.
        showPunchResult(context.getString(R.string.punch_card_failed), msg);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        LogUtils.logi("BgDurableService===onBind");
        // Returns null once onDestroy has cleared the binder.
        return binder;
    }


    /**
     * Maps GPS status codes 0 to 4 to a readable message; any other code yields an empty string.
     */
    private String getGpsStatusMessage(int code) {
        String message = "";
        switch (code) {
            case 0:
                message = "GPS状态正常";
                break;
            case 1:
                message = "手机中没有GPS Provider，无法进行GPS定位";
                break;

            case 2:
                message = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 3:
                message = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case 4:
                message = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return message;
    }

    @Override
    public void onDestroy() {
        LogUtils.logi("BgDurableService===onDestroy");
        // Location is stopped before the foreground state is dropped; stopForeground(true) also
        // removes the notification.
        stopLocation();
        stopForeground(true);
        super.onDestroy();
        notificationBuilder = null;
        binder = null;
        // From here isRunning reports false.
        running = false;
        punchCard = null;
    }

}
