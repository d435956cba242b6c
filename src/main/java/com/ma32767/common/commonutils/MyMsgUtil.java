/*
 * Looks up a string resource by its name at run time. When no resource has that name,
 * getIdentifier returns 0 and getString throws. The exception is printed, and the key name itself
 * is returned as the text.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.res.Resources;

import com.ma32767.common.baseapp.BaseApplication;

public class MyMsgUtil {
    private static int getResourceId(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    public static String getString(String keyName) {
        Context context = BaseApplication.getAppContext();
        try {
            keyName = context.getString(getResourceId(context, keyName, "string"));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return keyName;
    }
}
