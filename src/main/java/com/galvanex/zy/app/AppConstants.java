package com.galvanex.zy.app;

import com.ma32767.common.baseapp.BaseApplication;

import java.io.File;

/**
 * 应用内常量
 */
public class AppConstants {

    /**
     * 只选一张图片（营业执照、主播封面等）
     */
    public static final int MODE_ONE = 1;

    /**
     * 最多选九张图片（发布动态）
     */
    public static final int MODE_NINE = 9;

    /**
     * 申请直播主播的封面图数量
     */
    public static final int COVER_PIC_LIMIT = 1;

    /**
     * 申请一对一主播的图片数量上限
     */
    public static final int PIC_LIMIT = 9;

    /**
     * 系统 WebView 的数据目录（data/data/包名/app_webview），清理缓存时一并删除；
     * AgentWeb 自己的缓存目录见 AgentWebUtil.getCachePath()
     */
    public static final String WEBVIEW_CACHE_PATH =
            new File(BaseApplication.getAppContext().getApplicationInfo().dataDir, "app_webview").getAbsolutePath();
}
