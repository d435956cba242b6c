/*
 * Menu handler that saves the host type chosen with the radio buttons and then closes the host
 * screen.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.MenuItem;

import com.galvanex.zy.api.EnvConfig;
import com.ma32767.common.commonutils.ActivityUtil;

class CutHostMenuListener implements MenuItem.OnMenuItemClickListener {
	final CutHostActivity activity;

	CutHostMenuListener(CutHostActivity target) {
        activity = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // 保存模式
        EnvConfig.setHostType(activity.selectedType);
        ActivityUtil.finish(activity.activity);
        // Returns false, so the menu event is reported as not consumed.
        return false;
    }
}
