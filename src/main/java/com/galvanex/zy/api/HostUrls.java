/*
 * Resolves the API and H5 base URLs for an environment number: fixed defaults for 0, 2 and 3,
 * while env 4 uses URLs read from shared preferences at class load. setHostUrls can replace those
 * env 4 URLs at runtime; it also persists them and clears ApiClient's cached clients.
 */
package com.galvanex.zy.api;

import com.ma32767.common.commonutils.SPUtils;

public class HostUrls {

    private static final String APP_HOST_URL_KEY = "app_host_url";
    private static final String H5_HOST_URL_KEY = "h5_host_url";

    private static final String DEFAULT_HOST_URL_1="http://app.example/";
    private static final String DEFAULT_HOST_URL_2="http://app.example/";
    private static final String DEFAULT_HOST_URL_3="http://app.example/";
    private static final String DEFAULT_HOST_URL_4="http://app.example/";
    private static final String DEFAULT_HOST_URL_5="http://app.example/";
    private static final String DEFAULT_HOST_URL_6="http://app.example/";

    private static String h5HostUrl = SPUtils.getSharedStringData(H5_HOST_URL_KEY,DEFAULT_HOST_URL_1);
    private static String appHostUrl = SPUtils.getSharedStringData(APP_HOST_URL_KEY,DEFAULT_HOST_URL_1);

    public static void setHostUrls(String hostUrl,String h5HostUrl){
        appHostUrl = hostUrl;
        SPUtils.setSharedStringData(APP_HOST_URL_KEY,hostUrl);
        HostUrls.h5HostUrl = h5HostUrl;
        SPUtils.setSharedStringData(H5_HOST_URL_KEY,h5HostUrl);
        // Needed because each ApiClient fixes its base URL when built; without clearing, env 4
        // clients would keep calling the old host.
        ApiClient.clearInstances();
    }

    public static String getHostUrl(int env) {
        String url = "";
        switch (env) {
            case 0:
                url = DEFAULT_HOST_URL_1;
                break;
            // Env 1 resolves to whatever environment EnvConfig currently reports.
            case 1:
                // 使用当前环境的地址
                url = getHostUrl(EnvConfig.getEnv());
                break;
            case 2:
                url = DEFAULT_HOST_URL_2;
                break;
            case 3:
                url = DEFAULT_HOST_URL_3;
                break;
            case 4:
                url = appHostUrl;
                break;
        }
        // Environment numbers without a case return the initial empty value.
        return url;
    }


    public static String getH5HostUrl(int env){
        String url="";
        switch (env){
            case 0:
                url=DEFAULT_HOST_URL_4;
                break;
            case 2:
                url=DEFAULT_HOST_URL_5;
                break;
            case 3:
                url=DEFAULT_HOST_URL_6;
                break;
            case 4:
                url = h5HostUrl;
                break;
        }
        return url;
    }

}
