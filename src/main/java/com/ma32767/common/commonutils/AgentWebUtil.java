/*
 * Static shortcuts that pass the BaseApplication instance to AgentWebConfig to clear the web disk
 * cache or get its path.
 */
package com.ma32767.common.commonutils;

import com.just.agentweb.AgentWebConfig;
import com.ma32767.common.baseapp.BaseApplication;

/**
 * AgentWeb工具
 */
public class AgentWebUtil {
    public static void clearDiskCache(){
        AgentWebConfig.clearDiskCache(BaseApplication.getInstance());
    }

    public static String getCachePath(){
        return AgentWebConfig.getCachePath(BaseApplication.getInstance());
    }
}
