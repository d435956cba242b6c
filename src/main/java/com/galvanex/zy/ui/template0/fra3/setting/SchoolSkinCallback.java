/*
 * Runs after the new school's skin has been applied. It saves the school id into the cached user
 * data, swaps the logo if the style value changed, and closes the settings screens. When the skin
 * mode changed, it also restarts MainActivity0.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.ui.other.MainActivity0;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.AppExitManager;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ChangeLogoUtil;
import com.ma32767.common.commonutils.SkinManagerOnline;
import com.ma32767.common.commonutils.ToastUitl;

class SchoolSkinCallback implements SkinManagerOnline.Callback {
	final ChangeSchoolSubmitCallback parent;

	SchoolSkinCallback(ChangeSchoolSubmitCallback changeSchoolSubmitCallback) {
        parent = changeSchoolSubmitCallback;
    }

    @Override
    public void onError(Exception e) {
        // A null exception shows no toast.
        if (e != null) {
            ToastUitl.showShort(e.getMessage());
        }
    }

    @Override
    public void onSuccess() {
        // 修改用户信息缓存
        UserResult.UserData userData = UserSession.getUserData();
        userData.setSid(parent.activity.schoolId);
        // Only the sid field changes, and the updated UserData is stored back through
        // updateUserData before any screen closes.
        UserSession.updateUserData(userData);

        //  更换logo
        int currentStyle = com.zhy.changeskin.SkinManager.getInstance().getResourceManager().d(parent.activity.getString(R.string.skin_style));
        // logo改变了才定义
        if (parent.activity.skinStyle != currentStyle) {
            ((BaseActivity) parent.activity).progressHelper.post("on_logo_changed", null);
            // Compares the skinStyle saved on the activity with the value the resource manager's d
            // returns for skin_style. on_logo_changed is posted and the logo changed only when
            // they differ.
            ChangeLogoUtil.change(currentStyle);
        }

        int mode = com.zhy.changeskin.SkinManager.getInstance().getResourceManager().d(parent.activity.getString(R.string.skin_mode));
        // Same mode: only this screen and SettingActivity close, and no update event is posted,
        // unlike the company switch. Different mode: MainActivity0 is also finished and then
        // reopened.
        if (parent.activity.skinMode == mode) {
            // 两次皮肤模式一样 销毁SettingActivity即可
            ActivityUtil.finish(parent.activity.activity);
            AppExitManager.getInstance().finishActivity(SettingActivity.class);
        } else {
            // 两次皮肤模式不一样 需要销毁SettingActivity和MainActivity0，然后重开MainActivity0
            ActivityUtil.finish(parent.activity.activity);
            AppExitManager.getInstance().finishActivity(SettingActivity.class);
            AppExitManager.getInstance().finishActivity(MainActivity0.class);
            AppUtil.openMainActivity(parent.activity.activity);
        }
    }
}
