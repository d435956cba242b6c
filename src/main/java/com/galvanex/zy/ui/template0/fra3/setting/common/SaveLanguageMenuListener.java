/*
 * Menu item handler that applies the language index chosen in MultiLanguageActivity and restarts
 * MainActivity0 in a new task when the change succeeds.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.MenuItem;

import com.galvanex.zy.R;
import com.galvanex.zy.ui.other.MainActivity0;
import com.ma32767.common.commonutils.MultiLanguageUtil;
import com.ma32767.common.commonutils.ToastUitl;

class SaveLanguageMenuListener implements MenuItem.OnMenuItemClickListener {
    final MultiLanguageActivity activity;

    SaveLanguageMenuListener(MultiLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // When setCurrentIndexAndChange returns false, only a toast is shown and the screen stays
        // open.
        if (MultiLanguageUtil.setCurrentIndexAndChange(activity.activity, activity.languageIndex)) {
            MainActivity0.startNewTask(activity.activity);
        } else {
            ToastUitl.showShort(R.string.please_cut_other_language);
        }
        // Returning false leaves the menu click unconsumed, so the default menu handling still
        // runs.
        return false;
    }
}
