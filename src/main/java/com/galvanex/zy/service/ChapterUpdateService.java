/*
 * Uploads chapter data in a started service, one request per start intent, and stops itself once
 * every outstanding upload has finished if a stop was requested meanwhile. Static counters shared
 * with requestStop track how many uploads are outstanding.
 */
package com.galvanex.zy.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvanex.zy.api.ApiClient;
import com.ma32767.common.base.BaseService;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;

public class ChapterUpdateService extends BaseService {

    private final String logFormat = "ChapterUpdateService===%s";

    private static boolean running;
    private static boolean updating;
    // 尚未结束的上传数量
    private static int inFlight;
    // 当前更新结束后是否停止服务
    private static boolean stopPending;


    private static void stop(Context context) {
        stopService(context, ChapterUpdateService.class);
    }

    /**
     * The map travels as a Serializable extra under "content" and is read back in onHandleIntent.
     */
    public static void updateChapters(Context context, HashMap imageList) {
        Bundle args = new Bundle();
        args.putSerializable("content", imageList);
        startService(context, ChapterUpdateService.class, args);
    }

    @Override
    public void onDestroy() {
        LogUtils.logi(logFormat, "onDestroy");
        super.onDestroy();
        running = false;
        updating = false;
        inFlight = 0;
        // The static fields outlive the instance, so they are reset here for the next start.
        stopPending = true;
    }

    /**
     * Called once per finished upload. Example: two intents leave inFlight at 2; the first finish
     * drops it to 1 and keeps updating true, the second drops it to 0, sets updating false and
     * stops the service if stopPending is set.
     */
    final void onUpdateFinished() {
        updating = --inFlight > 0;
        if (!updating && stopPending) {
            stop(context);
        }
    }

    /**
     * Does nothing when the service is not running; while uploads are outstanding the stop is
     * deferred to onUpdateFinished.
     */
    public static void requestStop(Context context) {
        if (running) {
            if (updating) {
                stopPending = true;
            } else {
                stop(context);
            }
        }
    }

    @Override
    protected void initService() {
        running = true;
    }

    @Override
    protected void onHandleIntent(Intent intent, int startId, int flags) {
        inFlight++;
        updating = true;
        // A new upload cancels any deferred stop, so requestStop has to be called again for the
        // service to stop after it.
        stopPending = false;
        HashMap imageList = (HashMap) intent.getSerializableExtra("content");
        progressHelper.add("updateUserChapter", false, ApiClient.getApiService()
                .createChapterUser(imageList)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ChapterUpdateCallback(this, false, false, context)))
        ;
    }
}
