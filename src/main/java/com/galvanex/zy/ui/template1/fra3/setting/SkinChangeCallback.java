/*
 * Finishes a school switch after SkinManagerOnline reports that the new skin is in place. It
 * stores the new school id in the session's user data. When the style value differs from the one
 * saved at startup, it posts a logo event and changes the logo. It always closes the picker and
 * settings screens. When the skin mode also changed, it closes the main screen too and opens it
 * again.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.ui.other.MainActivity1;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ChangeLogoUtil;
import com.ma32767.common.commonutils.SkinManagerOnline;
import com.ma32767.common.commonutils.ToastUitl;
import com.zhy.changeskin.SkinManager;

class SkinChangeCallback implements SkinManagerOnline.Callback {

    final CutSchoolSubscriber subscriber;

    SkinChangeCallback(CutSchoolSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(Exception e) {
        // A null exception shows no toast, so that failure passes silently.
        if (e != null) {
            ToastUitl.showShort(e.getMessage());
        }
    }

    @Override
    public void onSuccess() {
        UserResult.UserData userData = UserSession.getUserData();
        // currentSchoolId holds the id of the picked school, so the session now points to the new
        // school.
        userData.setSid(subscriber.activity.currentSchoolId);
        UserSession.updateUserData(userData);

        int styleCode = SkinManager.getInstance().getResourceManager().d(subscriber.activity.getString(R.string.skin_style));
        // skinStyle was read when the picker opened. A different value now means the style
        // changed, so "on_logo_changed" is posted and the logo is switched.
        if (subscriber.activity.skinStyle != styleCode) {
            ((BaseActivity)subscriber.activity).progressHelper.post("on_logo_changed", null);
            ChangeLogoUtil.change(styleCode);
        }

        // When the mode is the same, closing the picker and settings screens is enough. When it
        // differs, MainActivity1 is closed and the main activity is opened again through AppUtil.
        if (subscriber.activity.skinMode == SkinManager.getInstance().getResourceManager().d(subscriber.activity.getString(R.string.skin_mode))) {
            ActivityUtil.finish(subscriber.activity.activity);
            AppExitManager.getInstance().finishActivity(SettingActivity.class);
        } else {
            ActivityUtil.finish(subscriber.activity.activity);
            AppExitManager.getInstance().finishActivity(SettingActivity.class);
            AppExitManager.getInstance().finishActivity(MainActivity1.class);
            AppUtil.openMainActivity(subscriber.activity.activity);
        }
    }
}
