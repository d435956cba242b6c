/*
 * Holds the chosen server environment in a static field that is filled from SharedPreferences on
 * the first getEnv call. setHostType accepts only 0, 2, 3 or 4. It updates the field and the
 * stored value together, then drops the cached API instances so later requests are built for the
 * new host.
 */
package com.galvanex.zy.api;

import com.ma32767.common.commonutils.SPUtils;

/**
 * 当前服务器环境，保存在 SharedPreferences 里
 * <p>
 * 取值见 HostUrls.getHostUrl：0、2、3 为内置的三套地址（CutHostActivity 切换）；
 * 4 为应用里选定的服务器（HostUrls.setHostUrls 保存，CutOnlineHostActivity 选择，未选时为第一套地址），默认即为 4；
 * 1 表示“当前环境”，只能用来取地址，不能保存
 */
public class EnvConfig {

    private static final String HOST_TYPE_KEY = "host_type";
    private static final int DEFAULT_HOST_TYPE = 4;

    /**
     * -1 表示还没有从 SharedPreferences 读取
     */
    private static int hostType = -1;

    public static int getEnv() {
        if (hostType == -1) {
            int saved = SPUtils.getSharedIntData(HOST_TYPE_KEY, DEFAULT_HOST_TYPE);
            // Example: a stored 1 or 7 fails isValid, so 4 is used in memory while the stored
            // value is left as it was.
            hostType = isValid(saved) ? saved : DEFAULT_HOST_TYPE;
        }
        return hostType;
    }

    /**
     * 切换环境并保存，之后的请求都发往新环境的地址
     *
     * @param type 0、2、3 或 4，其它值忽略
     */
    public static void setHostType(int type) {
        if (!isValid(type)) {
            return;
        }
        hostType = type;
        SPUtils.setSharedIntData(HOST_TYPE_KEY, type);
        // 接口实例按环境缓存，创建时只给当前环境加离线缓存拦截器，所以切换后重新创建
        ApiClient.clearInstances();
    }

    private static boolean isValid(int type) {
        return type == 0 || type == 2 || type == 3 || type == 4;
    }
}
