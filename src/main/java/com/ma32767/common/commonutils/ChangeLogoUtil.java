/*
 * Switches which of two launcher activity aliases is enabled and records the matching logo
 * resource, both in shared preferences and in a static field. change writes both. initLogoId
 * reloads the field from preferences, defaulting to logo_0, and should run before
 * getCurrentLogoId, which otherwise returns 0 after a process start. The enable and disable
 * helpers read the current state first and skip the PackageManager write when the component
 * already has the wanted state.
 */
package com.ma32767.common.commonutils;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.ma32767.common.R;
import com.ma32767.common.baseapp.BaseApplication;

public class ChangeLogoUtil {
    private static final String LOGO_ID = "logo_id";
    /**
     * Only in memory, so it is lost with the process.
     */
    private static int logoId;

    /**
     * 切换启用的启动入口别名并记录对应图标
     */
    public static void change(int style) {
        // Style 1 enables Style0Activity with logo_0, and style 2 enables Style1Activity with
        // logo_1. Any other value changes nothing.
        switch (style) {
            case 1:
                // Enabling before disabling keeps at least one of the two entries enabled between
                // the calls.
                enableComponent("com.galvanex.zy.Style0Activity");
                disableComponent("com.galvanex.zy.Style1Activity");
                SPUtils.setSharedIntData(LOGO_ID, R.mipmap.logo_0);
                logoId = R.mipmap.logo_0;
                break;
            case 2:
                enableComponent("com.galvanex.zy.Style1Activity");
                disableComponent("com.galvanex.zy.Style0Activity");
                SPUtils.setSharedIntData(LOGO_ID, R.mipmap.logo_1);
                logoId = R.mipmap.logo_1;
                break;
        }
    }

    public static void disableComponent(String className) {
        ComponentName cn = new ComponentName(BaseApplication.getInstance(), className);
        disableComponent(cn);
    }

    public static void enableComponent(String className) {
        ComponentName cn = new ComponentName(BaseApplication.getInstance(), className);
        enableComponent(cn);
    }

    public static int getCurrentLogoId(){
        return logoId;
    }

    public static void initLogoId() {
        logoId = SPUtils.getSharedIntData(LOGO_ID, R.mipmap.logo_0);
    }

    public static void disableComponent(ComponentName cn) {
          PackageManager pm = BaseApplication.getInstance().getPackageManager();
        int setStatus = pm.getComponentEnabledSetting(cn);
        if (setStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return;
        }
        // DONT_KILL_APP applies the change without stopping the running app.
        pm.setComponentEnabledSetting(
                cn,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }

    public static void enableComponent(ComponentName cn) {
          PackageManager pm = BaseApplication.getInstance().getPackageManager();
        int setStatus = pm.getComponentEnabledSetting(cn);
        // A component in the default state does not match ENABLED, so it is still set explicitly.
        if (setStatus == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return;
        }
        pm.setComponentEnabledSetting(
                cn,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );
    }

}
